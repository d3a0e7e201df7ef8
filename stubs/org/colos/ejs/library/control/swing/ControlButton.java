// Stand-in for the Easy Java Simulations runtime library: a button of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JButton that runs its "action" when clicked.
 */
public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(event -> gesture("action"));
	}

	@Override
	public Object getObject() { return button; }

	@Override
	protected void setValue(String property, Object value) {
		if(property.equals("text")) button.setText((String) value);
		else super.setValue(property,value);
	}
}
