// Stand-in for the Open Source Physics library: the simulation loads no resources here.
package org.opensourcephysics.tools;

/**
 * Finds resources; nothing here reads the search paths.
 */
public class ResourceLoader {
	/**
	 * The path is ignored in this stub, unlike Open Source Physics, whose ResourceLoader adds it
	 * to the paths it searches.
	 */
	public static void addSearchPath(String path) { }
}
