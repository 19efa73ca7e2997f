/*
 * Relays focus-lost events to jAcceptParamNameTF_focusLost on the held Accept instance, while
 * focus gains hit the inherited empty method.
 */
package syvoza;

import java.awt.event.FocusEvent;

class Accept_jAcceptParamNameTF_focusAdapter extends java.awt.event.FocusAdapter {
  Accept adaptee;

  Accept_jAcceptParamNameTF_focusAdapter(Accept adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jAcceptParamNameTF_focusLost(e);
  }
}
