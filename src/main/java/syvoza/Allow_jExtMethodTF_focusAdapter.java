/*
 * Forwards each focus-lost event it receives to jExtMethodTF_focusLost on the Allow instance given
 * at construction.
 */
package syvoza;

import java.awt.event.FocusEvent;

class Allow_jExtMethodTF_focusAdapter extends java.awt.event.FocusAdapter {
  Allow adaptee;

  Allow_jExtMethodTF_focusAdapter(Allow adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jExtMethodTF_focusLost(e);
  }
}
