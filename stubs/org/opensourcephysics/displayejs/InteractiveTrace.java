// Stand-in for the Open Source Physics library: a trace of points.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The points that (x,y) has taken; "connected" joins them with lines, "norepeat" leaves out a
 * point equal to the last one.
 */
public class InteractiveTrace extends InteractiveElement {
	private final List<Point2D> points = new CopyOnWriteArrayList<Point2D>();
	private boolean connected, norepeat;

	@Override
	public void set(String property, Object value) {
		if(property.equals("connected")) connected = (Boolean) value;
		else if(property.equals("norepeat")) norepeat = (Boolean) value;
		else super.set(property,value);
	}

	/**
	 * Adds the point (x,y).
	 */
	public void addPoint() {
		Point2D point = new Point2D.Double(x,y);
		if(!(norepeat && !points.isEmpty() && points.get(points.size()-1).equals(point))) points.add(point);
	}

	public void clear() { points.clear(); }

	public List<Point2D> getPoints() { return Collections.unmodifiableList(points); }

	@Override
	public Rectangle2D getBounds() {
		Rectangle2D box = null;
		for(Point2D point : points) {
			if(box==null) box = new Rectangle2D.Double(point.getX(),point.getY(),0,0);
			else box.add(point);
		}
		return box;
	}

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		g.setColor(color);
		Point2D last = null;
		for(Point2D point : points) {
			double px = panel.xToPix(point.getX()), py = panel.yToPix(point.getY());
			if(connected && last!=null) g.draw(new Line2D.Double(last.getX(),last.getY(),px,py));
			else g.fill(new Rectangle2D.Double(px-1,py-1,3,3));
			last = new Point2D.Double(px,py);
		}
	}
}
