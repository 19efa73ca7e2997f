/*
 * Forwards only focus-lost events to Expect's jParamValueTF_focusLost; focus-gained keeps
 * FocusAdapter's empty default.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Expect_jParamValueTF_focusAdapter
    extends FocusAdapter {
  Expect adaptee;

  Expect_jParamValueTF_focusAdapter(Expect adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jParamValueTF_focusLost(e);
  }
}
