/*
 * Sends key-release events to jParamNameTF_keyReleased on the held Accept instance, and other key
 * events do nothing.
 */
package syvoza;

import java.awt.event.KeyEvent;

class Accept_jParamNameTF_keyAdapter extends java.awt.event.KeyAdapter {
  Accept adaptee;

  Accept_jParamNameTF_keyAdapter(Accept adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jParamNameTF_keyReleased(e);
  }
}
