/*
 * Forwards Ok button clicks to AcceptCharset.jOkBtn_actionPerformed, which marks the header as
 * changed and closes.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class AcceptCharset_jOkBtn_actionAdapter implements ActionListener {
		AcceptCharset adaptee;

		AcceptCharset_jOkBtn_actionAdapter(AcceptCharset adaptee) {
			this.adaptee = adaptee;
		}
		public void actionPerformed(ActionEvent e) {
			adaptee.jOkBtn_actionPerformed(e);
		}
	}
