/*
 * Sends focus-lost events to jParamNameTF_focusLost on the held Accept instance, and focus gains
 * do nothing.
 */
package syvoza;

import java.awt.event.FocusEvent;

class Accept_jParamNameTF_focusAdapter extends java.awt.event.FocusAdapter {
  Accept adaptee;

  Accept_jParamNameTF_focusAdapter(Accept adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jParamNameTF_focusLost(e);
  }
}
