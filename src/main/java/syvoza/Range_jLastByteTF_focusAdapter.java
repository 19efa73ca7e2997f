/*
 * Forwards focus loss on the Range dialog's last-byte field to the handler that validates it.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Range_jLastByteTF_focusAdapter extends FocusAdapter {
	Range adaptee;

	Range_jLastByteTF_focusAdapter(Range adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent e) {
		adaptee.jLastByteTF_focusLost(e);
	}
}
