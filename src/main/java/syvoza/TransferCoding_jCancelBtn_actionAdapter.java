/*
 * Forwards Cancel button clicks to the TransferEncoding dialog, which closes so that
 * getUpdatedField later returns null.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TransferCoding_jCancelBtn_actionAdapter implements ActionListener {
  TransferEncoding adaptee;

  TransferCoding_jCancelBtn_actionAdapter(TransferEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
