/*
 * Sends Add button clicks to Connection.jAddBtn_actionPerformed, which adds the trimmed text field
 * value unless it is already listed.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Connection_jAddBtn_actionAdapter implements java.awt.event.ActionListener {
  Connection adaptee;

  Connection_jAddBtn_actionAdapter(Connection adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAddBtn_actionPerformed(e);
  }
}
