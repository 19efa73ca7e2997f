/*
 * Forwards focus gained and lost events on the quality field to the dialog's handlers, which
 * suspend and restore the chosen list's selection listeners.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class AcceptLanguage_jQualityTF_focusAdapter extends FocusAdapter {
	AcceptLanguage adaptee;

	AcceptLanguage_jQualityTF_focusAdapter(AcceptLanguage adaptee) {
		this.adaptee = adaptee;
	}

	public void focusGained(FocusEvent e) {
        adaptee.jQualityTF_focusGained(e);	
 	}

	public void focusLost(FocusEvent e) {
		adaptee.jQualityTF_focusLost(e);
	}
}
