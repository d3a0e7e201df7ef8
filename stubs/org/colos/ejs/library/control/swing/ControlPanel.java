// Stand-in for the Easy Java Simulations runtime library: a panel of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel that holds other elements.
 */
public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	@Override
	public Object getObject() { return panel; }
}
