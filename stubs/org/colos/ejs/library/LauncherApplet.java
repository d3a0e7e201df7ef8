// Stand-in for the Easy Java Simulations runtime library: the applet host, which never runs here.
package org.colos.ejs.library;

/**
 * An applet that hosts a simulation; none is created here.
 */
public class LauncherApplet {
	public void captureWindow(Model model, String windowName) { }
}
