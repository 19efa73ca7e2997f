/*
 * Forwards focus loss of the protocol field to Via's jProtocolTF_focusLost, which validates it as
 * a token.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Via_jProtocolTF_focusAdapter extends FocusAdapter {
  Via adaptee;

  Via_jProtocolTF_focusAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jProtocolTF_focusLost(e);
  }
}
