/*
 * Forwards every action event unchanged to jAddAcceptParamBtn_actionPerformed on the TE instance
 * passed to the constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TE_jAddAcceptParamBtn_actionAdapter implements ActionListener{
  TE adaptee;

  TE_jAddAcceptParamBtn_actionAdapter(TE adaptee){
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAddAcceptParamBtn_actionPerformed(e);
  }
}
