package syvoza;

import java.awt.event.KeyEvent;

/** Adapter for version on Upgrade dialog.
 *
 */
class Upgrade_jVersionTF_keyAdapter extends java.awt.event.KeyAdapter {
	Upgrade adaptee;

	/**
	 * @param adaptee Upgrade dialog reference.
	 */
	Upgrade_jVersionTF_keyAdapter(Upgrade adaptee) {
		this.adaptee = adaptee;
	}

	/** Use the keyReleased method to pass through to the <b>adaptee</b>'s <code>jVersionTF_keyReleased</code> method.
	 */
	public void keyReleased(KeyEvent e) {
		// Enter moves focus back, which triggers version validation; other keys change nothing
		// here.
		adaptee.jVersionTF_keyReleased(e);
	}
}
