/*
 * Forwards the version field's action event, fired when Enter is pressed there, to the dialog,
 * which checks non-blank text as a token.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserAgent_jVersionTF_actionAdapter implements ActionListener {
  UserAgent adaptee;

  UserAgent_jVersionTF_actionAdapter(UserAgent adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jVersionTF_actionPerformed(e);
  }
}
