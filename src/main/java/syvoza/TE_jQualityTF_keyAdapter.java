/*
 * Calls jQualityTF_keyReleased on the stored TE for each key release; presses and typed keys are
 * ignored.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TE_jQualityTF_keyAdapter extends KeyAdapter {
  TE adaptee;

  TE_jQualityTF_keyAdapter(TE adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jQualityTF_keyReleased(e);
  }
}
