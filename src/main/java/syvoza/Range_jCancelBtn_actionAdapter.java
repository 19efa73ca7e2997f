/*
 * Forwards clicks on the Range dialog's Cancel button to its jCancelBtn_actionPerformed handler,
 * which disposes the dialog.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Range_jCancelBtn_actionAdapter implements ActionListener {
	Range adaptee;

	Range_jCancelBtn_actionAdapter(Range adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jCancelBtn_actionPerformed(e);
	}
}
