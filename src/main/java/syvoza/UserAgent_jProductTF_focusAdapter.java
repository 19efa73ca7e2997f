/*
 * Passes product-field focus loss to the dialog, which checks non-blank text as a token and
 * refreshes Add when it fails.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class UserAgent_jProductTF_focusAdapter extends FocusAdapter {
  UserAgent adaptee;

  UserAgent_jProductTF_focusAdapter(UserAgent adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jProductTF_focusLost(e);
  }
}
