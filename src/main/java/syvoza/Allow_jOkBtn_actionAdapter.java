/*
 * Relays each action event to jOkBtn_actionPerformed of the Allow instance held since
 * construction.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Allow_jOkBtn_actionAdapter implements java.awt.event.ActionListener {
  Allow adaptee;

  Allow_jOkBtn_actionAdapter(Allow adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
