/*
 * Forwards clicks on the Range dialog's Add button to its jAddBtn_actionPerformed handler.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Range_jAddBtn_actionAdapter implements ActionListener {
	Range adaptee;

	Range_jAddBtn_actionAdapter(Range adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jAddBtn_actionPerformed(e);
	}
}
