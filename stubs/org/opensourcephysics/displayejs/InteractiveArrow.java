// Stand-in for the Open Source Physics library: an arrow.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A segment from (x,y) by (sizex,sizey), of width "stroke"; style ARROW puts a head at its tip.
 */
public class InteractiveArrow extends InteractiveElement {
	private float stroke = 1;

	@Override
	public void set(String property, Object value) {
		if(property.equals("stroke")) stroke = ((Number) value).floatValue();
		else super.set(property,value);
	}

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x+sizex), y1 = panel.yToPix(y+sizey);
		g.setColor(color);
		g.setStroke(new BasicStroke(stroke));
		g.draw(new Line2D.Double(x0,y0,x1,y1));
		double length = Math.hypot(x1-x0,y1-y0);
		if(!style.equalsIgnoreCase("ARROW") || length==0) return;
		double ux = (x1-x0)/length*10, uy = (y1-y0)/length*10;
		Path2D head = new Path2D.Double();
		head.moveTo(x1,y1);
		head.lineTo(x1-ux+uy/2,y1-uy-ux/2);
		head.lineTo(x1-ux-uy/2,y1-uy+ux/2);
		head.closePath();
		g.fill(head);
	}
}
