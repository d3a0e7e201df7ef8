/*
 * Paints the drawing and plotting panels into images to check colours at world points. Drags the
 * red, green and magenta points to check where each may go, the times t1, t2 and t, and the (x2,
 * t) trace on the plot. The last test sweeps green along the boundary and checks that the least
 * traced time lies where n1 sin1 equals n2 sin2.
 */
package EP.EP_chapter24.Refract_time_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.List;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

/**
 * The drawing panel's draggable points and the plot's time trace.
 */
class DrawingTest extends SimulationTest {
	static BufferedImage render(JComponent panel) {
		// The panel needs a nonzero size, since BufferedImage rejects zero width or height.
		BufferedImage image = new BufferedImage(panel.getWidth(),panel.getHeight(),BufferedImage.TYPE_INT_RGB);
		onEdt(() -> panel.paint(image.createGraphics()));
		return image;
	}

	static Color colorAt(BufferedImage image, int[] pixel) { return new Color(image.getRGB(pixel[0],pixel[1])); }

	static double[] points(Refract_time_v2 model) { return new double[] {model.x1,model.y1,model.x2,model.y2,model.x3,model.y3}; }

	@Test
	void startPictureShowsMediaPointsAndMarker() {
		Refract_time_v2 model = start();
		Refract_time_v2View view = model._view;
		BufferedImage picture = render(view.drawingPanel);
		// The upper half is medium 1, white at n1 = 1. The lower half is medium 2 at n2 = 1.49995.
		assertEquals(Color.WHITE,colorAt(picture,pixel(view.drawingPanel,3,4)));
		assertEquals(new Color(176,176,255),colorAt(picture,pixel(view.drawingPanel,3,-4)));
		assertEquals(Color.RED,colorAt(picture,pixel(view.drawingPanel,0,3)));
		assertEquals(Color.GREEN,colorAt(picture,pixel(view.drawingPanel,0,0)));
		assertEquals(Color.MAGENTA,colorAt(picture,pixel(view.drawingPanel,0,-3)));
		assertEquals(Color.RED,colorAt(picture,pixel(view.drawingPanel,0,1.5)),"the ray from red to green");
		assertEquals(Color.RED,colorAt(picture,pixel(view.drawingPanel,0,-1.5)),"the ray from green to magenta");
		BufferedImage plot = render(view.plottingPanel);
		// The plot's marker sits at the start point, x2 = 0 and t = 24.9995.
		assertEquals(Color.RED,colorAt(plot,new int[] {view.plottingPanel.xToPix(0),view.plottingPanel.yToPix(24.9995)}));
		assertEquals(List.of(new Point2D.Double(0,model.t)),view.plot.getPoints());
	}

	@Test
	void draggingTheGreenPointTracesTheTime() {
		Refract_time_v2 model = start();
		Refract_time_v2View view = model._view;
		// The repeated (1, 0.5) checks that a drag without movement adds no trace point. Green's y
		// stays on the boundary at 0.
		drag(view.drawingPanel,pixel(view.drawingPanel,0,0),pixel(view.drawingPanel,1,0.5),pixel(view.drawingPanel,1,0.5),pixel(view.drawingPanel,2,1));
		assertEquals(0,model.y2);
		assertEquals(2,model.x2,0.05);
		// Both legs span 3 vertically, so t1 = sqrt(x2² + 9)/0.3, and t2 has the same length
		// scaled by n2.
		assertEquals(Math.sqrt(model.x2*model.x2+9)/0.3,model.t1,1e-9);
		assertEquals(1.49995*Math.sqrt(model.x2*model.x2+9)/0.3,model.t2,1e-9);
		assertEquals(Color.RED,colorAt(render(view.drawingPanel),pixel(view.drawingPanel,model.x2/2,1.5)),"the ray follows");
		List<Point2D> trace = view.plot.getPoints();
		assertEquals(3,trace.size(),"one point for each new position, none repeated");
		assertEquals(new Point2D.Double(model.x2,model.t),trace.get(2));
		// After rescale the x axis ends below 3, because the traced x values go only up to about
		// 2.
		view.plottingPanel.rescale();
		assertTrue(view.plottingPanel.pixToX(view.plottingPanel.getWidth())<3,"the axes follow the data");
	}

