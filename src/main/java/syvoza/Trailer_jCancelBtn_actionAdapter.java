/*
 * Forwards Cancel button clicks to the Trailer dialog, which closes without marking its result as
 * changed.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Trailer_jCancelBtn_actionAdapter implements ActionListener {
  Trailer adaptee;

  Trailer_jCancelBtn_actionAdapter(Trailer adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
