/*
 * Forwards Add button clicks to the Via dialog's jAddBtn_actionPerformed, holding only that
 * dialog.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Via_jAddBtn_actionAdapter implements ActionListener {
  Via adaptee;

  Via_jAddBtn_actionAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAddBtn_actionPerformed(e);
  }
}
