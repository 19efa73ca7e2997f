package syvoza;

import java.awt.event.ActionEvent;

/** Adapter for jCancelBtn on Upgrade dialog.
 *
 */
class Upgrade_jCancelBtn_actionAdapter implements java.awt.event.ActionListener {
	Upgrade adaptee;

	Upgrade_jCancelBtn_actionAdapter(Upgrade adaptee) {
		this.adaptee = adaptee;
	}

	/** Pass through to <b>jCancelBtn_actionPerformed</b> on Upgrade dialog class.
	 */
	public void actionPerformed(ActionEvent e) {
		// Disposes without setting the change flag, so getUpdatedField then returns null.
		adaptee.jCancelBtn_actionPerformed(e);
	}
}
