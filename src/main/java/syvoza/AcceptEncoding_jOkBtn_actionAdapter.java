/*
 * Forwards OK clicks to AcceptEncoding, which marks the header as changed and then disposes the
 * dialog.
 */
package syvoza;

import java.awt.event.ActionEvent;

class AcceptEncoding_jOkBtn_actionAdapter implements java.awt.event.ActionListener {
  AcceptEncoding adaptee;

  AcceptEncoding_jOkBtn_actionAdapter(AcceptEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
