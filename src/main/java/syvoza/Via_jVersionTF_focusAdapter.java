/*
 * Forwards focus loss of the version field to Via's jVersionTF_focusLost, which validates it as a
 * token.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Via_jVersionTF_focusAdapter extends FocusAdapter {
  Via adaptee;

  Via_jVersionTF_focusAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jVersionTF_focusLost(e);
  }
}