	@Test
	void endPointsStayInTheirMedia() {
		Refract_time_v2 model = start();
		Refract_time_v2View view = model._view;
		drag(view.drawingPanel,pixel(view.drawingPanel,0,0),pixel(view.drawingPanel,1,0));
		// Red dragged into the lower half stops on the boundary y = 0 at x ≈ -1. Moving an end
		// point leaves one trace point.
		drag(view.drawingPanel,pixel(view.drawingPanel,0,3),pixel(view.drawingPanel,-1,-2));
		assertEquals(0,model.y1);
		assertEquals(-1,model.x1,0.05);
		assertEquals(1,view.plot.getPoints().size());
		drag(view.drawingPanel,pixel(view.drawingPanel,0,-3),pixel(view.drawingPanel,2,2));
		assertEquals(0,model.y3);
		// With y1 = 0 the first leg is horizontal, so t1 = |x2 − x1|/0.3, about 2/0.3 here.
		assertEquals(Math.hypot(model.x2-model.x1,0)/0.3,model.t1,1e-9);
		assertEquals(1,view.plot.getPoints().size());
	}

	@Test
	void mediaArrowsAndMarkerDoNotMove() {
		Refract_time_v2 model = start();
		Refract_time_v2View view = model._view;
		double[] before = points(model);
		// The drags start on a medium, on the ray and on the plot marker; none may move a point or
		// change t.
		drag(view.drawingPanel,pixel(view.drawingPanel,3,3),pixel(view.drawingPanel,4,4));
		drag(view.drawingPanel,pixel(view.drawingPanel,0,1.5),pixel(view.drawingPanel,2,1.5));
		int[] marker = {view.plottingPanel.xToPix(0),view.plottingPanel.yToPix(model.t)};
		drag(view.plottingPanel,marker,new int[] {marker[0]+40,marker[1]+40});
		assertArrayEquals(before,points(model));
		assertEquals(24.9995,model.t,1e-9);
	}

	@Test
	void leastTimeFollowsSnellsLaw() {
		Refract_time_v2 model = start();
		Refract_time_v2View view = model._view;
		// Magenta moves to (3, −3), then green sweeps x from 0 to 3 in 0.1 steps. Pixel rounding
		// may merge steps, so the test expects over 20 distinct points, not 31.
		drag(view.drawingPanel,pixel(view.drawingPanel,0,-3),pixel(view.drawingPanel,3,-3));
		int[][] steps = new int[31][];
		for(int i = 0; i<steps.length; i++) steps[i] = pixel(view.drawingPanel,i/10.0,0);
		drag(view.drawingPanel,steps);
		List<Point2D> trace = view.plot.getPoints();
		assertTrue(new HashSet<Point2D>(trace).size()==trace.size() && trace.size()>20);
		Point2D least = trace.get(0);
		for(Point2D point : trace) if(point.getY()<least.getY()) least = point;
		// The tolerance is one pixel in world units (10 over the width) plus the 0.1 sweep step.
		double step = 10.0/view.drawingPanel.getWidth()+0.1;
		assertTrue(snell(model,least.getX()-step)<0 && snell(model,least.getX()+step)>0,"n1 sin1 = n2 sin2 within a step of x2 = "+least.getX());
	}

	/**
	 * val1 - val2 of the model with the green point at (x, 0).
	 */
	static double snell(Refract_time_v2 model, double x) {
		// Gives the x derivative of n1·d1 + n2·d2, which is 0.3 times the total time. For x1 ≤ x ≤
		// x3, as in the sweep, the absolute values keep the right signs, and the derivative goes
		// from negative at x1 to positive at x3.
		double d1 = Math.hypot(x-model.x1,model.y1), d2 = Math.hypot(model.x3-x,model.y3);
		return model.n1*Math.abs(x-model.x1)/d1-model.n2*Math.abs(model.x3-x)/d2;
	}
}
