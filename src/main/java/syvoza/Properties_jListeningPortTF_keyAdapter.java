/*
 * Forwards each key-released event it receives to the held Parameters object's
 * jListeningPortTF_keyReleased, unchanged.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Properties_jListeningPortTF_keyAdapter extends KeyAdapter {
  Parameters adaptee;

  Properties_jListeningPortTF_keyAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jListeningPortTF_keyReleased(e);
  }
}
