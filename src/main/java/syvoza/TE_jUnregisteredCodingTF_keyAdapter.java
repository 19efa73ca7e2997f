/*
 * Calls jUnregisteredCodingTF_keyReleased on the stored TE for each key release; presses and typed
 * keys are ignored.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TE_jUnregisteredCodingTF_keyAdapter extends KeyAdapter {
  TE adaptee;

  TE_jUnregisteredCodingTF_keyAdapter(TE adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jUnregisteredCodingTF_keyReleased(e);
  }
}
