// Stand-in for the Easy Java Simulations runtime library: the view's variable table, elements and actions.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Holds the view's variables and elements, and runs action strings such as
 * "_model.method()" or "apply(\"x\")" on their targets.
 */
public class EjsControl {
	private final Simulation simulation;
	final String windowName;
	final Frame enclosingFrame;
	final Map<String,Object> variables = new HashMap<String,Object>();
	private final Map<String,Object> targets = new HashMap<String,Object>();
	private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
	private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
	boolean updateSimulation = true;

	/**
	 * With a window name and a frame, that window is built as a panel for the frame's owner to place.
	 */
	public EjsControl(Simulation simulation, String windowName, Frame enclosingFrame) {
		this.simulation = simulation;
		this.windowName = windowName;
		this.enclosingFrame = enclosingFrame;
	}

	/**
	 * There is one screen here.
	 */
	public static void setDefaultScreen(int screen) { }

	public void addTarget(String name, Object target) { targets.put(name,target); }

	/**
	 * Runs the action whenever a user gesture sets the variable.
	 */
	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable,k -> new ArrayList<String>()).add(action);
	}

	/**
	 * Hands the variable's value on to the model.
	 */
	public void apply(String variable) { read(variable); }

	public void read(String variable) { }

	public ControlElement addElement(ControlElement element, String name) {
		elements.put(name,element);
		element.setControl(this,name);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public Component getComponent(String name) { return elements.get(name).getComponent(); }

	public void setValue(String variable, Object value) { variables.put(variable,value); }

	public Object getObject(String variable) { return variables.get(variable); }

	public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }

	public int getInt(String variable) { return ((Number) variables.get(variable)).intValue(); }

	public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }

	public String getString(String variable) { return (String) variables.get(variable); }

	/**
	 * The variable table fills as values are set: nothing to prepare.
	 */
	public void initialize() { }

	/**
	 * Sends the model's values to the variable table; the view writes it.
	 */
	public void propagateValues() { }

	/**
	 * Shows the model's values: every bound property takes its value, traces take their point.
	 */
	public void update() {
		propagateValues();
		for(ControlElement element : elements.values()) element.update();
	}

	public void reset() { resetTraces(); }

	public void resetTraces() {
		for(ControlElement element : elements.values()) {
			if(element.getObject() instanceof InteractiveTrace) ((InteractiveTrace) element.getObject()).clear();
		}
	}

	/**
	 * While false, user gestures change nothing.
	 */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public void setUserCodebase(URL codebase) { }

	/**
	 * There are no menus here.
	 */
	public void addElementsMenuEntries() { }

	public void updateAfterModelAction() { simulation.updateAfterModelAction(); }

	void runListeners(String variable) {
		for(String action : listeners.getOrDefault(variable,List.of())) run(action);
	}

	/**
	 * Runs an action string "[target.]method()" or "method(\"argument\")"; without a target, on
	 * this control. Returns what the method returns.
	 */
	Object run(String action) {
		if(action==null) return null;
		int open = action.indexOf('('), dot = action.lastIndexOf('.',open);
		Object target = dot<0 ? this : targets.get(action.substring(0,dot));
		String method = action.substring(dot+1,open), argument = action.substring(open+1,action.lastIndexOf(')')).trim();
		try {
			if(argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
			return target.getClass().getMethod(method,String.class).invoke(target,argument.replace("\"",""));
		} catch(InvocationTargetException exc) {
			if(exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
			throw new IllegalStateException(action,exc.getCause());
		} catch(ReflectiveOperationException exc) {
			throw new IllegalArgumentException("Cannot run "+action,exc);
		}
	}
}
