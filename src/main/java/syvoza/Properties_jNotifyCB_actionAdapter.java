/*
 * Forwards each action event it receives to the held Parameters object's
 * jNotifyCB_actionPerformed, passing it unchanged.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Properties_jNotifyCB_actionAdapter implements ActionListener {
  Parameters adaptee;

  Properties_jNotifyCB_actionAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jNotifyCB_actionPerformed(e);
  }
}
