package syvoza;

import java.awt.event.ActionEvent;

/** Adapter for jOkBtn on Upgrade dialog.
 *
 */
class Upgrade_jOkBtn_actionAdapter implements java.awt.event.ActionListener {
	Upgrade adaptee;

	Upgrade_jOkBtn_actionAdapter(Upgrade adaptee) {
		this.adaptee = adaptee;
	}

	/** Pass through to <b>jOkBtn_actionPerformed</b> on Upgrade dialog class.
	 */
	public void actionPerformed(ActionEvent e) {
		// Ok is the only action that marks the Upgrade list as changed.
		adaptee.jOkBtn_actionPerformed(e);
	}
}
