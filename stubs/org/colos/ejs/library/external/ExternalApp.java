// Stand-in for the Easy Java Simulations runtime library: no outside application is linked here.
package org.colos.ejs.library.external;

/**
 * An outside application that a model may link to.
 */
public interface ExternalApp {
}
