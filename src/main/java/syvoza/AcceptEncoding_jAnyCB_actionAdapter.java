/*
 * Forwards action events from the * checkbox to AcceptEncoding, which then toggles that row's
 * quality field.
 */
package syvoza;

import java.awt.event.ActionEvent;

class AcceptEncoding_jAnyCB_actionAdapter implements java.awt.event.ActionListener {
  AcceptEncoding adaptee;

  AcceptEncoding_jAnyCB_actionAdapter(AcceptEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAnyCB_actionPerformed(e);
  }
}
