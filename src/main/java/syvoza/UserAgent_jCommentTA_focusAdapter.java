/*
 * Passes comment-area focus loss to the dialog, which checks non-blank text as a comment and
 * refreshes Add when it fails.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class UserAgent_jCommentTA_focusAdapter extends FocusAdapter {
  UserAgent adaptee;

  UserAgent_jCommentTA_focusAdapter(UserAgent adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jCommentTA_focusLost(e);
  }
}
