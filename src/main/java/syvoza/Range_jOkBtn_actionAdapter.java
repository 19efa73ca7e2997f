/*
 * Forwards clicks on the Range dialog's Ok button to the handler that marks the list as changed.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Range_jOkBtn_actionAdapter implements ActionListener {
	Range adaptee;

	Range_jOkBtn_actionAdapter(Range adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jOkBtn_actionPerformed(e);
	}
}
