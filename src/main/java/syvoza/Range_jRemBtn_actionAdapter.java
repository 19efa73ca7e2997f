/*
 * Forwards clicks on the Range dialog's Rem button to the handler that removes the selected range.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Range_jRemBtn_actionAdapter implements ActionListener {
	Range adaptee;

	Range_jRemBtn_actionAdapter(Range adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jRemBtn_actionPerformed(e);
	}
}
