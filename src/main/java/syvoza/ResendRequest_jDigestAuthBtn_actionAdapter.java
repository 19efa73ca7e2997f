/*
 * Relays every action event it receives, unchanged, to
 * ResendRequest.jDigestAuthBtn_actionPerformed on the ResendRequest passed to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jDigestAuthBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jDigestAuthBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jDigestAuthBtn_actionPerformed(e);
  }
}
