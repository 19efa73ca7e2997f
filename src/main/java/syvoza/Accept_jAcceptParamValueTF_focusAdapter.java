/*
 * Passes focus-lost events to jAcceptParamValueTF_focusLost on the held Accept instance, leaving
 * focus gains to the inherited no-op.
 */
package syvoza;

import java.awt.event.FocusEvent;

class Accept_jAcceptParamValueTF_focusAdapter extends java.awt.event.FocusAdapter {
  Accept adaptee;

  Accept_jAcceptParamValueTF_focusAdapter(Accept adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jAcceptParamValueTF_focusLost(e);
  }
}
