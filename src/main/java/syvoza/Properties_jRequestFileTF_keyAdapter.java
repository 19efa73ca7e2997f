/*
 * Forwards each key-released event it receives to the held Parameters object's
 * jRequestFileTF_keyReleased, unchanged.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Properties_jRequestFileTF_keyAdapter extends KeyAdapter {
  Parameters adaptee;

  Properties_jRequestFileTF_keyAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jRequestFileTF_keyReleased(e);
  }
}
