/*
 * Calls jParamNameTF_keyReleased on the stored TE for each key release; presses and typed keys are
 * ignored.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TE_jParamNameTF_keyAdapter extends KeyAdapter {
  TE adaptee;

  TE_jParamNameTF_keyAdapter(TE adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jParamNameTF_keyReleased(e);
  }
}
