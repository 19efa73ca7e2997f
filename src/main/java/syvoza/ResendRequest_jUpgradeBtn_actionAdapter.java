/*
 * Relays every action event it receives to jUpgradeBtn_actionPerformed on the ResendRequest
 * instance stored when this adapter was built.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jUpgradeBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jUpgradeBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jUpgradeBtn_actionPerformed(e);
  }
}
