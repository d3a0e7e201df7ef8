/*
 * Models light refracting at a horizontal interface (y = 0): it holds all state as public fields
 * and computes the path lengths, the Snell's-law terms and the travel times for light going from
 * point 1 through point 2 on the interface to point 3. The constructor builds the simulation,
 * which creates the view and resets the model. Drag handlers clamp the points to their media.
 * Slider handlers shade each medium by its refractive index. _constraints1 recomputes the times
 * from the current positions.
 */
package EP.EP_chapter24.Refract_time_v2_pkg;

import java.net.URL;

public class Refract_time_v2 extends org.colos.ejs.library.Model  {
	public Refract_time_v2Simulation _simulation=null;

	public Refract_time_v2View _view=null;
	public Refract_time_v2 _model = this;
	public static String _getEjsModel() { return "/EP/EP_chapter24/Refract_time_v2.xml"; }
	public static String _getModelDirectory() { return "EP/EP_chapter24/"; } 
	public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(853,511); }
	public static java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }
	/**
	 * Flags may come in any order. A later decoration flag overrides an earlier one, and
	 * "-_lookAndFeel" consumes the next argument as its value. The method returns true on every
	 * path.
	 */
	public static boolean _common_initialization(String[] _theArguments) {
		String _lookAndFeel = null;
		boolean _decorate=true;
		if(_theArguments!=null) for(int _i=0; _i<_theArguments.length; _i++) {
			if(_theArguments[_i].equals("-_lookAndFeel")) { _lookAndFeel = _theArguments[++_i]; continue; }
			if(_theArguments[_i].equals("-_decorateWindows")) { _decorate=true; continue; }
			if(_theArguments[_i].equals("-_doNotDecorateWindows")) { _decorate=false; continue; }
		}
		if(_lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorate, _lookAndFeel);
		// Add the model search path
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("EP/EP_chapter24/");
		// EJS and OSP properties
		boolean _firstDone = false;
		try { 
			// Any exception from reading the property is swallowed, so _firstDone stays false and
			// the fallback below sets the same library path.
			if(System.getProperty("osp_ejs")!=null)  { 
				org.colos.ejs.library.Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/");
				_firstDone = true;
			}
		} catch(Exception exc) {}
		try { 
			// With no "screen" property, parseInt(null) throws NumberFormatException, which is
			// caught, so the default screen is left unchanged.
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch(Exception exc) {}
		// The default library (for standalone simulations)
		if(!_firstDone) // not done yet
			org.colos.ejs.library.Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/");
		return true;
	}  
	public static void main(String[] _theArguments) {
		if(!_common_initialization(_theArguments)) {
		   if(org.opensourcephysics.display.OSPRuntime.isLauncherMode())  return;  // dont exit if in launcher mode
		   System.exit(-1);
		}
		new Refract_time_v2(_theArguments);
	}
	public static javax.swing.JComponent getModelPane(String[] _theArguments, javax.swing.JFrame _enclosingFrame) {
		if(!_common_initialization(_theArguments)) return null;
		// Builds the model with autoplay disabled before the first reset, then hands back only its
		// "MainWindow" component for embedding.
		org.colos.ejs.library.View _compositeView = new Refract_time_v2("MainWindow",_enclosingFrame,null,null,_theArguments,true)._getView();
		return (javax.swing.JComponent) _compositeView.getComponent("MainWindow");
	}
	public Refract_time_v2() {
		this(null,null,null,null,null,false);
	}
	public Refract_time_v2(String[] _theArguments) {
		this(null,null,null,null,_theArguments,true);
	}
	public Refract_time_v2(String _viewName, java.awt.Frame _enclosingFrame, URL _codebase, org.colos.ejs.library.LauncherApplet _enclosingApplet, String[] _theArguments, boolean _autoplayOffFirst) {
		__theArguments = _theArguments;
		__theApplet = _enclosingApplet;
		java.text.NumberFormat _theNumberFormat = java.text.NumberFormat.getInstance();
		if(_theNumberFormat instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols _theFormatSymbols = ((java.text.DecimalFormat) _theNumberFormat).getDecimalFormatSymbols();
			_theFormatSymbols.setDecimalSeparator('.');
		}
		// The simulation constructor assigns this model's _simulation and _view itself. _view is
		// re-read here from getView, and arguments are processed only once the view exists.
		_simulation = new Refract_time_v2Simulation(this,_viewName,_enclosingFrame,_codebase,_autoplayOffFirst);
		_view = ((Refract_time_v2View) _simulation.getView());
		_simulation.processArguments(_theArguments);
	}

	/**
	 * This method gets the current view
	 * @return the view
	 */
	public org.colos.ejs.library.View _getView() { return _view; }

	/**
	 * This method gets the simulation object
	 * @return the simulation
	 */
	public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }

	/**
	 * This method gets the preferred number of model steps per display refresh.
	 * @return the steps per display
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }
	/**
	 * This method resets the model variables to their initial values.
	 */
	public void _resetModel() {
		// Restores every field to its declared initial value and re-enables both pages.
		// colorMedium1 and colorMedium2 are not touched here; _initialization1 recomputes them.
		_isEnabled_initialization1 = true;
		_isEnabled_constraints1 = true;
		helpFlag = false;
		helpLabel = "Show Help";
		x1 = 0.0D;
		x2 = 0.0D;
		y1 = 3D;
		y2 = 0.0D;
		x3 = 0.0D;
		y3 = -3D;
		zeroval = 0.0D;
		c = 0.3D;
		t = 0.0D;
		t1 = 0.0D;
		t2 = 0.0D;
		n1 = 1D;
		n2 = 1.49995D;
		d1 = 0.0D;
		d2 = 0.0D;
		val1 = 0.0D;
		val2 = 0.0D;
		redness = 255;
		greenness = 255;
		blueness = 255;
	}
	public void _initializeSolvers() {
		
	}
	/**
	 * This method initializes the model.
	 */
	public void _initializeModel() {
		// The colour setup runs only while the "Init Page" is enabled (see _setPageEnabled).
		if(_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}
	public void _resetSolvers() {
		// Delegates to the external-apps handler created with this model.
		_external.resetIC();
	}
	public void _stepModel() {
		
	}
	/**
	 * This method updates the model.
	 */
	public void _updateModel() {
		// Recomputes distances and times only while the "FixRel Page" is enabled.
		if(_isEnabled_constraints1) _constraints1();
	}
	/**
	 * This method terminates the model and frees its resources
	 */
	public void _freeMemory() {
		System.gc();
	}
	public String _externalInitCommand(String moduleName) { return null; } 
	public void _externalSetValues(boolean onTrigger, org.colos.ejs.library.external.ExternalApp externalApp) {

	}
	public void _externalGetValues(boolean onTrigger, org.colos.ejs.library.external.ExternalApp externalApp) {

	}
	private org.colos.ejs.library.external.ExternalAppsHandler _external = new org.colos.ejs.library.external.ExternalAppsHandler(this);

	// Variables
			
	public boolean helpFlag = false; // Whether the help window is shown
	public String helpLabel = "Show Help"; 
	
	public double x1 = 0.0D;
	public double x2 = 0.0D;
	public double y1 = 3D;
	public double y2 = 0.0D;
	public double x3 = 0.0D;
	public double y3 = -3D;
	
	public double zeroval = 0.0D;
	
	/**
	 * Speed of light in metres per nanosecond, so t = n·d/c gives nanoseconds for distances in
	 * metres, matching the plot's axis titles.
	 */
	public double c = 0.3D;
	public double t = 0.0D;
	public double t1 = 0.0D;
	public double t2 = 0.0D;

	public double n1 = 1D;
	public double n2 = 1.49995D;
		
	public double d1 = 0.0D;
	public double d2 = 0.0D;
	public double val1 = 0.0D;
	public double val2 = 0.0D;
	
	public int redness = 255;
	public int greenness = 255;
	public int blueness = 255;
	
	public Object colorMedium1 = null;
	public Object colorMedium2 = null;
	
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_constraints1 = true;
	/**
	 * Titles must match exactly. An unknown title only prints a warning and changes no flag.
	 */
	public void _setPageEnabled(String pageTitle, boolean isEnabled) { 
		boolean _found = false;
		if("Init Page".equals(pageTitle)) {
			_found = true;
			_isEnabled_initialization1 = isEnabled;
		}
		if("FixRel Page".equals(pageTitle)) {
			_found = true;
			_isEnabled_constraints1 = isEnabled;
		}
		if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+pageTitle);
	}


