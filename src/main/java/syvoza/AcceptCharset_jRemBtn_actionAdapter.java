/*
 * Forwards Rem button clicks to AcceptCharset.jRemBtn_actionPerformed on the dialog given at
 * construction.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class AcceptCharset_jRemBtn_actionAdapter implements ActionListener {
		AcceptCharset adaptee;

		AcceptCharset_jRemBtn_actionAdapter(AcceptCharset adaptee) {
			this.adaptee = adaptee;
		}
		public void actionPerformed(ActionEvent e) {
			adaptee.jRemBtn_actionPerformed(e);
		}
	}
