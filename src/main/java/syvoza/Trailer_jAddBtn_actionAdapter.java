/*
 * Forwards Add button clicks to the Trailer dialog's handler, which moves or appends a chosen
 * field name.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Trailer_jAddBtn_actionAdapter implements ActionListener {
  Trailer adaptee;

  Trailer_jAddBtn_actionAdapter(Trailer adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAddBtn_actionPerformed(e);
  }
}
