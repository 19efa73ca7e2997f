/*
 * Forwards focus-lost events to the stored Warning's jWarningMsgTA_focusLost; focus-gained events
 * fall to FocusAdapter's empty default.
 */
package syvoza;

import java.awt.event.FocusEvent;

class Warning_jWarningMsgTA_focusAdapter extends java.awt.event.FocusAdapter {
  Warning adaptee;

  Warning_jWarningMsgTA_focusAdapter(Warning adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jWarningMsgTA_focusLost(e);
  }
}
