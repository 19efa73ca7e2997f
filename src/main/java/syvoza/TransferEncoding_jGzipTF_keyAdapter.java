package syvoza;

import java.awt.event.KeyEvent;

/** Adapter for jGzipTF on TransferEncoding dialog.
 *
 */
class TransferEncoding_jGzipTF_keyAdapter extends java.awt.event.KeyAdapter {
	TransferEncoding adaptee;

	/**
	 * @param adaptee TransferEncoding dialog reference.
	 */
	TransferEncoding_jGzipTF_keyAdapter(TransferEncoding adaptee) {
		this.adaptee = adaptee;
	}

	/** Pass through to <b>jGzipTF_keyReleased</b> on TransferEncoding dialog class.
	 */
	public void keyReleased(KeyEvent e) {
		// Unlike focus loss, key releases go to a gzip-specific handler rather than a shared one.
		adaptee.jGzipTF_keyReleased(e);
	}
}
