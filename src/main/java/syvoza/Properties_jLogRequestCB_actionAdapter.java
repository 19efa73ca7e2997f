/*
 * Forwards each action event it receives to the held Parameters object's
 * jLogRequestCB_actionPerformed, passing it unchanged.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Properties_jLogRequestCB_actionAdapter implements ActionListener {
  Parameters adaptee;

  Properties_jLogRequestCB_actionAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jLogRequestCB_actionPerformed(e);
  }
}
