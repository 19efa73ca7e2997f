/*
 * Calls jAcceptParamNameTF_keyReleased on the stored TE for each key release; key presses and
 * typed keys are ignored.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TE_jAcceptParamNameTF_keyAdapter extends KeyAdapter {
  TE adaptee;

  TE_jAcceptParamNameTF_keyAdapter(TE adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jAcceptParamNameTF_keyReleased(e);
  }
}
