// Stand-in for the Easy Java Simulations runtime library: no video is recorded here.
package org.colos.ejs.library.utils;

/**
 * The video recorder of a simulation; nothing records here.
 */
public class VideoUtilClass {
}
