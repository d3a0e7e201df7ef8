// Stand-in for the Open Source Physics library: no data tool opens here.
package org.opensourcephysics.tools;

/**
 * The full data tool.
 */
public class ToolForDataFull extends ToolForData {
}