public void _initialization1() { 
	redness = 255;
	greenness = 255;
	blueness = 255;
	
	// Medium 1 starts white (255,255,255).
	colorMedium1 = new java.awt.Color(redness,greenness,blueness);

	// Darkens red and green as the index rises. With n2 = 1.49995, 160·0.49995 = 79.992 truncates
	// to 79, giving Color(176,176,255). The components stay within 0..255 only for n between 1 and
	// 2.59375.
	redness = 255 - (int)(160.0D*(n2-1));
	greenness = redness;
	colorMedium2 = new java.awt.Color(redness,greenness,blueness);

	_view.resetTraces();
}
public void _constraints1() { 
	// Euclidean lengths of the two ray segments. Defaults (0,3)→(0,0)→(0,-3) give d1 = d2 = 3.
	d1 = Math.sqrt((x2 - x1)*(x2 - x1) + (y2 - y1)*(y2 - y1));
	d2 = Math.sqrt((x3 - x2)*(x3 - x2) + (y3 - y2)*(y3 - y2));
	
	// |dx|/d is the sine of the ray's angle from the vertical normal, so val1 and val2 are the
	// n·sinθ terms of Snell's law. If point 2 coincides with point 1 or point 3, d is 0 and the
	// value becomes NaN.
	val1 = ((n1 * Math.abs(x2 - x1))/d1);
	val2 = ((n2 * Math.abs(x3 - x2))/d2);
	
	// With the defaults, t1 = 1·3/0.3 = 10 ns, t2 = 1.49995·3/0.3 = 14.9995 ns, and t = 24.9995
	// ns.
	t1 = n1 * (d1)/c;
	t2 = n2 * (d2)/c;
	
	t = t1 + t2;
	
}
public void _method_for_clear_action() { 
	_view.resetTraces();
}
public void _method_for_n1_dragaction() { 
	_view.resetTraces();

	// Uses the same shading rule as medium 2, but applied to n1. blueness keeps the 255 set during
	// initialization.
	redness = 255 - (int)(160.0D*(n1-1));
	greenness = redness;
	
	colorMedium1 = new java.awt.Color(redness,greenness,blueness);
}
public void _method_for_n2_dragaction() { 
	_view.resetTraces();

	redness = 255 - (int)(160.0D*(n2-1));
	greenness = redness;
	
	colorMedium2 = new java.awt.Color(redness,greenness,blueness);}
