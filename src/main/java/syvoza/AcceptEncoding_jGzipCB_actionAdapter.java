/*
 * Forwards action events from the Gzip checkbox to AcceptEncoding, so the gzip quality field
 * follows its state.
 */
package syvoza;

import java.awt.event.ActionEvent;

class AcceptEncoding_jGzipCB_actionAdapter implements java.awt.event.ActionListener {
  AcceptEncoding adaptee;

  AcceptEncoding_jGzipCB_actionAdapter(AcceptEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jGzipCB_actionPerformed(e);
  }
}
