/*
 * Routes Rem clicks to the dialog, which removes the selected entry; the list listener enables Rem
 * only while a selection exists.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserAgent_jRemBtn_actionAdapter implements ActionListener {
  UserAgent adaptee;

  UserAgent_jRemBtn_actionAdapter(UserAgent adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRemBtn_actionPerformed(e);
  }
}
