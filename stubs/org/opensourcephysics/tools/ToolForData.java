// Stand-in for the Open Source Physics library: no data tool opens here.
package org.opensourcephysics.tools;

/**
 * The tool that analyses data; nothing here reads the registration.
 */
public class ToolForData {
	public static void setTool(ToolForData tool) { }
}
