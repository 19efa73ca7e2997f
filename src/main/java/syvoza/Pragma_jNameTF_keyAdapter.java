package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key releases on the name field to the dialog.
 */
class Pragma_jNameTF_keyAdapter extends KeyAdapter {
  Pragma adaptee;

  Pragma_jNameTF_keyAdapter(Pragma adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jNameTF_keyReleased(e);
  }
}
