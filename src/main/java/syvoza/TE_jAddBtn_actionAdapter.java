/*
 * Forwards each action event, as received, to jAddBtn_actionPerformed on the TE instance passed to
 * the constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TE_jAddBtn_actionAdapter implements ActionListener{
  TE adaptee;

  TE_jAddBtn_actionAdapter(TE adaptee){
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAddBtn_actionPerformed(e);
  }
}
