/*
 * Sends key-release events to jParamValueTF_keyReleased on the held Accept instance, and other key
 * events do nothing.
 */
package syvoza;

import java.awt.event.KeyEvent;

class Accept_jParamValueTF_keyAdapter extends java.awt.event.KeyAdapter {
  Accept adaptee;

  Accept_jParamValueTF_keyAdapter(Accept adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jParamValueTF_keyReleased(e);
  }
}
