/*
 * Hands each received action event straight to jViaBtn_actionPerformed on the ResendRequest
 * instance kept in the adaptee field.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jViaBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jViaBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jViaBtn_actionPerformed(e);
  }
}
