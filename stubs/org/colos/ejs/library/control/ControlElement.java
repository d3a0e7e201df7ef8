// Stand-in for the Easy Java Simulations runtime library: the base of every view element.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * A view element. A property's value is a constant, "%variable%" or a bare variable name bound to
 * the view's variable table, "%_model.method()%" computed at every update, or an action string.
 */
public abstract class ControlElement {
	private static final Set<String> ACTIONS = Set.of("action","dragaction","onExit","onClosing","_ejs_SecondAction_");
	private static final Set<String> TEXTS = Set.of("text","title","titleX","titleY","format","font","layout","position","parent",
			"size","location","style","elementposition");
	private EjsControl control;
	private String name;
	private String position = "center";
	private final Map<String,String> bindings = new LinkedHashMap<String,String>();
	private final Map<String,String> actions = new HashMap<String,String>();

	/**
	 * Sets a property from the view's text of it, and returns this element.
	 */
	public ControlElement setProperty(String property, String value) {
		if(ACTIONS.contains(property)) actions.put(property,value);
		else if(value.length()>1 && value.startsWith("%") && value.endsWith("%")) bindings.put(property,value.substring(1,value.length()-1));
		else if(property.equals("variable")) bindings.put(property,value);
		else if(value.length()>1 && value.startsWith("\"") && value.endsWith("\"")) setValue(property,value.substring(1,value.length()-1));
		else if(TEXTS.contains(property)) setValue(property,value);
		else {
			Object constant = constant(value);
			if(constant==null) bindings.put(property,value);
			else setValue(property,constant);
		}
		return this;
	}

	/**
	 * The Swing component or drawable of this element.
	 */
	public abstract Object getObject();

	/**
	 * The component that holds this element's children.
	 */
	public Component getComponent() { return (Component) getObject(); }

	protected void setControl(EjsControl control, String name) {
		this.control = control;
		this.name = name;
	}

	/**
	 * Whether this window is the one that the view's owner places in its own frame.
	 */
	protected boolean isEmbedded() { return control.enclosingFrame!=null && name.equals(control.windowName); }

	/**
	 * Applies a property's value to the element: here the parent, position, and what the element's
	 * component or drawable takes.
	 */
	protected void setValue(String property, Object value) {
		if(property.equals("position")) position = (String) value;
		else if(property.equals("parent")) control.getElement((String) value).addChild(this);
		if(getObject() instanceof InteractiveElement) ((InteractiveElement) getObject()).set(property,value);
		if(!(getObject() instanceof Component)) return;
		Component component = (Component) getObject();
		switch(property) {
			case "size":
				int[] size = ints((String) value);
				if(component instanceof Window) component.setSize(size[0],size[1]);
				else component.setPreferredSize(new Dimension(size[0],size[1]));
				break;
			case "background": component.setBackground((Color) value); break;
			case "foreground": component.setForeground((Color) value); break;
			case "font": component.setFont(Font.decode(((String) value).replace(',','-'))); break;
			case "visible": if(component.isVisible()!=(Boolean) value) component.setVisible((Boolean) value); break;
			case "layout": ((Container) getComponent()).setLayout(layout((String) value)); break;
			default:
		}
	}

	protected void addChild(ControlElement child) {
		Container container = (Container) getComponent();
		String position = Character.toUpperCase(child.position.charAt(0))+child.position.substring(1).toLowerCase();
		container.add(child.getComponent(),container.getLayout() instanceof BorderLayout ? position : null);
		container.revalidate();
	}

	/**
	 * Runs after the element's bound properties are updated.
	 */
	protected void updated() { }

	/**
	 * A user gesture: sets the bound variables of the given properties, runs their listeners, the
	 * element's action and its second action. Nothing runs while the control's updates are off.
	 */
	protected void gesture(String action, Object... propertiesAndValues) {
		if(!control.updateSimulation) return;
		List<String> changed = new ArrayList<String>();
		for(int i = 0; i<propertiesAndValues.length; i += 2) {
			String variable = bindings.get(propertiesAndValues[i]);
			if(variable==null || variable.contains("(")) continue;
			control.variables.put(variable,propertiesAndValues[i+1]);
			changed.add(variable);
		}
		for(String variable : changed) control.runListeners(variable);
		control.run(actions.get(action));
		control.run(actions.get("_ejs_SecondAction_"));
	}

	void update() {
		for(Map.Entry<String,String> binding : bindings.entrySet()) {
			String source = binding.getValue();
			Object value = source.contains("(") ? control.run(source) : control.variables.get(source);
			if(value!=null) setValue(binding.getKey(),value);
		}
		updated();
	}

	/**
	 * A layout by its name: "border" or "grid:rows,columns,hgap,vgap", in any case.
	 */
	private static LayoutManager layout(String name) {
		String text = name.toLowerCase();
		if(!text.startsWith("grid")) return new BorderLayout();
		int[] grid = ints(text.substring(text.indexOf(':')+1));
		return new GridLayout(grid[0],grid[1],grid[2],grid[3]);
	}

	protected static int[] ints(String text) {
		String[] parts = text.split(",");
		int[] numbers = new int[parts.length];
		for(int i = 0; i<parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}

	protected static double number(Object value) { return ((Number) value).doubleValue(); }

	/**
	 * A number, true or false, or a java.awt.Color field name in any case; null for a variable's name.
	 */
	private static Object constant(String value) {
		if(value.equals("true") || value.equals("false")) return Boolean.valueOf(value);
		try {
			return Double.valueOf(value);
		} catch(NumberFormatException exc) { }
		try {
			Object color = Color.class.getField(value.toUpperCase()).get(null);
			return color instanceof Color ? color : null;
		} catch(ReflectiveOperationException exc) {
			return null;
		}
	}
}
