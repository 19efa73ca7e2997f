/*
 * Forwards each key-released event to jExtMethodTF_keyReleased on the Allow instance passed to the
 * constructor.
 */
package syvoza;

import java.awt.event.KeyEvent;

class Allow_jExtMethodTF_keyAdapter extends java.awt.event.KeyAdapter {
  Allow adaptee;

  Allow_jExtMethodTF_keyAdapter(Allow adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jExtMethodTF_keyReleased(e);
  }
}
