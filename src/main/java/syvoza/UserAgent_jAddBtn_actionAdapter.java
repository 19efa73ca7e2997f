/*
 * Registered in jbInit, it forwards each Add button click to the dialog, which appends a
 * product/version or comment entry unless already listed.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserAgent_jAddBtn_actionAdapter implements ActionListener {
  UserAgent adaptee;

  UserAgent_jAddBtn_actionAdapter(UserAgent adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAddBtn_actionPerformed(e);
  }
}
