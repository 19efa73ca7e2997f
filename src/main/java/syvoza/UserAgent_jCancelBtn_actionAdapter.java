/*
 * Routes Cancel clicks to the dialog, which disposes itself without setting the changed flag, so
 * getUpdatedField then returns null.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserAgent_jCancelBtn_actionAdapter implements ActionListener {
  UserAgent adaptee;

  UserAgent_jCancelBtn_actionAdapter(UserAgent adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
