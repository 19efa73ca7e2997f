/*
 * Forwards only key-released events to Expect's jNameTF_keyReleased; pressed and typed keys are
 * left unhandled.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Expect_jNameTF_keyAdapter
    extends KeyAdapter {
  Expect adaptee;

  Expect_jNameTF_keyAdapter(Expect adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jNameTF_keyReleased(e);
  }
}
