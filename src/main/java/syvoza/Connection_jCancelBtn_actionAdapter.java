/*
 * Sends Cancel button clicks to Connection.jCancelBtn_actionPerformed, which disposes the dialog
 * without setting the changed flag.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Connection_jCancelBtn_actionAdapter implements java.awt.event.ActionListener {
  Connection adaptee;

  Connection_jCancelBtn_actionAdapter(Connection adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
