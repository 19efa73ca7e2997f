/*
 * Forwards each action event it receives, unchanged, to the jRefererBtn_actionPerformed handler on
 * the ResendRequest instance given at construction.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jRefererBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jRefererBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRefererBtn_actionPerformed(e);
  }
}
