package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key releases on the value field to the dialog.
 */
class Pragma_jValueTF_keyAdapter extends KeyAdapter {
  Pragma adaptee;

  Pragma_jValueTF_keyAdapter(Pragma adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jValueTF_keyReleased(e);
  }
}