public void _method_for_reset_action() { 
	_reset();
}
/**
 * Toggles the help window flag and keeps the button label consistent with it.
 */
public void _method_for_instructions_action() { 
	if (helpFlag) {
		helpFlag = false;
		helpLabel = "Show Help";
	}	else	{
		helpFlag = true;
		helpLabel = "Hide Help";
	}
}
/**
 * Each ray is drawn as a vector from its start point, so these return its components: point 2
 * minus point 1, and point 3 minus point 2.
 */
public double _method_for_ray1_sizex() {  return (x2-x1); }
public double _method_for_ray1_sizey() {  return (y2-y1);  }
public double _method_for_ray2_sizex() {  return (x3-x2);  }
public double _method_for_ray2_sizey() {  return (y3-y2);}
public void _method_for_point1_dragaction() { 
	// Keeps point 1 in medium 1, on or above the interface.
	if (y1 < 0) {
		y1 = 0;
	}

	_view.resetTraces();
}
public void _method_for_point2_dragaction() { 
	// Pins point 2 to the interface so that only its x can change.
	y2 = zeroval;
}
public void _method_for_point3_dragaction() { 
	// Keeps point 3 in medium 2, on or below the interface.
	if (y3 > 0) {
		y3 = 0;
	}
	
	_view.resetTraces();
}
/**
 * Closing the window by its frame resets the flag and label, just as the toggle does.
 */
public void _method_for_helpBox_onClosing() { 
	helpFlag = false;
	helpLabel = "Show Help";
}
static {
			 // Runs once when the class loads, installing the full data tool before any model is
			 // built.
			 org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
		    }
}
