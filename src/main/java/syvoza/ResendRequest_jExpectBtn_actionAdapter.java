/*
 * Relays every action event it receives, unchanged, to ResendRequest.jExpectBtn_actionPerformed on
 * the ResendRequest passed to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jExpectBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jExpectBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jExpectBtn_actionPerformed(e);
  }
}
