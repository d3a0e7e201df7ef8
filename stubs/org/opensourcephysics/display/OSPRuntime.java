// Stand-in for the Open Source Physics library: the runtime settings the simulation uses.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Runtime settings.
 */
public class OSPRuntime {
	/**
	 * Sets the Swing look and feel by its name (Nimbus, Metal) or class name, and whether windows
	 * take its decorations.
	 */
	public static void setLookAndFeel(boolean decorate, String name) {
		String className = name;
		for(UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if(info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		}
		try {
			UIManager.setLookAndFeel(className);
		} catch(Exception exc) {
			System.err.println("Look and feel not found: "+name);
		}
		JFrame.setDefaultLookAndFeelDecorated(decorate);
	}

	/**
	 * No launcher runs here.
	 */
	public static boolean isLauncherMode() { return false; }
}
