/*
 * Forwards key releases in the pseudonym field to Via's jPseudonymeTF_keyReleased, which clears
 * host and port.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Via_jPseudonymeTF_keyAdapter extends KeyAdapter {
  Via adaptee;

  Via_jPseudonymeTF_keyAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jPseudonymeTF_keyReleased(e);
  }
}
