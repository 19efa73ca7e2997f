/*
 * Passes each focus-lost event to the held HTTPdate object's jSecondTF_focusLost and ignores
 * focus-gained events.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class HTTPdate_jSecondTF_focusAdapter extends FocusAdapter {
  HTTPdate adaptee;

  HTTPdate_jSecondTF_focusAdapter(HTTPdate adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jSecondTF_focusLost(e);
  }
}
