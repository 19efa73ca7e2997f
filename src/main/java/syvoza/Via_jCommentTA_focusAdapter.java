/*
 * Forwards focus loss of the comment area to the Via dialog's jCommentTA_focusLost validation.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Via_jCommentTA_focusAdapter extends FocusAdapter {
  Via adaptee;

  Via_jCommentTA_focusAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jCommentTA_focusLost(e);
  }
}
