/*
 * Forwards each focus-lost event it receives to the held Parameters object's
 * jResponseFileTF_focusLost, unchanged.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Properties_jResponseFileTF_focusAdapter extends FocusAdapter {
  Parameters adaptee;

  Properties_jResponseFileTF_focusAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jResponseFileTF_focusLost(e);
  }
}
