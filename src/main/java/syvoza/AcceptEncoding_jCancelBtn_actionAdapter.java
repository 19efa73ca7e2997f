/*
 * Forwards Cancel clicks to AcceptEncoding, which disposes the dialog without marking the header
 * as changed.
 */
package syvoza;

import java.awt.event.ActionEvent;

class AcceptEncoding_jCancelBtn_actionAdapter implements java.awt.event.ActionListener {
  AcceptEncoding adaptee;

  AcceptEncoding_jCancelBtn_actionAdapter(AcceptEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
