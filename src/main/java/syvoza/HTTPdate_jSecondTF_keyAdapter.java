/*
 * Passes each key-released event to the held HTTPdate object's jSecondTF_keyReleased and ignores
 * other key events.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class HTTPdate_jSecondTF_keyAdapter extends KeyAdapter {
  HTTPdate adaptee;

  HTTPdate_jSecondTF_keyAdapter(HTTPdate adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jSecondTF_keyReleased(e);
  }
}
