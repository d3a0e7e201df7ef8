// Stand-in for the Easy Java Simulations runtime library: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A JFrame, or a panel where the view's owner places this window in its own frame. With "exit",
 * closing it runs "onExit" and ends the program; else closing hides it and runs "onClosing".
 */
public class ControlFrame extends ControlElement {
	private JFrame frame;
	private JComponent contents;
	private boolean exit;

	@Override
	protected void setControl(EjsControl control, String name) {
		super.setControl(control,name);
		if(isEmbedded()) {
			contents = new JPanel();
			return;
		}
		frame = new JFrame();
		contents = (JComponent) frame.getContentPane();
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				if(exit) {
					gesture("onExit");
					System.exit(0);
				}
				frame.setVisible(false);
				gesture("onClosing");
			}
		});
	}

	@Override
	public Object getObject() { return frame!=null ? frame : contents; }

	@Override
	public Component getComponent() { return contents; }

	@Override
	protected void setValue(String property, Object value) {
		switch(property) {
			case "title": if(frame!=null) frame.setTitle((String) value); break;
			case "exit": exit = (Boolean) value; break;
			case "location":
				int[] location = ints((String) value);
				if(frame!=null) frame.setLocation(location[0],location[1]);
				break;
			default: super.setValue(property,value);
		}
	}
}
