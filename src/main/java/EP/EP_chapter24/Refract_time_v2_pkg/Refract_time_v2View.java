/*
 * Builds and drives the Swing view of a refraction simulation: a main window with a drawing area
 * holding two colored medium rectangles, three draggable points and two arrows, a plot of x2
 * against t, sliders for n1 and n2, three buttons and read-only time fields, plus a separate help
 * frame whose visibility follows helpFlag. The constructor links the view and the Refract_time_v2
 * model both ways, resets the model, builds the elements on the Swing event thread and then
 * registers one listener per synchronized variable. Model fields and view variables are kept in
 * step by name: read(String) copies a view value into the model, propagateValues pushes model
 * values out, and blockVariable holds back that push for one name until read or reset lifts it.
 * The listeners, those three methods and reset all handle the same 24 names, so a new variable
 * needs its own flag and an entry in each place.
 */
package EP.EP_chapter24.Refract_time_v2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class is the default view for the Refract_time_v2 simulation.
 */
class Refract_time_v2View extends EjsControl implements View {
	/**
	 * Owning simulation, used for translated strings and for the play and pause state sent in
	 * propagateValues; set once in the constructor and never replaced.
	 */
	private Refract_time_v2Simulation _simulation = null;
	/**
	 * Model taken from the simulation by cast; its fields are read and written directly by name,
	 * and the constructor points its _view back at this object.
	 */
	private Refract_time_v2 _model = null;
	/**
	 * Each public component field stays null until createControl has run, and then holds the Swing
	 * or drawing object behind the control element of the same name, cast from getObject().
	 */
	public Component MainWindow;
	public JPanel RightPanel;
	public JPanel ButtonsPanel;
	public JButton clear;
	public JSliderDouble n1;
	public JSliderDouble n2;
	public JButton reset;
	public JButton instructions;
	public JPanel output;
	public JTextField heading;
	public JTextField timedisplay1;
	public JTextField timedisplay2;
	public JTextField timedisplay;
	public DrawingPanel2D drawingPanel;
	public InteractiveParticle medium1;
	public InteractiveParticle medium2;
	public InteractiveArrow ray1;
	public InteractiveArrow ray2;
	public InteractiveParticle point1;
	public InteractiveParticle point2;
	public InteractiveParticle point3;
	public PlottingPanel2D plottingPanel;
	public InteractiveTrace plot;
	public InteractiveParticle current;
	public Component helpBox;
	public JTextField line1;
	public JTextField line2;
	public JTextField line3;
	public JTextField line4;
	public JTextField line5;
	public JTextField line6;
	public JTextField line8;
	public JTextField line10;
	public JTextField line11;
	/**
	 * One flag per synchronized variable, all starting true. propagateValues sends a variable only
	 * while its flag is true; blockVariable clears it, and read(String) or reset sets it again.
	 * For example, after blockVariable("t") a new model value of t is not sent, so the elements
	 * bound to t (timedisplay, plot and current) do not receive it until read("t") or reset()
	 * runs.
	 */
	private boolean __helpFlag_canBeChanged__ = true, __helpLabel_canBeChanged__ = true, __x1_canBeChanged__ = true, __x2_canBeChanged__ = true, __y1_canBeChanged__ = true, __y2_canBeChanged__ = true,
			__x3_canBeChanged__ = true, __y3_canBeChanged__ = true, __zeroval_canBeChanged__ = true, __c_canBeChanged__ = true, __t_canBeChanged__ = true, __t1_canBeChanged__ = true,
			__t2_canBeChanged__ = true, __n1_canBeChanged__ = true, __n2_canBeChanged__ = true, __d1_canBeChanged__ = true, __d2_canBeChanged__ = true, __val1_canBeChanged__ = true,
			__val2_canBeChanged__ = true, __redness_canBeChanged__ = true, __greenness_canBeChanged__ = true, __blueness_canBeChanged__ = true, __colorMedium1_canBeChanged__ = true,
			__colorMedium2_canBeChanged__ = true;

