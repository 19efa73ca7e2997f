/*
 * Sends focus-lost events from the connection text field to Connection.jConnectionTF_focusLost,
 * which validates the entered token.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Connection_jConnectionTF_focusAdapter extends java.awt.event.FocusAdapter {
  Connection adaptee;

  Connection_jConnectionTF_focusAdapter(Connection adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jConnectionTF_focusLost(e);
  }
}
