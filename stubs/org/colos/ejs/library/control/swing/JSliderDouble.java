// Stand-in for the Easy Java Simulations runtime library: a slider of double values.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider from minimum to maximum, 100 positions between marks, titled with its value through
 * the DecimalFormat pattern "format".
 */
public class JSliderDouble extends JSlider {
	double minimum = 0, maximum = 1, value;
	int ticks;
	boolean closest, showing;
	DecimalFormat format;

	public JSliderDouble() {
		setBorder(BorderFactory.createTitledBorder(""));
		setPaintTicks(true);
		setMajorTickSpacing(100);
	}

	/**
	 * Shows the value, with no user gesture following.
	 */
	void showValue(double value) {
		this.value = value;
		showing = true;
		setMaximum(ticks>1 ? 100*(ticks-1) : 1000);
		setValue((int) Math.round((value-minimum)/(maximum-minimum)*getMaximum()));
		showing = false;
		((TitledBorder) getBorder()).setTitle(format==null ? "" : format.format(value));
		repaint();
	}

	/**
	 * The value at the slider's position; with "closest", at the nearest mark.
	 */
	double positionValue() {
		double position = minimum+(maximum-minimum)*getValue()/getMaximum();
		if(!closest || ticks<2) return position;
		double step = (maximum-minimum)/(ticks-1);
		return minimum+Math.round((position-minimum)/step)*step;
	}
}
