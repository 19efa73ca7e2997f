/*
 * Relays every action event it receives, unchanged, to
 * ResendRequest.jContentLocationBtn_actionPerformed on the ResendRequest object passed to its
 * constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jContentLocationBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jContentLocationBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jContentLocationBtn_actionPerformed(e);
  }
}
