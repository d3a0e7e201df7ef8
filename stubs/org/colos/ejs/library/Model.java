// Stand-in for the Easy Java Simulations runtime library: the base of a simulation's model.
package org.colos.ejs.library;

/**
 * The model: its variables and lifecycle methods are written by the simulation.
 */
public abstract class Model {
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }

	public abstract Simulation _getSimulation();

	public abstract void _resetModel();

	public abstract void _initializeModel();

	public abstract void _updateModel();

	public abstract void _freeMemory();

	/**
	 * Resets the whole simulation, as its Reset button does.
	 */
	public void _reset() { _getSimulation().reset(); }

	/**
	 * Runs when the main window closes: frees the model.
	 */
	public void _onExit() { _freeMemory(); }
}
