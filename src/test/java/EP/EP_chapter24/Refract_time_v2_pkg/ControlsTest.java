/*
 * Checks the main window's layout, labels and start values, then drives its sliders, buttons, help
 * window and close box with SimulationTest's helpers. After each action it compares the model's
 * fields and the view's texts with values worked out by hand from the start points (0, 3), (0, 0)
 * and (0, -3). Each test starts its own model, and the frames are disposed after it.
 */
package EP.EP_chapter24.Refract_time_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.security.Permission;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

/**
 * The main window's controls: sliders, buttons, the help window and closing.
 */
class ControlsTest extends SimulationTest {
	/**
	 * A slider's label is its TitledBorder title; a different border makes the cast fail.
	 */
	static String title(Component slider) { return ((TitledBorder) ((javax.swing.JComponent) slider).getBorder()).getTitle(); }

	@Test
	void startShowsTheWindowAndTheTimes() {
		Refract_time_v2 model = start();
		Refract_time_v2View view = model._view;
		JFrame window = (JFrame) view.MainWindow;
		assertEquals("Refraction - minimizing time",window.getTitle());
		assertEquals(new java.awt.Rectangle(0,0,853,488),window.getBounds());
		assertTrue(window.isVisible());
		BorderLayout layout = (BorderLayout) window.getContentPane().getLayout();
		assertEquals(view.drawingPanel,layout.getLayoutComponent(BorderLayout.WEST));
		assertEquals(view.plottingPanel,layout.getLayoutComponent(BorderLayout.CENTER));
		assertEquals(view.RightPanel,layout.getLayoutComponent(BorderLayout.EAST));
		assertEquals(view.output,layout.getLayoutComponent(BorderLayout.SOUTH));
		assertArrayEquals(new Component[] {view.clear,view.n1,view.n2,view.reset,view.instructions},view.ButtonsPanel.getComponents());
		assertEquals("Clear Graph",view.clear.getText());
		assertEquals("n1 = 1",title(view.n1));
		assertEquals("n2 = 1.5",title(view.n2));
		assertEquals("Reset Simulation",view.reset.getText());
		assertEquals("Show Help",view.instructions.getText());
		assertEquals("Travel time of light, in nanoseconds",view.heading.getText());
		// Both legs start 3 long, so t1 = 1 × 3/0.3 = 10 and t2 = 1.49995 × 3/0.3 = 14.9995, shown
		// to three decimals as 14.999. The total of 24.9995 is shown as 24.999.
		assertEquals("Time from point 1 (red) to point 2 (green) = 10",view.timedisplay1.getText());
		assertEquals("Time from point 2 (green) to point 3 (purple) = 14.999",view.timedisplay2.getText());
		assertEquals("Total time from point 1 to point 3 = 24.999",view.timedisplay.getText());
		assertEquals(24.9995,model.t,1e-9);
	}

	@Test
	void slidersSetTheIndicesColoursAndTimes() {
		Refract_time_v2 model = start();
		Refract_time_v2View view = model._view;
		// 31/150 of the range falls between marks, and the slider snaps to 30/150. That gives n1 =
		// 1.3, so t1 = 1.3 × 10 = 13 and medium 1 turns (207, 207, 255).
		onEdt(() -> view.n1.setValue(view.n1.getMaximum()*31/150));
		assertEquals(1.3,model.n1,1e-9);
		assertEquals(view.n1.getMaximum()*30/150,view.n1.getValue(),"snapped to the 1.3 mark");
		assertEquals("n1 = 1.3",title(view.n1));
		assertEquals(new Color(207,207,255),model.colorMedium1);
		assertEquals(13,model.t1,1e-9);
		assertEquals("Time from point 1 (red) to point 2 (green) = 13",view.timedisplay1.getText());
		assertEquals(1,view.plot.getPoints().size(),"the trace holds only the current point");
		// Two thirds of the n2 range gives n2 = 2, so t2 = 2 × 3/0.3 = 20.
		onEdt(() -> view.n2.setValue(view.n2.getMaximum()*10/15));
		assertEquals(2,model.n2,1e-9);
		assertEquals(new Color(95,95,255),model.colorMedium2);
		assertEquals("Time from point 2 (green) to point 3 (purple) = 20",view.timedisplay2.getText());
	}

