/*
 * Forwards each focus-lost event it receives to the held Parameters object's
 * jListeningPortTF_focusLost, unchanged.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Properties_jListeningPortTF_focusAdapter extends FocusAdapter {
  Parameters adaptee;

  Properties_jListeningPortTF_focusAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jListeningPortTF_focusLost(e);
  }
}
