package syvoza;

import java.awt.event.FocusEvent;

/** Adapter for jDeflateTF on TransferEncoding dialog.
 *
 */
class TransferEncoding_jDeflateTF_focusAdapter extends java.awt.event.FocusAdapter {
	TransferEncoding adaptee;

	/**
	 * @param adaptee TransferEncoding dialog reference.
	 */
	TransferEncoding_jDeflateTF_focusAdapter(TransferEncoding adaptee) {
		this.adaptee = adaptee;
	}

	/** Validate data when it is leaving the text field.
	 */
	public void focusLost(FocusEvent e) {
		// Uses the same jTF_focusLost handler as the gzip field, so both fields are validated
		// identically.
		adaptee.jTF_focusLost(e);
	}
}
