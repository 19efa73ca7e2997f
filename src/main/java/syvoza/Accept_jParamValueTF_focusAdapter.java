/*
 * Sends focus-lost events to jParamValueTF_focusLost on the held Accept instance, and focus gains
 * do nothing.
 */
package syvoza;

import java.awt.event.FocusEvent;

class Accept_jParamValueTF_focusAdapter extends java.awt.event.FocusAdapter {
  Accept adaptee;

  Accept_jParamValueTF_focusAdapter(Accept adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jParamValueTF_focusLost(e);
  }
}
