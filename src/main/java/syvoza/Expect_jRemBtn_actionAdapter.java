/*
 * Passes every action event it receives straight to jRemBtn_actionPerformed on the Expect object
 * it was built with.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Expect_jRemBtn_actionAdapter
    implements ActionListener {
  Expect adaptee;

  Expect_jRemBtn_actionAdapter(Expect adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jRemBtn_actionPerformed(e);
  }
}
