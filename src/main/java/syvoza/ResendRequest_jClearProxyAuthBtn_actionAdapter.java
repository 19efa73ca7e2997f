/*
 * Relays every action event it receives, unchanged, to
 * ResendRequest.jClearProxyAuthBtn_actionPerformed on the ResendRequest passed to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jClearProxyAuthBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jClearProxyAuthBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jClearProxyAuthBtn_actionPerformed(e);
  }
}
