// Stand-in for the Easy Java Simulations runtime library: an arrow of a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * An InteractiveArrow from (x,y) by (sizex,sizey).
 */
public class ControlArrow extends ControlElement {
	private final InteractiveArrow arrow = new InteractiveArrow();

	@Override
	public Object getObject() { return arrow; }
}
