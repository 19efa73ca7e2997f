/*
 * Relays every action event it receives, unchanged, to
 * ResendRequest.jContentTypeBtn_actionPerformed on the ResendRequest passed to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jContentTypeBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jContentTypeBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jContentTypeBtn_actionPerformed(e);
  }
}
