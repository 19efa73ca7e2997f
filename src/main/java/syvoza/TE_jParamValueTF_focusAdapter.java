/*
 * Hands each focus-lost event to jParamValueTF_focusLost on the TE it was built with; focus gains
 * are ignored.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TE_jParamValueTF_focusAdapter extends FocusAdapter {
  TE adaptee;

  TE_jParamValueTF_focusAdapter(TE adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jParamValueTF_focusLost(e);
  }
}
