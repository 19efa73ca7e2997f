/*
 * Sends Rem button clicks to Connection.jRemBtn_actionPerformed, which removes the currently
 * selected directive from the list model.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Connection_jRemBtn_actionAdapter implements java.awt.event.ActionListener {
  Connection adaptee;

  Connection_jRemBtn_actionAdapter(Connection adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRemBtn_actionPerformed(e);
  }
}
