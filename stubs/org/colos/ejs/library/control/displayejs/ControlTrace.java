// Stand-in for the Easy Java Simulations runtime library: a trace of a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * An InteractiveTrace that takes the point (x,y) of its variables at every update.
 */
public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace = new InteractiveTrace();

	@Override
	public Object getObject() { return trace; }

	@Override
	protected void updated() { trace.addPoint(); }
}
