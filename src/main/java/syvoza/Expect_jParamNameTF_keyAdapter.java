/*
 * Forwards only key-released events to Expect's jParamNameTF_keyReleased; pressed and typed keys
 * stay unhandled.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Expect_jParamNameTF_keyAdapter
    extends KeyAdapter {
  Expect adaptee;

  Expect_jParamNameTF_keyAdapter(Expect adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jParamNameTF_keyReleased(e);
  }
}
