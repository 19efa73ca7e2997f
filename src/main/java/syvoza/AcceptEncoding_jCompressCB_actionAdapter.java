/*
 * Forwards action events from the Compress checkbox to AcceptEncoding, so the compress quality
 * field follows its state.
 */
package syvoza;

import java.awt.event.ActionEvent;

class AcceptEncoding_jCompressCB_actionAdapter implements java.awt.event.ActionListener {
  AcceptEncoding adaptee;

  AcceptEncoding_jCompressCB_actionAdapter(AcceptEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCompressCB_actionPerformed(e);
  }
}
