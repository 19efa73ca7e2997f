/*
 * Forwards key releases in the chunked field to the TransferEncoding dialog, where Enter moves
 * focus back.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TransferEncoding_jChunkedTF_keyAdapter extends KeyAdapter {
  TransferEncoding adaptee;

  TransferEncoding_jChunkedTF_keyAdapter(TransferEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jChunkedTF_keyReleased(e);
  }
}
