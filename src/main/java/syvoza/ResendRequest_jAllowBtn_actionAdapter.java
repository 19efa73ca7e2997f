/*
 * Relays every action event it receives, unchanged, to ResendRequest.jAllowBtn_actionPerformed on
 * the ResendRequest passed to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jAllowBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jAllowBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAllowBtn_actionPerformed(e);
  }
}
