/*
 * Tests three ways a caller can use Refract_time_v2 besides a plain start: a model pane placed in
 * the test's own frame, the look-and-feel and decoration options given to main, and switching a
 * named page on and off. Results are read from Swing components found in the pane or from the
 * model's public fields.
 */
package EP.EP_chapter24.Refract_time_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * What Refract_time_v2 offers callers beyond main: the embedded pane, the options and the page switch.
 */
class CallersTest extends SimulationTest {
	/**
	 * Lists each component before its descendants. Every JComponent is a Container, so all Swing
	 * children are reached.
	 */
	static List<Component> components(Container container) {
		List<Component> all = new ArrayList<Component>();
		for(Component component : container.getComponents()) {
			all.add(component);
			if(component instanceof Container) all.addAll(components((Container) component));
		}
		return all;
	}

	/**
	 * The main window that started last.
	 */
	static JFrame mainWindow() {
		JFrame last = null;
		// Keeps the last match in getFrames order, so the newer window is found after two calls to
		// main. Returns null when no matching frame is visible.
		for(Frame frame : Frame.getFrames()) if(frame.isVisible() && frame.getTitle().equals("Refraction - minimizing time")) last = (JFrame) frame;
		return last;
	}

	@Test
	void modelPaneWorksInTheCallersFrame() {
		JFrame frame = new JFrame("Caller");
		JComponent pane = Refract_time_v2.getModelPane(new String[0],frame);
		onEdt(() -> {
			frame.setContentPane(pane);
			frame.pack();
			frame.setVisible(true);
		});
		// A pane built for a caller's frame must not open a visible window of its own.
		for(Frame other : Frame.getFrames()) assertFalse(other!=frame && other.isVisible(),"no window of the view's own: "+other.getTitle());
		DrawingPanel2D panel = (DrawingPanel2D) components(pane).stream().filter(DrawingPanel2D.class::isInstance).findFirst().get();
		// Moves green from the origin to (4, 0), so the first leg from (0, 3) is 5 long. At n1 = 1
		// its time is 5/0.3, about 16.67; the 0.1 tolerance covers pixel rounding.
		drag(panel,pixel(panel,0,0),pixel(panel,4,0));
		String time = components(pane).stream().filter(JTextField.class::isInstance).map(field -> ((JTextField) field).getText())
				.filter(text -> text.startsWith("Time from point 1")).findFirst().get();
		assertEquals(5/0.3,Double.parseDouble(time.substring(time.indexOf('=')+1)),0.1,time);
	}

	@Test
	void lookAndFeelOptions() throws Exception {
		try {
			Refract_time_v2.main(new String[] {"-_lookAndFeel","Nimbus","-_doNotDecorateWindows"});
			assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
			assertEquals(JRootPane.NONE,mainWindow().getRootPane().getWindowDecorationStyle());
			Refract_time_v2.main(new String[] {"-_lookAndFeel",MetalLookAndFeel.class.getName(),"-_decorateWindows"});
			assertEquals(JRootPane.FRAME,mainWindow().getRootPane().getWindowDecorationStyle());
		} finally {
			// The look and feel and default decoration are JVM-wide, so they are put back for
			// later tests.
			UIManager.setLookAndFeel(new MetalLookAndFeel());
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}

	@Test
	void pageSwitchStopsAndRestartsTheTimes() {
		Refract_time_v2 model = start();
		Refract_time_v2View view = model._view;
		model._setPageEnabled("FixRel Page",false);
		// A fifth of the slider range is n1 = 1.3 and zero is 1, so a third gives 1.5 and two
		// thirds gives 2. Since t1 = n1 × 3/0.3, the enabled page gives 20 and then 15; the
		// disabled page keeps 10.
		onEdt(() -> view.n1.setValue(view.n1.getMaximum()/3));
		assertEquals(10,model.t1,1e-9);
		model._setPageEnabled("FixRel Page",true);
		onEdt(() -> view.n1.setValue(view.n1.getMaximum()/3*2));
		assertEquals(20,model.t1,1e-9);
		model._setPageEnabled("FixRel Page",false);
		onEdt(view.reset::doClick);
		onEdt(() -> view.n1.setValue(view.n1.getMaximum()/3));
		assertEquals(15,model.t1,1e-9,"reset enables the page again");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush puts the warning in the buffer at once. The finally block restores the real
		// stream even if the call throws.
		System.setOut(new PrintStream(printed,true));
		try {
			model._setPageEnabled("Nope",false);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().startsWith("_setPageEnabled() warning. Page not found: Nope"));
		onEdt(() -> view.n1.setValue(0));
		// Slider 0 means n1 = 1, and t1 = 10 shows that the page stayed enabled.
		assertEquals(10,model.t1,1e-9,"an unknown page changes nothing");
	}
}
