package syvoza;

import java.awt.event.FocusEvent;

/** Adapter for version on Upgrade dialog.
 *
 */
class Upgrade_jVersionTF_focusAdapter extends java.awt.event.FocusAdapter {
	Upgrade adaptee;

	/**
	 * @param adaptee Upgrade dialog reference.
	 */
	Upgrade_jVersionTF_focusAdapter(Upgrade adaptee) {
		this.adaptee = adaptee;
	}

	/** Use the focusLost method to pass through to the <b>adaptee</b>'s <code>jVersionTF_focusLost</code> method.
	 */
	public void focusLost(FocusEvent e) {
		// Non-blank version text is validated on focus loss, and a blank version is left alone.
		adaptee.jVersionTF_focusLost(e);
	}
}
