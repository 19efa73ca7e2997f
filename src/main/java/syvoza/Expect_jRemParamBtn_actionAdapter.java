/*
 * Passes every action event it receives straight to jRemParamBtn_actionPerformed on the Expect
 * object it was built with, unchanged.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Expect_jRemParamBtn_actionAdapter
    implements ActionListener {
  Expect adaptee;

  Expect_jRemParamBtn_actionAdapter(Expect adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jRemParamBtn_actionPerformed(e);
  }
}
