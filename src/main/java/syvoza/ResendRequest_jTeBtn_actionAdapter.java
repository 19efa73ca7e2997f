/*
 * Hands every action event it gets to jTeBtn_actionPerformed on the ResendRequest instance that
 * was passed in at construction.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jTeBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jTeBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jTeBtn_actionPerformed(e);
  }
}
