/*
 * Forwards only key-released events to Expect's jParamValueTF_keyReleased; pressed and typed keys
 * stay unhandled.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Expect_jParamValueTF_keyAdapter
    extends KeyAdapter {
  Expect adaptee;

  Expect_jParamValueTF_keyAdapter(Expect adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jParamValueTF_keyReleased(e);
  }
}
