/*
 * Relays every action event it receives, unchanged, to ResendRequest.jAcceptBtn_actionPerformed on
 * the ResendRequest passed to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jAcceptBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jAcceptBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAcceptBtn_actionPerformed(e);
  }
}
