/*
 * Relays each action event, as received, to the jSend_actionPerformed method of the ResendRequest
 * instance supplied to the constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jSend_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jSend_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jSend_actionPerformed(e);
  }
}
