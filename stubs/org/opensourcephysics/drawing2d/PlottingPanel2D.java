// Stand-in for the Open Source Physics library: a drawing panel with axes.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

/**
 * A DrawingPanel2D framed by axes with tick labels, a title and the axes' titles.
 */
public class PlottingPanel2D extends DrawingPanel2D {
	public String title = "", titleX = "", titleY = "";

	public PlottingPanel2D() {
		left = 60;
		top = 30;
		right = 20;
		bottom = 45;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int width = getWidth(), height = getHeight();
		FontMetrics metrics = g.getFontMetrics();
		DecimalFormat label = new DecimalFormat("0.###");
		g.setColor(Color.BLACK);
		g.drawRect(left,top,width-left-right,height-top-bottom);
		double step = tickStep(xmax-xmin);
		for(long i = (long) Math.ceil(xmin/step); i*step<=xmax; i++) {
			int px = xToPix(i*step);
			String text = label.format(i*step);
			g.drawLine(px,height-bottom,px,height-bottom-5);
			g.drawString(text,px-metrics.stringWidth(text)/2,height-bottom+metrics.getAscent()+2);
		}
		step = tickStep(ymax-ymin);
		for(long i = (long) Math.ceil(ymin/step); i*step<=ymax; i++) {
			int py = yToPix(i*step);
			String text = label.format(i*step);
			g.drawLine(left,py,left+5,py);
			g.drawString(text,left-metrics.stringWidth(text)-4,py+metrics.getAscent()/2);
		}
		g.drawString(title,(width-metrics.stringWidth(title))/2,top-10);
		g.drawString(titleX,left+(width-left-right-metrics.stringWidth(titleX))/2,height-6);
		Graphics2D rotated = (Graphics2D) g.create();
		rotated.rotate(-Math.PI/2);
		rotated.drawString(titleY,-(top+(height-top-bottom+metrics.stringWidth(titleY))/2),metrics.getAscent());
		rotated.dispose();
	}

	/**
	 * 1, 2 or 5 times a power of ten, for about five ticks over the range.
	 */
	private static double tickStep(double range) {
		double power = Math.pow(10,Math.floor(Math.log10(range/5))), ratio = range/5/power;
		return power*(ratio<1.5 ? 1 : ratio<3.5 ? 2 : 5);
	}
}
