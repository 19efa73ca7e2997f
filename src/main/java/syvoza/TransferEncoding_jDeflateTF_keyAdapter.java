package syvoza;

import java.awt.event.KeyEvent;

/** Adapter for jDeflateTF on TransferEncoding dialog.
 *
 */
class TransferEncoding_jDeflateTF_keyAdapter extends java.awt.event.KeyAdapter {
	TransferEncoding adaptee;

	/**
	 * @param adaptee TransferEncoding dialog reference.
	 */
	TransferEncoding_jDeflateTF_keyAdapter(TransferEncoding adaptee) {
		this.adaptee = adaptee;
	}

	/** Pass through to <b>jDeflateTF_keyReleased</b> on TransferEncoding dialog class.
	 */
	public void keyReleased(KeyEvent e) {
		// Only key release is forwarded; key presses and typed events keep the empty KeyAdapter
		// defaults.
		adaptee.jDeflateTF_keyReleased(e);
	}
}
