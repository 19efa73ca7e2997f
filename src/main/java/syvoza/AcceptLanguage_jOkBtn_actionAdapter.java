/*
 * Forwards OK button clicks to AcceptLanguage.jOkBtn_actionPerformed on the dialog given at
 * construction, accepting the edit.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AcceptLanguage_jOkBtn_actionAdapter implements ActionListener{
	AcceptLanguage adaptee;

	AcceptLanguage_jOkBtn_actionAdapter(AcceptLanguage adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jOkBtn_actionPerformed(e);
	}
}
