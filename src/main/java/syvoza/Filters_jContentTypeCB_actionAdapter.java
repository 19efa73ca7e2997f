/*
 * Forwards each action event it receives to the held Filters object's
 * jContentTypeCB_actionPerformed and adds no logic of its own.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Filters_jContentTypeCB_actionAdapter implements ActionListener {
  Filters adaptee;

  Filters_jContentTypeCB_actionAdapter(Filters adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jContentTypeCB_actionPerformed(e);
  }
}
