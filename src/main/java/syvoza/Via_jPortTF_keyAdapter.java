/*
 * Forwards key releases in the port field to Via's jPortTF_keyReleased, which clears the
 * pseudonym.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Via_jPortTF_keyAdapter extends KeyAdapter {
  Via adaptee;

  Via_jPortTF_keyAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jPortTF_keyReleased(e);
  }
}
