/*
 * Passes every action event straight through to jRemParamBtn_actionPerformed on the TE object
 * stored at construction.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TE_jRemParamBtn_actionAdapter implements ActionListener{
  TE adaptee;

  TE_jRemParamBtn_actionAdapter(TE adaptee){
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRemParamBtn_actionPerformed(e);
  }
}
