/*
 * Forwards each action event, as received, to jRemBtn_actionPerformed on the TE instance passed to
 * the constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TE_jRemBtn_actionAdapter implements ActionListener{
  TE adaptee;

  TE_jRemBtn_actionAdapter(TE adaptee){
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRemBtn_actionPerformed(e);
  }
}
