/*
 * Passes every action event straight through to jRequestHeadRB_actionPerformed on the
 * ResendRequest object stored when this adapter was created.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jRequestHeadRB_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jRequestHeadRB_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRequestHeadRB_actionPerformed(e);
  }
}
