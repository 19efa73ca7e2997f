/*
 * Forwards each focus-lost event it receives to the held Parameters object's
 * jRequestFileTF_focusLost, unchanged.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Properties_jRequestFileTF_focusAdapter extends FocusAdapter {
  Parameters adaptee;

  Properties_jRequestFileTF_focusAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jRequestFileTF_focusLost(e);
  }
}
