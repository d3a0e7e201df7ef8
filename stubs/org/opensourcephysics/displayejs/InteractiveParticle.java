// Stand-in for the Open Source Physics library: a filled shape that the mouse can drag.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An ellipse, or a rectangle with style RECTANGLE, centred at (x,y); with elementposition SOUTH
 * (x,y) is the middle of its bottom edge, with NORTH the middle of its top edge.
 */
public class InteractiveParticle extends InteractiveElement {
	private String elementposition = "";

	@Override
	public void set(String property, Object value) {
		if(property.equals("elementposition")) elementposition = ((String) value).toUpperCase();
		else super.set(property,value);
	}

	private Rectangle2D box() {
		double top = elementposition.equals("SOUTH") ? y+sizey : elementposition.equals("NORTH") ? y : y+sizey/2;
		return new Rectangle2D.Double(x-sizex/2,top-sizey,sizex,sizey);
	}

	private Shape shape(DrawingPanel2D panel) {
		Rectangle2D box = box();
		int left = panel.xToPix(box.getMinX()), top = panel.yToPix(box.getMaxY());
		int width = panel.xToPix(box.getMaxX())-left, height = panel.yToPix(box.getMinY())-top;
		if(style.equalsIgnoreCase("RECTANGLE")) return new Rectangle2D.Double(left,top,width,height);
		return new Ellipse2D.Double(left,top,width,height);
	}

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		g.setColor(color);
		g.fill(shape(panel));
	}

	/**
	 * Whether the mouse can take it at this pixel.
	 */
	public boolean isUnder(DrawingPanel2D panel, int px, int py) { return enabled && shape(panel).contains(px,py); }

	/**
	 * Called as the mouse drags it to the world point (x,y); its owner moves it.
	 */
	public void dragTo(double x, double y) { }
}
