// Stand-in for the Easy Java Simulations runtime library: a particle of a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * An InteractiveParticle. Dragging it sets its "x" and "y" variables and runs its "dragaction".
 */
public class ControlParticle extends ControlElement {
	private final InteractiveParticle particle = new InteractiveParticle() {
		@Override
		public void dragTo(double x, double y) { gesture("dragaction","x",x,"y",y); }
	};

	@Override
	public Object getObject() { return particle; }
}
