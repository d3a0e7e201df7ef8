// Stand-in for the Open Source Physics library: what the drawn elements share.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An element drawn in a DrawingPanel2D, at (x,y) in world units, of size (sizex,sizey).
 */
public abstract class InteractiveElement {
	protected double x, y, sizex = 1, sizey = 1;
	protected Color color = Color.BLACK;
	protected boolean enabled = true;
	protected String style = "";

	/**
	 * Sets a property by its name in the view; one the element does not have is left out.
	 */
	public void set(String property, Object value) {
		switch(property) {
			case "x": x = ((Number) value).doubleValue(); break;
			case "y": y = ((Number) value).doubleValue(); break;
			case "sizex": sizex = ((Number) value).doubleValue(); break;
			case "sizey": sizey = ((Number) value).doubleValue(); break;
			case "color": color = (Color) value; break;
			case "enabled": enabled = (Boolean) value; break;
			case "style": style = (String) value; break;
			default:
		}
	}

	public abstract void draw(DrawingPanel2D panel, Graphics2D g);

	/**
	 * The data it draws, for autoscaling; null for none.
	 */
	public Rectangle2D getBounds() { return null; }
}
