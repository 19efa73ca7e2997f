/*
 * Forwards key releases in the Range dialog's last-byte field to jLastByteTF_keyReleased.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Range_jLastByteTF_keyAdapter extends KeyAdapter {
	Range adaptee;

	Range_jLastByteTF_keyAdapter(Range adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent e) {
		adaptee.jLastByteTF_keyReleased(e);
	}
}
