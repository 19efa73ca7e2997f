/*
 * Passes version-field focus loss to the dialog, which checks non-blank version text as a token
 * through the parent's parser.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class UserAgent_jVersionTF_focusAdapter extends FocusAdapter {
  UserAgent adaptee;

  UserAgent_jVersionTF_focusAdapter(UserAgent adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jVersionTF_focusLost(e);
  }
}
