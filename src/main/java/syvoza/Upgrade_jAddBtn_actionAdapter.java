package syvoza;

import java.awt.event.ActionEvent;

/** Adapter for jAddBtn on Upgrade dialog.
 *
 */
class Upgrade_jAddBtn_actionAdapter implements java.awt.event.ActionListener {
	Upgrade adaptee;

	/**
	 * @param adaptee Upgrade dialog reference.
	 */
	Upgrade_jAddBtn_actionAdapter(Upgrade adaptee) {
		this.adaptee = adaptee;
	}

	/** Pass through to <b>jAddBtn_actionPerformed</b> on Upgrade dialog class.
	 */
	public void actionPerformed(ActionEvent e) {
		// Runs only while Add is enabled, which requires non-blank product text.
		adaptee.jAddBtn_actionPerformed(e);
	}
}
