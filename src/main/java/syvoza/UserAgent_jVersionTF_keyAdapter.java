/*
 * Relays version-field key releases to the dialog: Enter moves focus backward, otherwise a filled
 * product field clears the comment.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class UserAgent_jVersionTF_keyAdapter extends KeyAdapter {
  UserAgent adaptee;

  UserAgent_jVersionTF_keyAdapter(UserAgent adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jVersionTF_keyReleased(e);
  }
}
