/*
 * Forwards key releases in the Range dialog's first-byte field to jFirstByteTF_keyReleased.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Range_jFirstByteTF_keyAdapter extends KeyAdapter {
	Range adaptee;

	Range_jFirstByteTF_keyAdapter(Range adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent e) {
		adaptee.jFirstByteTF_keyReleased(e);
	}
}
