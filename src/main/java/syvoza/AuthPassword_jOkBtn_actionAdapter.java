/*
 * Passes each action event to AuthPassword.jOkBtn_actionPerformed, which warns on an empty
 * password and otherwise disposes the dialog.
 */
package syvoza;

import java.awt.event.ActionEvent;

class AuthPassword_jOkBtn_actionAdapter implements java.awt.event.ActionListener {
  AuthPassword adaptee;

  AuthPassword_jOkBtn_actionAdapter(AuthPassword adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
