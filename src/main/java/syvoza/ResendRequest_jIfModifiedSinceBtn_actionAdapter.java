/*
 * Relays every action event it receives, unchanged, to
 * ResendRequest.jIfModifiedSinceBtn_actionPerformed on the ResendRequest object passed to its
 * constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jIfModifiedSinceBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jIfModifiedSinceBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jIfModifiedSinceBtn_actionPerformed(e);
  }
}
