/*
 * Hands each focus-lost event to jAcceptParamValueTF_focusLost on the TE given at construction;
 * focus gains do nothing here.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TE_jAcceptParamValueTF_focusAdapter extends FocusAdapter {
  TE adaptee;

  TE_jAcceptParamValueTF_focusAdapter(TE adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jAcceptParamValueTF_focusLost(e);
  }
}
