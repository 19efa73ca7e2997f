/*
 * Relays every action event it receives, unchanged, to
 * ResendRequest.jIfUnmodifiedSinceBtn_actionPerformed on the ResendRequest object passed to its
 * constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jIfUnmodifiedSinceBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jIfUnmodifiedSinceBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jIfUnmodifiedSinceBtn_actionPerformed(e);
  }
}
