// Stand-in for the Easy Java Simulations runtime library: a number field of the view.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

/**
 * A JTextField showing its "variable" through the DecimalFormat pattern "format".
 */
public class ControlParsedNumberField extends ControlTextField {
	private DecimalFormat format = new DecimalFormat("0.###");
	private double number;

	@Override
	protected void setValue(String property, Object value) {
		if(property.equals("variable")) number = number(value);
		else if(property.equals("format")) format = new DecimalFormat((String) value);
		else {
			super.setValue(property,value);
			return;
		}
		field.setText(format.format(number));
	}
}
