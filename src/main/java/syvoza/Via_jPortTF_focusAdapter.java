/*
 * Forwards focus loss of the port field to Via's jPortTF_focusLost, which clears invalid ports.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Via_jPortTF_focusAdapter extends FocusAdapter {
  Via adaptee;

  Via_jPortTF_focusAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jPortTF_focusLost(e);
  }
}
