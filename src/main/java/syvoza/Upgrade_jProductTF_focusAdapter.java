package syvoza;

import java.awt.event.FocusEvent;

/** Adapter for jProductTF on Upgrade dialog.
 *
 */
class Upgrade_jProductTF_focusAdapter extends java.awt.event.FocusAdapter {
	Upgrade adaptee;

	/**
	 * @param adaptee Upgrade dialog reference.
	 */
	Upgrade_jProductTF_focusAdapter(Upgrade adaptee) {
		this.adaptee = adaptee;
	}

	/** Validate data when it is leaving the Product text field.
	 */
	public void focusLost(FocusEvent e) {
		// The handler skips blank product text and validates non-blank text as a product.
		adaptee.jProductTF_focusLost(e);
	}
}
