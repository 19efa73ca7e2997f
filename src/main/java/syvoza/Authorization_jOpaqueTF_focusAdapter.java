/*
 * Splits focus events for a DigestAuthorization field: gains go to the shared jTF_focusGained
 * handler, losses to jOpaqueTF_focusLost.
 */
package syvoza;

import java.awt.event.FocusEvent;

class Authorization_jOpaqueTF_focusAdapter extends java.awt.event.FocusAdapter {
  DigestAuthorization adaptee;

  Authorization_jOpaqueTF_focusAdapter(DigestAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e) {
    adaptee.jTF_focusGained(e);
  }

  public void focusLost(FocusEvent e) {
    adaptee.jOpaqueTF_focusLost(e);
  }
}
