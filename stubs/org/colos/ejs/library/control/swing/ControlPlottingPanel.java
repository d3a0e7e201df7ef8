// Stand-in for the Easy Java Simulations runtime library: a plotting panel of the view.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A PlottingPanel2D: a drawing panel with axes and titles.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {
	public ControlPlottingPanel() { super(new PlottingPanel2D()); }

	@Override
	protected void setValue(String property, Object value) {
		PlottingPanel2D plot = (PlottingPanel2D) panel;
		switch(property) {
			case "title": plot.title = (String) value; break;
			case "titleX": plot.titleX = (String) value; break;
			case "titleY": plot.titleY = (String) value; break;
			default: super.setValue(property,value);
		}
	}
}
