/*
 * Sends Ok button clicks to Connection.jOkBtn_actionPerformed, which sets the changed flag read by
 * getUpdatedField and then disposes the dialog.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Connection_jOkBtn_actionAdapter implements java.awt.event.ActionListener {
  Connection adaptee;

  Connection_jOkBtn_actionAdapter(Connection adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