	@Test
	void resetRestoresTheStart() {
		Refract_time_v2 model = start();
		Refract_time_v2View view = model._view;
		onEdt(() -> view.n1.setValue(view.n1.getMaximum()/3));
		// Moves green twice and red into the lower half, so reset has positions, indices, colours,
		// the slider and the trace to restore.
		drag(view.drawingPanel,pixel(view.drawingPanel,0,0),pixel(view.drawingPanel,1,0),pixel(view.drawingPanel,2,0));
		drag(view.drawingPanel,pixel(view.drawingPanel,0,3),pixel(view.drawingPanel,-1,2));
		onEdt(view.reset::doClick);
		assertArrayEquals(new double[] {0,3,0,0,0,-3,1,1.49995},new double[] {model.x1,model.y1,model.x2,model.y2,model.x3,model.y3,model.n1,model.n2});
		assertEquals(Color.WHITE,model.colorMedium1);
		assertEquals(new Color(176,176,255),model.colorMedium2);
		assertEquals(0,view.n1.getValue());
		assertEquals("n1 = 1",title(view.n1));
		assertEquals("Time from point 1 (red) to point 2 (green) = 10",view.timedisplay1.getText());
		// After reset the trace holds only the start point (x2 = 0, t).
		assertEquals(List.of(new java.awt.geom.Point2D.Double(0,model.t)),view.plot.getPoints());
	}

	@Test
	void helpButtonAndCloseBoxShowAndHideHelp() {
		Refract_time_v2 model = start();
		Refract_time_v2View view = model._view;
		Window help = (Window) view.helpBox;
		// The first click shows the help, whose content pane holds nine components, and the second
		// click hides it.
		onEdt(view.instructions::doClick);
		assertTrue(help.isVisible());
		assertEquals(9,((JFrame) help).getContentPane().getComponentCount());
		assertEquals("Hide Help",view.instructions.getText());
		onEdt(view.instructions::doClick);
		assertFalse(help.isVisible());
		assertEquals("Show Help",view.instructions.getText());
		onEdt(view.instructions::doClick);
		// Reopens the help and closes it by its close box. This path must also clear helpFlag and
		// restore the button text.
		close(help);
		assertFalse(help.isVisible());
		assertFalse(model.helpFlag);
		assertEquals("Show Help",view.instructions.getText());
	}

	@Test
	void clearGraphEmptiesTheTrace() {
		Refract_time_v2 model = start();
		Refract_time_v2View view = model._view;
		// A press at the origin and two drags give three distinct positions, so the trace has
		// three points.
		drag(view.drawingPanel,pixel(view.drawingPanel,0,0),pixel(view.drawingPanel,1,0),pixel(view.drawingPanel,2,0));
		assertEquals(3,view.plot.getPoints().size());
		onEdt(view.clear::doClick);
		// Clearing keeps the current (x2, t) point, not an empty plot.
		assertEquals(List.of(new java.awt.geom.Point2D.Double(model.x2,model.t)),view.plot.getPoints());
	}

	@Test
	@SuppressWarnings("removal")
	void closingTheMainWindowExits() {
		Refract_time_v2 model = start();
		int[] status = {-1};
		// Permitting everything lets setSecurityManager(null) run afterwards. checkExit records
		// the status and throws, so the JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) { }

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit");
			}
		});
		try {
			// The SecurityException thrown on the event thread reaches invokeAndWait as an
			// InvocationTargetException, and onEdt wraps it in IllegalStateException.
			assertThrows(IllegalStateException.class,() -> close((Window) model._view.MainWindow));
		} finally {
			System.setSecurityManager(null);
		}
		// status stays -1 unless exit was called; 0 shows a normal exit.
		assertEquals(0,status[0]);
	}
}
