/*
 * Forwards only focus-lost events to Expect's jValueTF_focusLost; focus-gained keeps
 * FocusAdapter's empty default method.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Expect_jValueTF_focusAdapter
    extends FocusAdapter {
  Expect adaptee;

  Expect_jValueTF_focusAdapter(Expect adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jValueTF_focusLost(e);
  }
}
