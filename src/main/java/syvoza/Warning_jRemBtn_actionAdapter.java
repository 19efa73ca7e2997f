/*
 * Forwards each action event it receives to the stored Warning's jRemBtn_actionPerformed,
 * unchanged, as a listener adapter.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Warning_jRemBtn_actionAdapter implements java.awt.event.ActionListener {
  Warning adaptee;

  Warning_jRemBtn_actionAdapter(Warning adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jRemBtn_actionPerformed(e);
  }
}
