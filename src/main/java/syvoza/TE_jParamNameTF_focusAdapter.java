/*
 * Hands each focus-lost event to jParamNameTF_focusLost on the TE it was built with; focus gains
 * are ignored.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TE_jParamNameTF_focusAdapter extends FocusAdapter {
  TE adaptee;

  TE_jParamNameTF_focusAdapter(TE adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jParamNameTF_focusLost(e);
  }
}
