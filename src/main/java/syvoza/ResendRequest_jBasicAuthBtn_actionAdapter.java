/*
 * Relays every action event it receives, unchanged, to ResendRequest.jBasicAuthBtn_actionPerformed
 * on the ResendRequest passed to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jBasicAuthBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jBasicAuthBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBasicAuthBtn_actionPerformed(e);
  }
}
