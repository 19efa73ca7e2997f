/*
 * Calls jAcceptParamValueTF_keyReleased on the stored TE for each key release; presses and typed
 * keys are ignored.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TE_jAcceptParamValueTF_keyAdapter extends KeyAdapter {
  TE adaptee;

  TE_jAcceptParamValueTF_keyAdapter(TE adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jAcceptParamValueTF_keyReleased(e);
  }
}
