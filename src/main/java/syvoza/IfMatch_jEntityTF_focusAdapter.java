/*
 * Passes each focus-lost event to the held IfMatch dialog's jEntityTF_focusLost and ignores
 * focus-gained events.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class IfMatch_jEntityTF_focusAdapter extends FocusAdapter {
  IfMatch adaptee;

  IfMatch_jEntityTF_focusAdapter(IfMatch adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jEntityTF_focusLost(e);
  }
}
