/*
 * Forwards Add button clicks to AcceptLanguage.jAddBtn_actionPerformed on the dialog given at
 * construction.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AcceptLanguage_jAddBtn_actionAdapter implements ActionListener{
	AcceptLanguage adaptee;

	AcceptLanguage_jAddBtn_actionAdapter(AcceptLanguage adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jAddBtn_actionPerformed(e);
	}
}
