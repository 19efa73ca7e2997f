/*
 * Forwards Rem button clicks to Via's jRemBtn_actionPerformed, which removes the selected list
 * entry.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Via_jRemBtn_actionAdapter implements ActionListener {
  Via adaptee;

  Via_jRemBtn_actionAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRemBtn_actionPerformed(e);
  }
}
