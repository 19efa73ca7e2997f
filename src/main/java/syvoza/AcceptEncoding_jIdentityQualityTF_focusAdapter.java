/*
 * Routes focus loss on the identity quality field to AcceptEncoding's shared jTF_focusLost
 * validation check.
 */
package syvoza;

import java.awt.event.FocusEvent;

class AcceptEncoding_jIdentityQualityTF_focusAdapter extends java.awt.event.FocusAdapter {
  AcceptEncoding adaptee;

  AcceptEncoding_jIdentityQualityTF_focusAdapter(AcceptEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jTF_focusLost(e);
  }
}
