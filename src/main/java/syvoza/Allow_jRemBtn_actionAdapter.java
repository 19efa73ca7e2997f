/*
 * Relays each action event to jRemBtn_actionPerformed of the Allow instance held since
 * construction.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Allow_jRemBtn_actionAdapter implements java.awt.event.ActionListener {
  Allow adaptee;

  Allow_jRemBtn_actionAdapter(Allow adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRemBtn_actionPerformed(e);
  }
}
