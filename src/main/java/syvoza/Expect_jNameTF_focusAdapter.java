/*
 * Forwards only focus-lost events to Expect's jNameTF_focusLost; focus-gained falls back to
 * FocusAdapter's empty method.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Expect_jNameTF_focusAdapter
    extends FocusAdapter {
  Expect adaptee;

  Expect_jNameTF_focusAdapter(Expect adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jNameTF_focusLost(e);
  }
}
