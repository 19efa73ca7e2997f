/*
 * Forwards each action event it receives to the held MainFrame's jMenuFileExit_actionPerformed,
 * passing the event unchanged.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrincipalFrame_jMenuFileExit_ActionAdapter implements ActionListener {
  MainFrame adaptee;

  PrincipalFrame_jMenuFileExit_ActionAdapter(MainFrame adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuFileExit_actionPerformed(e);
  }
}
