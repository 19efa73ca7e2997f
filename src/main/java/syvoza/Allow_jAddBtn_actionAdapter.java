/*
 * Forwards every action event unchanged to jAddBtn_actionPerformed on the Allow dialog it was
 * built with.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Allow_jAddBtn_actionAdapter implements java.awt.event.ActionListener {
  Allow adaptee;

  Allow_jAddBtn_actionAdapter(Allow adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAddBtn_actionPerformed(e);
  }
}
