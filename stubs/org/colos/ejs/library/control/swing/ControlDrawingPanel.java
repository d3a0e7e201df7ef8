// Stand-in for the Easy Java Simulations runtime library: a drawing panel of the view.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A DrawingPanel2D that draws its child elements in a world box.
 */
public class ControlDrawingPanel extends ControlElement {
	protected final DrawingPanel2D panel;

	public ControlDrawingPanel() { this(new DrawingPanel2D()); }

	protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void addChild(ControlElement child) { panel.addElement((InteractiveElement) child.getObject()); }

	@Override
	protected void setValue(String property, Object value) {
		switch(property) {
			case "minimumX": panel.minimumX = number(value); break;
			case "maximumX": panel.maximumX = number(value); break;
			case "minimumY": panel.minimumY = number(value); break;
			case "maximumY": panel.maximumY = number(value); break;
			case "autoscaleX": panel.autoscaleX = (Boolean) value; break;
			case "autoscaleY": panel.autoscaleY = (Boolean) value; break;
			default: super.setValue(property,value);
		}
	}

	@Override
	protected void updated() { panel.repaint(); }
}
