/*
 * Forwards each focus-lost event it receives to the held Parameters object's
 * jSendingPortTF_focusLost, unchanged.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Properties_jSendingPortTF_focusAdapter extends FocusAdapter {
  Parameters adaptee;

  Properties_jSendingPortTF_focusAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jSendingPortTF_focusLost(e);
  }
}
