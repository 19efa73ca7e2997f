/*
 * Forwards each received action event without change to jTrailerBtn_actionPerformed on the
 * ResendRequest object held in the adaptee field.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jTrailerBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jTrailerBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jTrailerBtn_actionPerformed(e);
  }
}
