/*
 * Forwards Cancel button clicks to AcceptCharset.jCancelBtn_actionPerformed, which closes the
 * dialog without marking a change.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class AcceptCharset_jCancelBtn_actionAdapter implements ActionListener {
		AcceptCharset adaptee;

		AcceptCharset_jCancelBtn_actionAdapter(AcceptCharset adaptee) {
			this.adaptee = adaptee;
		}
		public void actionPerformed(ActionEvent e) {
			adaptee.jCancelBtn_actionPerformed(e);
		}
	}
