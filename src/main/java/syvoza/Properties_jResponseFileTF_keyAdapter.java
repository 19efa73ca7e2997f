/*
 * Forwards each key-released event it receives to the held Parameters object's
 * jResponseFileTF_keyReleased, unchanged.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Properties_jResponseFileTF_keyAdapter extends KeyAdapter {
  Parameters adaptee;

  Properties_jResponseFileTF_keyAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jResponseFileTF_keyReleased(e);
  }
}
