/*
 * Forwards key releases in the protocol field to Via's jProtocolTF_keyReleased, which refreshes
 * the Add button.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Via_jProtocolTF_keyAdapter extends KeyAdapter {
  Via adaptee;

  Via_jProtocolTF_keyAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jProtocolTF_keyReleased(e);
  }
}
