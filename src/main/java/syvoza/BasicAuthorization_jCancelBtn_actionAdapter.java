/*
 * Hands each action event to BasicAuthorization.jCancelBtn_actionPerformed, which disposes the
 * dialog and leaves isAuthorizationChanged untouched.
 */
package syvoza;

import java.awt.event.ActionEvent;

class BasicAuthorization_jCancelBtn_actionAdapter implements java.awt.event.ActionListener {
  BasicAuthorization adaptee;

  BasicAuthorization_jCancelBtn_actionAdapter(BasicAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
