/*
 * Forwards key releases in the q field to the dialog, where Enter moves focus away.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

	class AcceptCharset_jQualityTF_keyAdapter extends KeyAdapter {
		AcceptCharset adaptee;

		AcceptCharset_jQualityTF_keyAdapter(AcceptCharset adaptee) {
			this.adaptee = adaptee;
		}
		public void keyReleased(KeyEvent e) {
			adaptee.jQualityTF_keyReleased(e);
		}
	}
