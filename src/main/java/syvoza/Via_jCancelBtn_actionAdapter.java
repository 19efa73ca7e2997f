/*
 * Forwards Cancel button clicks to the Via dialog's jCancelBtn_actionPerformed, which closes it
 * without marking changes.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Via_jCancelBtn_actionAdapter implements ActionListener {
  Via adaptee;

  Via_jCancelBtn_actionAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
