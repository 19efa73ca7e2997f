/*
 * Hands each key release to BasicAuthorization.jAuthPF_keyReleased, which moves focus backward
 * when the released key is ENTER.
 */
package syvoza;

import java.awt.event.KeyEvent;

class BasicAuthorization_jAuthPF_keyAdapter extends java.awt.event.KeyAdapter {
  BasicAuthorization adaptee;

  BasicAuthorization_jAuthPF_keyAdapter(BasicAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jAuthPF_keyReleased(e);
  }
}
