/*
 * Forwards focus loss of the host field to Via's jHostTF_focusLost, which checks the host.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Via_jHostTF_focusAdapter extends FocusAdapter {
  Via adaptee;

  Via_jHostTF_focusAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jHostTF_focusLost(e);
  }
}
