/*
 * Forwards Rem button clicks to the Trailer dialog's handler, which takes the selected name off
 * the chosen list.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Trailer_jRemBtn_actionAdapter implements ActionListener {
  Trailer adaptee;

  Trailer_jRemBtn_actionAdapter(Trailer adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRemBtn_actionPerformed(e);
  }
}
