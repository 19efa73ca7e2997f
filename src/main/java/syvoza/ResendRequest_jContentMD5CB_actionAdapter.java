/*
 * Relays every action event it receives, unchanged, to ResendRequest.jContentMD5CB_actionPerformed
 * on the ResendRequest passed to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jContentMD5CB_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jContentMD5CB_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jContentMD5CB_actionPerformed(e);
  }
}
