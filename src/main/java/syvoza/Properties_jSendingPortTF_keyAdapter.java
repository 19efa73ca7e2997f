/*
 * Forwards each key-released event it receives to the held Parameters object's
 * jSendingPortTF_keyReleased, unchanged.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Properties_jSendingPortTF_keyAdapter extends KeyAdapter {
  Parameters adaptee;

  Properties_jSendingPortTF_keyAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jSendingPortTF_keyReleased(e);
  }
}
