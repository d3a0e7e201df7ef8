package EP.EP_chapter24.Refract_time_v2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/**
 * Starts the program as main does and drives its windows as a user would.
 */
abstract class SimulationTest {
	static Refract_time_v2 start(String... args) {
		// The same order as main: the class-wide setup first, then the model.
		Refract_time_v2._common_initialization(args);
		Refract_time_v2 model = new Refract_time_v2(args);
		// Lays out the window, so that pixel() and render() see real sizes.
		onEdt(model._view.MainWindow::validate);
		return model;
	}

	static void onEdt(Runnable action) {
		try {
			// Blocks until the action has run on the event thread. It must not be called from that
			// thread, where invokeAndWait throws an Error.
			SwingUtilities.invokeAndWait(action);
		} catch(Exception exc) {
			throw new IllegalStateException(exc);
		}
	}

	/**
	 * Presses the mouse at the first pixel, drags it through the others and releases it.
	 */
	static void drag(Component component, int[]... pixels) {
		onEdt(() -> {
			for(int i = 0; i<pixels.length; i++) {
				// The first pixel is a press, and the rest are drags with button 1 held. The
				// release carries no modifiers. An empty pixel list throws
				// ArrayIndexOutOfBoundsException.
				int id = i==0 ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_DRAGGED;
				component.dispatchEvent(new MouseEvent(component,id,0,InputEvent.BUTTON1_DOWN_MASK,pixels[i][0],pixels[i][1],1,false,MouseEvent.BUTTON1));
			}
			int[] last = pixels[pixels.length-1];
			component.dispatchEvent(new MouseEvent(component,MouseEvent.MOUSE_RELEASED,0,0,last[0],last[1],1,false,MouseEvent.BUTTON1));
		});
	}

	/**
	 * The pixel of a world point on the drawing panel, whose box is -5 to 5 on both axes.
	 */
	static int[] pixel(Component drawingPanel, double x, double y) {
		// Screen y grows downward, hence 5 - y. For a 400-pixel-wide panel, x = 0 maps to 200, and
		// y = 5 maps to row 0.
		return new int[] {(int) Math.round((x+5)/10*drawingPanel.getWidth()),(int) Math.round((5-y)/10*drawingPanel.getHeight())};
	}

	static void close(Window window) {
		onEdt(() -> window.dispatchEvent(new WindowEvent(window,WindowEvent.WINDOW_CLOSING)));
	}

	@AfterEach
	void disposeWindows() {
		onEdt(() -> {
			// Disposes every frame after each test, so that mainWindow() and the window checks in
			// the next test find no leftover windows.
			for(Frame frame : Frame.getFrames()) frame.dispose();
		});
	}
}
