/*
 * Forwards Ok button clicks to the TransferEncoding dialog, which marks the coding order as
 * changed and closes.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TransferCoding_jOkBtn_actionAdapter implements ActionListener {
  TransferEncoding adaptee;

  TransferCoding_jOkBtn_actionAdapter(TransferEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
