/*
 * Passes each key release to AuthPassword.jPasswordPF_keyReleased, which moves focus backward when
 * the released key is ENTER.
 */
package syvoza;

import java.awt.event.KeyEvent;

class AuthPassword_jPasswordPF_keyAdapter extends java.awt.event.KeyAdapter {
  AuthPassword adaptee;

  AuthPassword_jPasswordPF_keyAdapter(AuthPassword adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jPasswordPF_keyReleased(e);
  }
}
