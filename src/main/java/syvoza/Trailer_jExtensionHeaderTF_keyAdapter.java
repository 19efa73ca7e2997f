/*
 * Forwards key releases in the Trailer dialog's extension-header field, where Enter moves focus
 * and other keys update Add.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Trailer_jExtensionHeaderTF_keyAdapter extends KeyAdapter {
  Trailer adaptee;

  Trailer_jExtensionHeaderTF_keyAdapter(Trailer adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jExtensionHeaderTF_keyReleased(e);
  }
}
