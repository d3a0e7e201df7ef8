// Stand-in for the Easy Java Simulations runtime library: nothing is translated here.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * The translator of a simulation's texts; no translation exists.
 */
public class TranslatorUtilClass {
	public TranslatorUtilClass(Simulation simulation) { }
}
