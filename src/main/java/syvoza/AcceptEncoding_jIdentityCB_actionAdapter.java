/*
 * Forwards action events from the Identity checkbox to AcceptEncoding, so the identity quality
 * field follows its state.
 */
package syvoza;

import java.awt.event.ActionEvent;

class AcceptEncoding_jIdentityCB_actionAdapter implements java.awt.event.ActionListener {
  AcceptEncoding adaptee;

  AcceptEncoding_jIdentityCB_actionAdapter(AcceptEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jIdentityCB_actionPerformed(e);
  }
}
