package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus loss on the value field, which triggers validation.
 */
class Pragma_jValueTF_focusAdapter extends FocusAdapter {
  Pragma adaptee;

  Pragma_jValueTF_focusAdapter(Pragma adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jValueTF_focusLost(e);
  }
}
