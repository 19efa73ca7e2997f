/*
 * Passes each action event unchanged to MainFrame's parameters handler, so the menu logic lives in
 * MainFrame and this class keeps no state.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Used to manage the File->Parameters menu
class MainFrame_jMenuFileParameters_actionAdapter implements ActionListener {
	MainFrame adaptee;

	MainFrame_jMenuFileParameters_actionAdapter(MainFrame adaptee) {
		this.adaptee=adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuFileParameters_actionPerformed(e);
	}
}
