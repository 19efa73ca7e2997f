/*
 * Forwards every action event unchanged to jRemAcceptParamBtn_actionPerformed on the TE instance
 * passed to the constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TE_jRemAcceptParamBtn_actionAdapter implements ActionListener{
  TE adaptee;

  TE_jRemAcceptParamBtn_actionAdapter(TE adaptee){
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRemAcceptParamBtn_actionPerformed(e);
  }
}
