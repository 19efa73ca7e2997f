/*
 * Passes each key-released event to the held IfMatch dialog's jEntityTF_keyReleased and ignores
 * other key events.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class IfMatch_jEntityTF_keyAdapter extends KeyAdapter {
  IfMatch adaptee;

  IfMatch_jEntityTF_keyAdapter(IfMatch adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jEntityTF_keyReleased(e);
  }
}
