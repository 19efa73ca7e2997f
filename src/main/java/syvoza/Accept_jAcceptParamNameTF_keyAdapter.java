/*
 * Passes each key-release event to jAcceptParamNameTF_keyReleased on the Accept instance supplied
 * at construction, and ignores other key events.
 */
package syvoza;

import java.awt.event.KeyEvent;

class Accept_jAcceptParamNameTF_keyAdapter extends java.awt.event.KeyAdapter {
  Accept adaptee;

  Accept_jAcceptParamNameTF_keyAdapter(Accept adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jAcceptParamNameTF_keyReleased(e);
  }
}
