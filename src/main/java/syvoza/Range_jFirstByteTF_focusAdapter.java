/*
 * Forwards focus loss on the Range dialog's first-byte field to the handler that validates it.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Range_jFirstByteTF_focusAdapter extends FocusAdapter {
	Range adaptee;

	Range_jFirstByteTF_focusAdapter(Range adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent e) {
		adaptee.jFirstByteTF_focusLost(e);
	}
}
