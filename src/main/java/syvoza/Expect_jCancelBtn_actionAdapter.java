/*
 * Passes every action event it receives straight to jCancelBtn_actionPerformed on the Expect
 * object it was built with.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Expect_jCancelBtn_actionAdapter
    implements ActionListener {
  Expect adaptee;

  Expect_jCancelBtn_actionAdapter(Expect adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
