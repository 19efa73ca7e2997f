/*
 * Relays every action event it receives, unchanged, to ResendRequest.jHostBtn_actionPerformed on
 * the ResendRequest passed to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jHostBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jHostBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jHostBtn_actionPerformed(e);
  }
}
