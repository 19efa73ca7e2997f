/*
 * Relays each action event unchanged to jTrailersCB_actionPerformed on the TE instance held in the
 * adaptee field.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TE_jTrailersCB_actionAdapter implements ActionListener{
  TE adaptee;

  TE_jTrailersCB_actionAdapter(TE adaptee){
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jTrailersCB_actionPerformed(e);
  }
}
