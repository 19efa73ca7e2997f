/*
 * Forwards clicks on the "* (All)" check box to AcceptLanguage.jAllCB_actionPerformed on the
 * dialog given at construction.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AcceptLanguage_jAllCB_actionAdapter implements ActionListener{
	AcceptLanguage adaptee;

	AcceptLanguage_jAllCB_actionAdapter(AcceptLanguage adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jAllCB_actionPerformed(e);
	}
}
