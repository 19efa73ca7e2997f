/*
 * Forwards key releases in the host field to Via's jHostTF_keyReleased, which updates related
 * fields.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Via_jHostTF_keyAdapter extends KeyAdapter {
  Via adaptee;

  Via_jHostTF_keyAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jHostTF_keyReleased(e);
  }
}
