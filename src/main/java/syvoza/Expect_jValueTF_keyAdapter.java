/*
 * Forwards only key-released events to Expect's jValueTF_keyReleased; pressed and typed keys are
 * left unhandled.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Expect_jValueTF_keyAdapter
    extends KeyAdapter {
  Expect adaptee;

  Expect_jValueTF_keyAdapter(Expect adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jValueTF_keyReleased(e);
  }
}
