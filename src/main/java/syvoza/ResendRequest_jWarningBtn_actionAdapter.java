/*
 * Passes every action event it gets through to jWarningBtn_actionPerformed on the ResendRequest
 * object given to the constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jWarningBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jWarningBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jWarningBtn_actionPerformed(e);
  }
}
