// Stand-in for the Easy Java Simulations runtime library: a text field of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JTextField showing its "value".
 */
public class ControlTextField extends ControlElement {
	protected final JTextField field = new JTextField();

	@Override
	public Object getObject() { return field; }

	@Override
	protected void setValue(String property, Object value) {
		if(property.equals("value")) field.setText((String) value);
		else if(property.equals("editable")) field.setEditable((Boolean) value);
		else super.setValue(property,value);
	}
}
