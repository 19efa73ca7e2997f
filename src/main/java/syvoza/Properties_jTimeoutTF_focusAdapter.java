/*
 * Forwards each focus-lost event it receives to the held Parameters object's jTimeoutTF_focusLost,
 * unchanged.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Properties_jTimeoutTF_focusAdapter extends FocusAdapter {
  Parameters adaptee;

  Properties_jTimeoutTF_focusAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jTimeoutTF_focusLost(e);
  }
}
