/*
 * Hands each key release to BasicAuthorization.jUseridTF_keyReleased, which moves focus backward
 * when the released key is ENTER.
 */
package syvoza;

import java.awt.event.KeyEvent;

class BasicAuthorization_jUseridTF_keyAdapter extends java.awt.event.KeyAdapter {
  BasicAuthorization adaptee;

  BasicAuthorization_jUseridTF_keyAdapter(BasicAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jUseridTF_keyReleased(e);
  }
}
