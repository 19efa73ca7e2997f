/*
 * Forwards only focus-lost events to Expect's jParamNameTF_focusLost; focus-gained keeps
 * FocusAdapter's empty default.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Expect_jParamNameTF_focusAdapter
    extends FocusAdapter {
  Expect adaptee;

  Expect_jParamNameTF_focusAdapter(Expect adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jParamNameTF_focusLost(e);
  }
}
