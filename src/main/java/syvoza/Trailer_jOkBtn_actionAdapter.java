/*
 * Forwards Ok button clicks to the Trailer dialog, which marks its result as changed and closes.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Trailer_jOkBtn_actionAdapter implements ActionListener {
  Trailer adaptee;

  Trailer_jOkBtn_actionAdapter(Trailer adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
