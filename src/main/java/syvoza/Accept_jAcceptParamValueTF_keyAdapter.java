/*
 * Passes key releases to jAcceptParamValueTF_keyReleased on the held Accept instance, while other
 * key events fall to KeyAdapter's empty methods.
 */
package syvoza;

import java.awt.event.KeyEvent;

class Accept_jAcceptParamValueTF_keyAdapter extends java.awt.event.KeyAdapter {
  Accept adaptee;

  Accept_jAcceptParamValueTF_keyAdapter(Accept adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jAcceptParamValueTF_keyReleased(e);
  }
}
