/*
 * Routes Ok clicks to the dialog, which sets the changed flag before disposing, so getUpdatedField
 * joins the list entries with spaces.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserAgent_jOkBtn_actionAdapter implements ActionListener {
  UserAgent adaptee;

  UserAgent_jOkBtn_actionAdapter(UserAgent adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
