// Stand-in for the Open Source Physics library: a panel that draws elements in a world box.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * Draws its elements, in the order added, in the world box minimumX..maximumX by
 * minimumY..maximumY; an autoscaled axis follows the traced data instead, once there is any. The
 * mouse drags the topmost enabled particle under it.
 */
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	public boolean autoscaleX, autoscaleY;
	/** The margins, in pixels, around the box. */
	protected int left, top, right, bottom;
	/** The box shown. */
	protected double xmin, xmax, ymin, ymax;
	private final List<InteractiveElement> elements = new ArrayList<InteractiveElement>();
	private InteractiveParticle dragged;

	public DrawingPanel2D() {
		setBackground(Color.WHITE);
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent event) { dragged = particleAt(event.getX(),event.getY()); }

			@Override
			public void mouseDragged(MouseEvent event) {
				if(dragged!=null) dragged.dragTo(pixToX(event.getX()),pixToY(event.getY()));
			}

			@Override
			public void mouseReleased(MouseEvent event) { dragged = null; }
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(InteractiveElement element) { elements.add(element); }

	private InteractiveParticle particleAt(int px, int py) {
		rescale();
		for(int i = elements.size()-1; i>=0; i--) {
			InteractiveElement element = elements.get(i);
			if(element instanceof InteractiveParticle && ((InteractiveParticle) element).isUnder(this,px,py)) return (InteractiveParticle) element;
		}
		return null;
	}

	/**
	 * Sets the box shown from the given one and, on autoscaled axes, the drawn data.
	 */
	public void rescale() {
		Rectangle2D data = null;
		for(InteractiveElement element : elements) {
			Rectangle2D bounds = element.getBounds();
			if(bounds==null) continue;
			if(data==null) data = bounds;
			else data.add(bounds);
		}
		double[] x = range(autoscaleX && data!=null,minimumX,maximumX,data==null ? 0 : data.getMinX(),data==null ? 0 : data.getMaxX());
		double[] y = range(autoscaleY && data!=null,minimumY,maximumY,data==null ? 0 : data.getMinY(),data==null ? 0 : data.getMaxY());
		xmin = x[0];
		xmax = x[1];
		ymin = y[0];
		ymax = y[1];
	}

	/**
	 * The given range, or the data's with a margin of a twentieth; a single value is centred in
	 * the given range's width.
	 */
	private static double[] range(boolean autoscale, double minimum, double maximum, double dataMin, double dataMax) {
		if(!autoscale) return new double[] {minimum,maximum};
		double margin = dataMax>dataMin ? (dataMax-dataMin)/20 : (maximum-minimum)/2;
		return new double[] {dataMin-margin,dataMax+margin};
	}

	public int xToPix(double x) { return left+(int) Math.round((x-xmin)/(xmax-xmin)*(getWidth()-left-right)); }

	public int yToPix(double y) { return top+(int) Math.round((ymax-y)/(ymax-ymin)*(getHeight()-top-bottom)); }

	public double pixToX(int px) { return xmin+(px-left)*(xmax-xmin)/(getWidth()-left-right); }

	public double pixToY(int py) { return ymax-(py-top)*(ymax-ymin)/(getHeight()-top-bottom); }

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		rescale();
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g2.clipRect(left,top,getWidth()-left-right,getHeight()-top-bottom);
		for(InteractiveElement element : elements) element.draw(this,g2);
		g2.dispose();
	}
}
