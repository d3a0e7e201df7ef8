// Stand-in for the Easy Java Simulations runtime library: what a simulation asks of its view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a simulation.
 */
public interface View {
	ControlElement getElement(String name);

	/**
	 * The element's Swing component; for a window, its content pane.
	 */
	Component getComponent(String name);

	void reset();

	void update();
}
