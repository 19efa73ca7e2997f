/*
 * Passes each action event directly on to the jTransferEncBtn_actionPerformed handler of the
 * ResendRequest instance given to the constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jTransferEncBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jTransferEncBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jTransferEncBtn_actionPerformed(e);
  }
}
