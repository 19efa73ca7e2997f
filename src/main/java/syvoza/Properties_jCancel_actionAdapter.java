/*
 * Forwards each action event it receives to the held Parameters object's jCancel_actionPerformed,
 * unchanged.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Properties_jCancel_actionAdapter implements ActionListener {
  Parameters adaptee;

  Properties_jCancel_actionAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jCancel_actionPerformed(e);
  }
}
