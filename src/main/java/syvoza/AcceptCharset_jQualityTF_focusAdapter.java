/*
 * Forwards both focus gain and focus loss of the q field to the dialog, which detaches and then
 * reattaches the chosen-list selection listener.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

	class AcceptCharset_jQualityTF_focusAdapter extends FocusAdapter {
		AcceptCharset adaptee;

		AcceptCharset_jQualityTF_focusAdapter(AcceptCharset adaptee) {
			this.adaptee = adaptee;
		}
		public void focusGained(FocusEvent e) {
			adaptee.jQualityTF_focusGained(e);
		}
		public void focusLost(FocusEvent e) {
			adaptee.jQualityTF_focusLost(e);
		}
	}
