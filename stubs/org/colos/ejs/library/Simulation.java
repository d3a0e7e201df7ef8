// Stand-in for the Easy Java Simulations runtime library: the simulation that joins a model and its view.
package org.colos.ejs.library;

import java.net.URL;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Joins a model and its view. There is no animation loop, translation or description page here.
 */
public abstract class Simulation {
	protected TranslatorUtilClass translatorUtil;
	protected VideoUtilClass videoUtil;
	private Model model;
	private View view;

	/**
	 * No library files are read here, so the path is not kept.
	 */
	public static void setPathToLibrary(String path) { }

	public void setUnderEjs(boolean underEjs) { }

	public void setCodebase(URL codebase) { }

	public void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public View getView() { return view; }

	/**
	 * Without an animation loop, the rate and steps are not kept.
	 */
	public void setFPS(int fps) { }

	public void setStepsPerDisplay(int steps) { }

	public void setAutoplay(boolean autoplay) { }

	public boolean isPlaying() { return false; }

	public boolean isPaused() { return !isPlaying(); }

	/**
	 * No description pages ship with the simulation.
	 */
	public void addDescriptionPage(String title, String url, int width, int height) { }

	/**
	 * The model's _common_initialization reads the arguments.
	 */
	public void processArguments(String[] arguments) { }

	/**
	 * No translation exists, so the default is the text.
	 */
	public String translateString(String key, String defaultValue) { return defaultValue; }

	protected void setViewLocale() { }

	/**
	 * Updates the model, then shows its values in the view.
	 */
	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	/**
	 * Resets the model and the view to their start.
	 */
	public void reset() {
		model._resetModel();
		view.reset();
		model._initializeModel();
		updateAfterModelAction();
	}
}
