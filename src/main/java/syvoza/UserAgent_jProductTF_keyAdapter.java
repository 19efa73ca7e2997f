/*
 * Relays product-field key releases to the dialog: Enter moves focus backward, while other keys
 * refresh Add and clear the comment.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class UserAgent_jProductTF_keyAdapter extends KeyAdapter {
  UserAgent adaptee;

  UserAgent_jProductTF_keyAdapter(UserAgent adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jProductTF_keyReleased(e);
  }
}
