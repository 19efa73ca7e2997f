/*
 * Relays each action event unchanged to jCancelBtn_actionPerformed on the TE instance held in the
 * adaptee field.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TE_jCancelBtn_actionAdapter implements ActionListener{
  TE adaptee;

  TE_jCancelBtn_actionAdapter(TE adaptee){
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
