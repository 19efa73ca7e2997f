/*
 * Forwards focus loss of the pseudonym field to Via's jPseudonymeTF_focusLost, which validates it
 * as a token.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Via_jPseudonymeTF_focusAdapter extends FocusAdapter {
  Via adaptee;

  Via_jPseudonymeTF_focusAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jPseudonymeTF_focusLost(e);
  }
}
