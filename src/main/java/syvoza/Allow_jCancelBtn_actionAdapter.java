/*
 * Forwards every action event unchanged to jCancelBtn_actionPerformed on the Allow dialog passed
 * to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Allow_jCancelBtn_actionAdapter implements java.awt.event.ActionListener {
  Allow adaptee;

  Allow_jCancelBtn_actionAdapter(Allow adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
