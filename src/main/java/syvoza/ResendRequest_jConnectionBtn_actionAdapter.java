/*
 * Relays every action event it receives, unchanged, to
 * ResendRequest.jConnectionBtn_actionPerformed on the ResendRequest passed to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jConnectionBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jConnectionBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jConnectionBtn_actionPerformed(e);
  }
}