	/**
	 * Construction order matters: the model link, the model reset, initialize and a first update
	 * all happen before any element exists; the elements are created next, a second update follows
	 * with simulation updates enabled again, and the listeners are added only once the elements
	 * exist.
	 */
	public Refract_time_v2View(Refract_time_v2Simulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The cast requires getModel to return a Refract_time_v2; any other model type throws
		// ClassCastException here, before any element is built.
		_model = (Refract_time_v2) _simulation.getModel();
		_model._view = this;
		// Registers the simulation and model as targets under these names, the same names the
		// string actions set in createControl begin with, such as
		// "_model._method_for_clear_action()".
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before the view is built, so the first update below starts from the
		// model's reset values.
		_model._resetModel();
		initialize();
		// Simulation updates stay off across the first update and element creation and are turned
		// back on only after the second update.
		setUpdateSimulation(false);
		// The codebase comes from the jnlp.codebase system property; when it is unset or is not a
		// valid URL the URL constructor throws, the exception is ignored and construction goes on
		// without a codebase being set.
		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) { }
		// This first update runs before createControl, so no view elements exist yet.
		update();
		// createControl must run on the Swing event thread; when the constructor is already on it
		// the call is direct, otherwise invokeAndWait blocks this thread until createControl
		// returns, so the element fields are set by the time the constructor continues.
		if(SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					createControl();
				}
			});
			} catch(InvocationTargetException e) {
				// On either exception the stack trace is printed and construction still continues,
				// so the elements may be incomplete or, after an interrupt, not yet created.
				e.printStackTrace();
			} catch(InterruptedException ei) {
				ei.printStackTrace();
			}
		}
		// Runs only after createControl has returned on either path above.
		addElementsMenuEntries();
		// Second update, now with every element in place, so properties bound to model variables
		// receive their values.
		update();
		// Simulation updates are re-enabled only after the view has been filled by the second
		// update.
		setUpdateSimulation(true);
		// Each of the 24 listeners passes its own name to apply; the list matches the names
		// read(String), propagateValues and blockVariable handle, so a name added in one place
		// must be added in all of them.
		addListener("helpFlag","apply(\"helpFlag\")");
		addListener("helpLabel","apply(\"helpLabel\")");
		addListener("x1","apply(\"x1\")");
		addListener("x2","apply(\"x2\")");
		addListener("y1","apply(\"y1\")");
		addListener("y2","apply(\"y2\")");
		addListener("x3","apply(\"x3\")");
		addListener("y3","apply(\"y3\")");
		addListener("zeroval","apply(\"zeroval\")");
		addListener("c","apply(\"c\")");
		addListener("t","apply(\"t\")");
		addListener("t1","apply(\"t1\")");
		addListener("t2","apply(\"t2\")");
		addListener("n1","apply(\"n1\")");
		addListener("n2","apply(\"n2\")");
		addListener("d1","apply(\"d1\")");
		addListener("d2","apply(\"d2\")");
		addListener("val1","apply(\"val1\")");
		addListener("val2","apply(\"val2\")");
		addListener("redness","apply(\"redness\")");
		addListener("greenness","apply(\"greenness\")");
		addListener("blueness","apply(\"blueness\")");
		addListener("colorMedium1","apply(\"colorMedium1\")");
		addListener("colorMedium2","apply(\"colorMedium2\")");
	}

	/**
	 * The no-argument read copies nothing; values move into the model only through read(String).
	 */
	public void read() { }

	/**
	 * Copies the named view variable into the model and lets it be
	 * propagated to the view again.
	 * @param _name
	 */
	public void read(String _name) {
		// The tests are separate ifs rather than else-if, but the names are distinct, so at most
		// one block runs; an unknown name, or null, changes nothing because equals called on a
		// string literal with null returns false.
		if("helpFlag".equals(_name)) {
			// Each branch copies the view value with the getter that matches the model field's
			// type, then sets the flag true so an earlier blockVariable no longer holds back
			// propagation of that name.
			_model.helpFlag = getBoolean("helpFlag");
			__helpFlag_canBeChanged__ = true;
		}
		if("helpLabel".equals(_name)) {
			_model.helpLabel = getString("helpLabel");
			__helpLabel_canBeChanged__ = true;
		}
		if("x1".equals(_name)) {
			_model.x1 = getDouble("x1");
			__x1_canBeChanged__ = true;
		}
		if("x2".equals(_name)) {
			_model.x2 = getDouble("x2");
			__x2_canBeChanged__ = true;
		}
		if("y1".equals(_name)) {
			_model.y1 = getDouble("y1");
			__y1_canBeChanged__ = true;
		}
		if("y2".equals(_name)) {
			_model.y2 = getDouble("y2");
			__y2_canBeChanged__ = true;
		}
		if("x3".equals(_name)) {
			_model.x3 = getDouble("x3");
			__x3_canBeChanged__ = true;
		}
		if("y3".equals(_name)) {
			_model.y3 = getDouble("y3");
			__y3_canBeChanged__ = true;
		}
		if("zeroval".equals(_name)) {
			_model.zeroval = getDouble("zeroval");
			__zeroval_canBeChanged__ = true;
		}
		if("c".equals(_name)) {
			_model.c = getDouble("c");
			__c_canBeChanged__ = true;
		}
		if("t".equals(_name)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if("t1".equals(_name)) {
			_model.t1 = getDouble("t1");
			__t1_canBeChanged__ = true;
		}
		if("t2".equals(_name)) {
			_model.t2 = getDouble("t2");
			__t2_canBeChanged__ = true;
		}
		if("n1".equals(_name)) {
			_model.n1 = getDouble("n1");
			__n1_canBeChanged__ = true;
		}
		if("n2".equals(_name)) {
			_model.n2 = getDouble("n2");
			__n2_canBeChanged__ = true;
		}
		if("d1".equals(_name)) {
			_model.d1 = getDouble("d1");
			__d1_canBeChanged__ = true;
		}
		if("d2".equals(_name)) {
			_model.d2 = getDouble("d2");
			__d2_canBeChanged__ = true;
		}
		if("val1".equals(_name)) {
			_model.val1 = getDouble("val1");
			__val1_canBeChanged__ = true;
		}
		if("val2".equals(_name)) {
			_model.val2 = getDouble("val2");
			__val2_canBeChanged__ = true;
		}
		// The three color components are read with getInt, unlike the double-valued fields above.
		if("redness".equals(_name)) {
			_model.redness = getInt("redness");
			__redness_canBeChanged__ = true;
		}
		if("greenness".equals(_name)) {
			_model.greenness = getInt("greenness");
			__greenness_canBeChanged__ = true;
		}
		if("blueness".equals(_name)) {
			_model.blueness = getInt("blueness");
			__blueness_canBeChanged__ = true;
		}
		// Medium colors are copied as plain objects through getObject, with no conversion here.
		if("colorMedium1".equals(_name)) {
			_model.colorMedium1 = getObject("colorMedium1");
			__colorMedium1_canBeChanged__ = true;
		}
		if("colorMedium2".equals(_name)) {
			_model.colorMedium2 = getObject("colorMedium2");
			__colorMedium2_canBeChanged__ = true;
		}
	}

	/**
	 * Sends the model's current values to the view, skipping blocked variables.
	 */
	@Override
	public void propagateValues() {
		// Play and pause state are sent on every call and have no flag, so blockVariable cannot
		// hold them back.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Each model value is sent only while its flag is true; e.g. after blockVariable("x2") the
		// model's x2 no longer reaches point2, the start of ray2, or the x of the trace and the
		// current marker, until read("x2") or reset().
		if(__helpFlag_canBeChanged__) setValue("helpFlag",_model.helpFlag);
		if(__helpLabel_canBeChanged__) setValue("helpLabel",_model.helpLabel);
		if(__x1_canBeChanged__) setValue("x1",_model.x1);
		if(__x2_canBeChanged__) setValue("x2",_model.x2);
		if(__y1_canBeChanged__) setValue("y1",_model.y1);
		if(__y2_canBeChanged__) setValue("y2",_model.y2);
		if(__x3_canBeChanged__) setValue("x3",_model.x3);
		if(__y3_canBeChanged__) setValue("y3",_model.y3);
		if(__zeroval_canBeChanged__) setValue("zeroval",_model.zeroval);
		if(__c_canBeChanged__) setValue("c",_model.c);
		if(__t_canBeChanged__) setValue("t",_model.t);
		if(__t1_canBeChanged__) setValue("t1",_model.t1);
		if(__t2_canBeChanged__) setValue("t2",_model.t2);
		if(__n1_canBeChanged__) setValue("n1",_model.n1);
		if(__n2_canBeChanged__) setValue("n2",_model.n2);
		if(__d1_canBeChanged__) setValue("d1",_model.d1);
		if(__d2_canBeChanged__) setValue("d2",_model.d2);
		if(__val1_canBeChanged__) setValue("val1",_model.val1);
		if(__val2_canBeChanged__) setValue("val2",_model.val2);
		if(__redness_canBeChanged__) setValue("redness",_model.redness);
		if(__greenness_canBeChanged__) setValue("greenness",_model.greenness);
		if(__blueness_canBeChanged__) setValue("blueness",_model.blueness);
		if(__colorMedium1_canBeChanged__) setValue("colorMedium1",_model.colorMedium1);
		if(__colorMedium2_canBeChanged__) setValue("colorMedium2",_model.colorMedium2);
	}

	/**
	 * Only clears flags; the view value and the model value are left untouched, an unknown or null
	 * name is ignored, and blocking a name twice has the same effect as once.
	 */
	public void blockVariable(String _name) {
		if("helpFlag".equals(_name)) {
			__helpFlag_canBeChanged__ = false;
		}
		if("helpLabel".equals(_name)) {
			__helpLabel_canBeChanged__ = false;
		}
		if("x1".equals(_name)) {
			__x1_canBeChanged__ = false;
		}
		if("x2".equals(_name)) {
			__x2_canBeChanged__ = false;
		}
		if("y1".equals(_name)) {
			__y1_canBeChanged__ = false;
		}
		if("y2".equals(_name)) {
			__y2_canBeChanged__ = false;
		}
		if("x3".equals(_name)) {
			__x3_canBeChanged__ = false;
		}
		if("y3".equals(_name)) {
			__y3_canBeChanged__ = false;
		}
		if("zeroval".equals(_name)) {
			__zeroval_canBeChanged__ = false;
		}
		if("c".equals(_name)) {
			__c_canBeChanged__ = false;
		}
		if("t".equals(_name)) {
			__t_canBeChanged__ = false;
		}
		if("t1".equals(_name)) {
			__t1_canBeChanged__ = false;
		}
		if("t2".equals(_name)) {
			__t2_canBeChanged__ = false;
		}
		if("n1".equals(_name)) {
			__n1_canBeChanged__ = false;
		}
		if("n2".equals(_name)) {
			__n2_canBeChanged__ = false;
		}
		if("d1".equals(_name)) {
			__d1_canBeChanged__ = false;
		}
		if("d2".equals(_name)) {
			__d2_canBeChanged__ = false;
		}
		if("val1".equals(_name)) {
			__val1_canBeChanged__ = false;
		}
		if("val2".equals(_name)) {
			__val2_canBeChanged__ = false;
		}
		if("redness".equals(_name)) {
			__redness_canBeChanged__ = false;
		}
		if("greenness".equals(_name)) {
			__greenness_canBeChanged__ = false;
		}
		if("blueness".equals(_name)) {
			__blueness_canBeChanged__ = false;
		}
		if("colorMedium1".equals(_name)) {
			__colorMedium1_canBeChanged__ = false;
		}
		if("colorMedium2".equals(_name)) {
			__colorMedium2_canBeChanged__ = false;
		}
	}

	/**
	 * Creates and configures the view elements.
	 */
	private void createControl() {
		// An extra frame named _TOP_SECRET_ that starts hidden at 100 by 100 and receives no
		// children in this method.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Border layout: RightPanel goes east, output south, drawingPanel west and plottingPanel
		// in the center. Exiting the window runs _model._onExit(). This and every element after it
		// get the same second action, updateAfterModelAction().
		MainWindow = (java.awt.Component) addElement(new ControlFrame(),"MainWindow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.MainWindow.title","\"Refraction - minimizing time\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","0,0")
			.setProperty("size",_simulation.translateString("View.MainWindow.size","\"853,488\""))
			.getObject();
		// Holds only ButtonsPanel, placed at its north so the controls keep the 170 by 360 size
		// set below.
		RightPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"RightPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","MainWindow")
			.setProperty("layout","border")
			.getObject();
		// A one-column grid, so the clear button, both sliders, the reset button and the
		// instructions button stack top to bottom in the order they are added.
		ButtonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"ButtonsPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","RightPanel")
			.setProperty("layout","grid:0,1,0,0")
			.setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"170,360\""))
			.getObject();
		// Pressing it runs the model's clear method; the button keeps no state of its own.
		clear = (javax.swing.JButton) addElement(new ControlButton(),"clear")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("text",_simulation.translateString("View.clear.text","\"Clear Graph\""))
			.setProperty("action","_model._method_for_clear_action()")
			.setProperty("background","ORANGE")
			.setProperty("foreground","BLUE")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		// Bound to model variable n1 over 1.0 to 2.5; 16 ticks give 15 gaps of (2.5 - 1.0) / 15 =
		// 0.1, matching the one-decimal format "n1 = 0.#". Dragging runs the model's n1 drag
		// method.
		n1 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"n1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("variable","n1")
			.setProperty("minimum","1.0")
			.setProperty("maximum","2.5")
			.setProperty("format",_simulation.translateString("View.n1.format","\"n1 = 0.#\""))
			.setProperty("ticks","16")
			.setProperty("closest","true")
			.setProperty("dragaction","_model._method_for_n1_dragaction()")
			.getObject();
		// Same range, ticks and format as n1, but with an explicit starting value of 1.49995 that
		// reset() sets again; n1 is given no such value in either place.
		n2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"n2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("variable","n2")
			.setProperty("value","1.49995")
			.setProperty("minimum","1.0")
			.setProperty("maximum","2.5")
			.setProperty("format",_simulation.translateString("View.n2.format","\"n2 = 0.#\""))
			.setProperty("ticks","16")
			.setProperty("closest","true")
			.setProperty("dragaction","_model._method_for_n2_dragaction()")
			.getObject();
		// Runs the model's reset method; the view's own reset() below is a separate method that
		// only restores element properties and flags.
		reset = (javax.swing.JButton) addElement(new ControlButton(),"reset")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
			.setProperty("action","_model._method_for_reset_action()")
			.setProperty("background","BLACK")
			.setProperty("foreground","RED")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		// The text is given as %helpLabel%, a reference to the synchronized helpLabel variable
		// instead of a literal, and reset() leaves this text alone.
		instructions = (javax.swing.JButton) addElement(new ControlButton(),"instructions")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%"))
			.setProperty("action","_model._method_for_instructions_action()")
			.setProperty("background","BLUE")
			.setProperty("foreground","YELLOW")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		// One-column grid at the bottom of the main window; the heading and the three time fields
		// are added to it in that order.
		output = (javax.swing.JPanel) addElement(new ControlPanel(),"output")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","MainWindow")
			.setProperty("layout","GRID:0,1,0,0")
			.getObject();
		// Fixed, non-editable caption for the three time fields below it.
		heading = (javax.swing.JTextField) addElement(new ControlTextField(),"heading")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","output")
			.setProperty("value",_simulation.translateString("View.heading.value","\"Travel time of light, in nanoseconds\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,16")
			.getObject();
		// Read-only field bound to t1; the format ends in "0.###", which rounds to three decimals,
		// e.g. 12.34567 shows as 12.346.
		timedisplay1 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"timedisplay1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","output")
			.setProperty("variable","t1")
			.setProperty("format",_simulation.translateString("View.timedisplay1.format","\"Time from point 1 (red) to point 2 (green) = 0.###\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,14")
			.getObject();
		// Read-only field bound to t2, with the same three-decimal rounding.
		timedisplay2 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"timedisplay2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","output")
			.setProperty("variable","t2")
			.setProperty("format",_simulation.translateString("View.timedisplay2.format","\"Time from point 2 (green) to point 3 (purple) = 0.###\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,14")
			.getObject();
		// Read-only field bound to t, the same variable the plot trace and the current marker use
		// for y.
		timedisplay = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"timedisplay")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","output")
			.setProperty("variable","t")
			.setProperty("format",_simulation.translateString("View.timedisplay.format","\"Total time from point 1 to point 3 = 0.###\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,14")
			.getObject();
		// Axes fixed at -5 to 5 in both directions with autoscale off, so the points and
		// rectangles keep a constant scale as they move.
		drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","MainWindow")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-5.0")
			.setProperty("maximumX","5.0")
			.setProperty("minimumY","-5.0")
			.setProperty("maximumY","5.0")
			.setProperty("size",_simulation.translateString("View.drawingPanel.size","\"350,350\""))
			.getObject();
		// The two 10 by 5 rectangles share the origin and differ only in elementposition (SOUTH
		// against NORTH) and color variable, so they sit on opposite sides of y = 0 and together
		// fill the 10 by 10 drawing area. Neither responds to the mouse.
		medium1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"medium1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0.0")
			.setProperty("y","0.0")
			.setProperty("sizex","10.0")
			.setProperty("sizey","5.0")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","SOUTH")
			.setProperty("color","colorMedium1")
			.getObject();
		// Takes its color from colorMedium2, one of the variables read(String) copies with
		// getObject.
		medium2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"medium2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0.0")
			.setProperty("y","0.0")
			.setProperty("sizex","10.0")
			.setProperty("sizey","5.0")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH")
			.setProperty("color","colorMedium2")
			.getObject();
		// Starts at (x1, y1), the same coordinates as point1, so it moves with that point; its
		// extents come from the model methods named inside the % signs. Neither end can be
		// dragged.
		ray1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"ray1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x1")
			.setProperty("y","y1")
			.setProperty("sizex","%_model._method_for_ray1_sizex()%")
			.setProperty("sizey","%_model._method_for_ray1_sizey()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED")
			.setProperty("secondaryColor","RED")
			.setProperty("stroke","2")
			.getObject();
		// Starts at (x2, y2), the same coordinates as point2, with extents from the model's ray2
		// methods; not draggable.
		ray2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"ray2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","%_model._method_for_ray2_sizex()%")
			.setProperty("sizey","%_model._method_for_ray2_sizey()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED")
			.setProperty("secondaryColor","RED")
			.setProperty("stroke","2")
			.getObject();
		// Draggable 0.2 by 0.2 marker bound to (x1, y1); each drag runs the model's point1 drag
		// method.
		point1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"point1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x1")
			.setProperty("y","y1")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("dragaction","_model._method_for_point1_dragaction()")
			.setProperty("color","RED")
			.getObject();
		// Draggable marker bound to (x2, y2); since x2 also drives ray2, the trace and the current
		// marker, all of them follow its x once values propagate.
		point2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"point2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("dragaction","_model._method_for_point2_dragaction()")
			.setProperty("color","GREEN")
			.getObject();
		// Draggable magenta marker bound to (x3, y3), with its own model drag method.
		point3 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"point3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x3")
			.setProperty("y","y3")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("dragaction","_model._method_for_point3_dragaction()")
			.setProperty("color","MAGENTA")
			.getObject();
		// Autoscale is on for both axes, with starting ranges of -5 to 5 in x and 20 to 40 in y;
		// the axis titles and the plot title go through translateString like the other visible
		// text.
		plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","MainWindow")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","-5.0")
			.setProperty("maximumX","5.0")
			.setProperty("minimumY","20.0")
			.setProperty("maximumY","40.0")
			.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Travel time for light\""))
			.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"position (m)\""))
			.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"time (ns)\""))
			.getObject();
		// Traces t against x2 as connected points, with norepeat set; the clear button's model
		// method is the only shown action aimed at the graph.
		plot = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"plot")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","x2")
			.setProperty("y","t")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.getObject();
		// A 0.5 by 1.0 marker at (x2, t) on the plot, the same pair the trace records; it cannot
		// be dragged.
		current = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"current")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","x2")
			.setProperty("y","t")
			.setProperty("sizex","0.5")
			.setProperty("sizey","1.0")
			.setProperty("enabled","false")
			.setProperty("color","RED")
			.getObject();
		// Separate help frame whose visible property is bound to helpFlag; closing it runs the
		// model's helpBox closing method. Its one-column grid stacks the text lines added below.
		helpBox = (java.awt.Component) addElement(new ControlFrame(),"helpBox")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.helpBox.title","Help"))
			.setProperty("layout","grid:0,1,0,0")
			.setProperty("visible","helpFlag")
			.setProperty("onClosing","_model._method_for_helpBox_onClosing()")
			.setProperty("location","0,0")
			.setProperty("size",_simulation.translateString("View.helpBox.size","\"705,343\""))
			.getObject();
		// Nine non-editable lines, named line1 to line6, line8, line10 and line11, stack in this
		// order inside the help frame.
		line1 = (javax.swing.JTextField) addElement(new ControlTextField(),"line1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line1.value","\"Use the sliders to set the index of refraction of each medium.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line2 = (javax.swing.JTextField) addElement(new ControlTextField(),"line2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line2.value","\"Light travels from the red point in medium 1 to the purple point in medium 2.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line3 = (javax.swing.JTextField) addElement(new ControlTextField(),"line3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line3.value","\"The light travels via the green point on the interface (the boundary) between the media.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line4 = (javax.swing.JTextField) addElement(new ControlTextField(),"line4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line4.value","\"You can click-and-drag any of the three points to move them around.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line5 = (javax.swing.JTextField) addElement(new ControlTextField(),"line5")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line5.value","\"The red point stays in medium 1 (at top), the purple point stays in medium 2 (on the bottom).\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line6 = (javax.swing.JTextField) addElement(new ControlTextField(),"line6")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line6.value","\"The table at the bottom shows the travel time for the light.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line8 = (javax.swing.JTextField) addElement(new ControlTextField(),"line8")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line8.value","\"The time graph shows light travel time as a function of the green point's position.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line10 = (javax.swing.JTextField) addElement(new ControlTextField(),"line10")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line10.value","\"Use the Clear Graph button to clear the trace from the graph.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line11 = (javax.swing.JTextField) addElement(new ControlTextField(),"line11")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line11.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
	}

	/**
	 * Restores the initial properties of the view elements and unblocks all variables.
	 */
	@Override
	public void reset() {
		// Restores only properties given as literals or translated strings; bound ones such as
		// variable, x, y, color taken from variables, the help frame's visible and every action or
		// dragaction are not set again here.
		getElement("MainWindow")
			.setProperty("title",_simulation.translateString("View.MainWindow.title","\"Refraction - minimizing time\""))
			.setProperty("visible","true");
		getElement("RightPanel");
		getElement("ButtonsPanel")
			.setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"170,360\""));
		getElement("clear")
			.setProperty("text",_simulation.translateString("View.clear.text","\"Clear Graph\""))
			.setProperty("background","ORANGE")
			.setProperty("foreground","BLUE")
			.setProperty("font","Dialog,BOLD,16");
		// No value is set for n1, so the slider keeps showing whatever the n1 variable holds.
		getElement("n1")
			.setProperty("minimum","1.0")
			.setProperty("maximum","2.5")
			.setProperty("format",_simulation.translateString("View.n1.format","\"n1 = 0.#\""))
			.setProperty("ticks","16")
			.setProperty("closest","true");
		// Sends the starting value 1.49995 again, matching createControl.
		getElement("n2")
			.setProperty("value","1.49995")
			.setProperty("minimum","1.0")
			.setProperty("maximum","2.5")
			.setProperty("format",_simulation.translateString("View.n2.format","\"n2 = 0.#\""))
			.setProperty("ticks","16")
			.setProperty("closest","true");
		getElement("reset")
			.setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
			.setProperty("background","BLACK")
			.setProperty("foreground","RED")
			.setProperty("font","Dialog,BOLD,16");
		// The text is skipped because it is bound to helpLabel; only colors and font are restored.
		getElement("instructions")
			.setProperty("background","BLUE")
			.setProperty("foreground","YELLOW")
			.setProperty("font","Dialog,BOLD,16");
		getElement("output");
		getElement("heading")
			.setProperty("value",_simulation.translateString("View.heading.value","\"Travel time of light, in nanoseconds\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,16");
		getElement("timedisplay1")
			.setProperty("format",_simulation.translateString("View.timedisplay1.format","\"Time from point 1 (red) to point 2 (green) = 0.###\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,14");
		getElement("timedisplay2")
			.setProperty("format",_simulation.translateString("View.timedisplay2.format","\"Time from point 2 (green) to point 3 (purple) = 0.###\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,14");
		getElement("timedisplay")
			.setProperty("format",_simulation.translateString("View.timedisplay.format","\"Total time from point 1 to point 3 = 0.###\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,14");
		getElement("drawingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-5.0")
			.setProperty("maximumX","5.0")
			.setProperty("minimumY","-5.0")
			.setProperty("maximumY","5.0")
			.setProperty("size",_simulation.translateString("View.drawingPanel.size","\"350,350\""));
		// Restores the rectangle's geometry, style and anchoring; its color stays bound to
		// colorMedium1 and is not touched.
		getElement("medium1")
			.setProperty("x","0.0")
			.setProperty("y","0.0")
			.setProperty("sizex","10.0")
			.setProperty("sizey","5.0")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","SOUTH");
		getElement("medium2")
			.setProperty("x","0.0")
			.setProperty("y","0.0")
			.setProperty("sizex","10.0")
			.setProperty("sizey","5.0")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH");
		// Only style, stroke and colors are restored; the arrow's position and extents stay bound
		// to model variables and methods.
		getElement("ray1")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED")
			.setProperty("secondaryColor","RED")
			.setProperty("stroke","2");
		getElement("ray2")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED")
			.setProperty("secondaryColor","RED")
			.setProperty("stroke","2");
		// Positions are not reset here; the points sit wherever the model's x and y values put
		// them.
		getElement("point1")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("color","RED");
		getElement("point2")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("color","GREEN");
		getElement("point3")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("color","MAGENTA");
		getElement("plottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","-5.0")
			.setProperty("maximumX","5.0")
			.setProperty("minimumY","20.0")
			.setProperty("maximumY","40.0")
			.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Travel time for light\""))
			.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"position (m)\""))
			.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"time (ns)\""));
		// Only the trace options are restored; nothing in this method removes points already
		// drawn.
		getElement("plot")
			.setProperty("norepeat","true")
			.setProperty("connected","true");
		getElement("current")
			.setProperty("sizex","0.5")
			.setProperty("sizey","1.0")
			.setProperty("enabled","false")
			.setProperty("color","RED");
		// Only the title is restored; visibility stays bound to helpFlag, and location and size
		// keep their current values.
		getElement("helpBox")
			.setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
		getElement("line1")
			.setProperty("value",_simulation.translateString("View.line1.value","\"Use the sliders to set the index of refraction of each medium.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line2")
			.setProperty("value",_simulation.translateString("View.line2.value","\"Light travels from the red point in medium 1 to the purple point in medium 2.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line3")
			.setProperty("value",_simulation.translateString("View.line3.value","\"The light travels via the green point on the interface (the boundary) between the media.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line4")
			.setProperty("value",_simulation.translateString("View.line4.value","\"You can click-and-drag any of the three points to move them around.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line5")
			.setProperty("value",_simulation.translateString("View.line5.value","\"The red point stays in medium 1 (at top), the purple point stays in medium 2 (on the bottom).\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line6")
			.setProperty("value",_simulation.translateString("View.line6.value","\"The table at the bottom shows the travel time for the light.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line8")
			.setProperty("value",_simulation.translateString("View.line8.value","\"The time graph shows light travel time as a function of the green point's position.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line10")
			.setProperty("value",_simulation.translateString("View.line10.value","\"Use the Clear Graph button to clear the trace from the graph.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line11")
			.setProperty("value",_simulation.translateString("View.line11.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		// Every flag is set true before super.reset(), so no earlier blockVariable survives a
		// reset and the next propagateValues sends all 24 variables.
		__helpFlag_canBeChanged__ = true;
		__helpLabel_canBeChanged__ = true;
		__x1_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__y1_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__x3_canBeChanged__ = true;
		__y3_canBeChanged__ = true;
		__zeroval_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__t1_canBeChanged__ = true;
		__t2_canBeChanged__ = true;
		__n1_canBeChanged__ = true;
		__n2_canBeChanged__ = true;
		__d1_canBeChanged__ = true;
		__d2_canBeChanged__ = true;
		__val1_canBeChanged__ = true;
		__val2_canBeChanged__ = true;
		__redness_canBeChanged__ = true;
		__greenness_canBeChanged__ = true;
		__blueness_canBeChanged__ = true;
		__colorMedium1_canBeChanged__ = true;
		__colorMedium2_canBeChanged__ = true;
		// Called last, after the element properties and flags here have been restored.
		super.reset();
	}

}
