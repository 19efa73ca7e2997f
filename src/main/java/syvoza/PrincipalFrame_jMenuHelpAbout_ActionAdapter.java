/*
 * Forwards each action event it receives to the held MainFrame's jMenuHelpAbout_actionPerformed,
 * passing the event unchanged.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrincipalFrame_jMenuHelpAbout_ActionAdapter implements ActionListener {
  MainFrame adaptee;

  PrincipalFrame_jMenuHelpAbout_ActionAdapter(MainFrame adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuHelpAbout_actionPerformed(e);
  }
}
