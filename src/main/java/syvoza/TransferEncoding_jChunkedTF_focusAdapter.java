/*
 * Forwards focus loss of the chunked field to the TransferEncoding dialog's shared handler, which
 * applies the typed position.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TransferEncoding_jChunkedTF_focusAdapter extends FocusAdapter {
  TransferEncoding adaptee;

  TransferEncoding_jChunkedTF_focusAdapter(TransferEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jTF_focusLost(e);
  }
}
