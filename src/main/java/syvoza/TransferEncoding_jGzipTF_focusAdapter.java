package syvoza;

import java.awt.event.FocusEvent;

/** Adapter for jGzipTF on TransferEncoding dialog.
 *
 */
class TransferEncoding_jGzipTF_focusAdapter extends java.awt.event.FocusAdapter {
	TransferEncoding adaptee;

	/**
	 * @param adaptee TransferEncoding dialog reference.
	 */
	TransferEncoding_jGzipTF_focusAdapter(TransferEncoding adaptee) {
		this.adaptee = adaptee;
	}

	/** Validate data when it is leaving the text field.
	 */
	public void focusLost(FocusEvent e) {
		// Goes to the same jTF_focusLost handler the deflate field uses, passing the event
		// unchanged.
		adaptee.jTF_focusLost(e);
	}
}
