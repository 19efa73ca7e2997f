/*
 * Forwards Cancel button clicks to AcceptLanguage.jCancelBtn_actionPerformed on the dialog given
 * at construction, which closes it.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AcceptLanguage_jCancelBtn_actionAdapter implements ActionListener{
	AcceptLanguage adaptee;

	AcceptLanguage_jCancelBtn_actionAdapter(AcceptLanguage adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jCancelBtn_actionPerformed(e);
	}
}
