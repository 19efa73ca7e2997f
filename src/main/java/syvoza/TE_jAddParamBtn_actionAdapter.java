/*
 * Passes every action event straight through to jAddParamBtn_actionPerformed on the TE object
 * stored at construction.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TE_jAddParamBtn_actionAdapter implements ActionListener{
  TE adaptee;

  TE_jAddParamBtn_actionAdapter(TE adaptee){
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAddParamBtn_actionPerformed(e);
  }
}
