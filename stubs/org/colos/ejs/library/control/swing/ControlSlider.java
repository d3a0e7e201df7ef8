// Stand-in for the Easy Java Simulations runtime library: a slider of the view.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JSliderDouble that sets its "variable" and runs its "dragaction" as the user moves it.
 */
public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();

	public ControlSlider() {
		slider.addChangeListener(event -> {
			if(slider.showing) return;
			double value = slider.positionValue();
			slider.showValue(value);
			gesture("dragaction","variable",value);
		});
	}

	@Override
	public Object getObject() { return slider; }

	@Override
	protected void setValue(String property, Object value) {
		switch(property) {
			case "variable":
			case "value": slider.value = number(value); break;
			case "minimum": slider.minimum = number(value); break;
			case "maximum": slider.maximum = number(value); break;
			case "ticks": slider.ticks = (int) number(value); break;
			case "closest": slider.closest = (Boolean) value; break;
			case "format": slider.format = new DecimalFormat((String) value); break;
			default:
				super.setValue(property,value);
				return;
		}
		slider.showValue(slider.value);
	}
}
