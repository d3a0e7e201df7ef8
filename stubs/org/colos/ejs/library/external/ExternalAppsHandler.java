// Stand-in for the Easy Java Simulations runtime library: no outside application is linked here.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/**
 * The links of a model to outside applications; it has none.
 */
public class ExternalAppsHandler {
	public ExternalAppsHandler(Model model) { }

	/**
	 * No linked application has initial conditions to reset.
	 */
	public void resetIC() { }
}
