/*
 * Forwards Add button clicks to AcceptCharset.jAddBtn_actionPerformed on the dialog given at
 * construction.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class AcceptCharset_jAddBtn_actionAdapter implements ActionListener {
		AcceptCharset adaptee;

		AcceptCharset_jAddBtn_actionAdapter(AcceptCharset adaptee) {
			this.adaptee = adaptee;
		}
		public void actionPerformed(ActionEvent e) {
			adaptee.jAddBtn_actionPerformed(e);
		}
	}
