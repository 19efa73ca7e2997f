/*
 * Forwards each action event it receives to the held Filters object's
 * jInformationalCB_actionPerformed and adds no logic of its own.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Filters_jInformationalCB_actionAdapter implements ActionListener {
  Filters adaptee;

  Filters_jInformationalCB_actionAdapter(Filters adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jInformationalCB_actionPerformed(e);
  }
}
