/*
 * Forwards key releases in the compress field to the TransferEncoding dialog, where Enter moves
 * focus back.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TransferEncoding_jCompressTF_keyAdapter extends KeyAdapter {
  TransferEncoding adaptee;

  TransferEncoding_jCompressTF_keyAdapter(TransferEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jCompressTF_keyReleased(e);
  }
}
