package syvoza;

import java.awt.event.ActionEvent;

/** Adapter for jRemBtn on Upgrade dialog.
 *
 */
class Upgrade_jRemBtn_actionAdapter implements java.awt.event.ActionListener {
	Upgrade adaptee;

	Upgrade_jRemBtn_actionAdapter(Upgrade adaptee) {
		this.adaptee = adaptee;
	}

	/** Pass through to <b>jRemBtn_actionPerformed</b> on Upgrade dialog class.
	 */
	public void actionPerformed(ActionEvent e) {
		// Removes the selected entry; Rem is enabled only while a selection exists.
		adaptee.jRemBtn_actionPerformed(e);
	}
}
