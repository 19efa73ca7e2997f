/*
 * Relays every action event it receives, unchanged, to
 * ResendRequest.jCacheControlBtn_actionPerformed on the ResendRequest passed to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jCacheControlBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jCacheControlBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCacheControlBtn_actionPerformed(e);
  }
}
