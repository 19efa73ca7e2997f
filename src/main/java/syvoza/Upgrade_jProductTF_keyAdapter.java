package syvoza;

import java.awt.event.KeyEvent;

/** Adapter for jProductTF on Upgrade dialog.
 *
 */
class Upgrade_jProductTF_keyAdapter extends java.awt.event.KeyAdapter {
	Upgrade adaptee;

	/**
	 * @param adaptee Upgrade dialog reference.
	 */
	Upgrade_jProductTF_keyAdapter(Upgrade adaptee) {
		this.adaptee = adaptee;
	}

	/** Use the keyReleased method to pass through to the <b>adaptee</b>'s <code>jProductTF_keyReleased</code> method.
	 */
	public void keyReleased(KeyEvent e) {
		// The handler runs on release, so the field text already includes the key when Add is
		// re-evaluated.
		adaptee.jProductTF_keyReleased(e);
	}
}
