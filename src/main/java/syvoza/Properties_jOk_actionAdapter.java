/*
 * Forwards each action event it receives to the held Parameters object's jOk_actionPerformed,
 * unchanged.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Properties_jOk_actionAdapter implements ActionListener {
  Parameters adaptee;

  Properties_jOk_actionAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jOk_actionPerformed(e);
  }
}
