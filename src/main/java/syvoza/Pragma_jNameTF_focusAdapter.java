package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus loss on the name field, which triggers validation.
 */
class Pragma_jNameTF_focusAdapter extends FocusAdapter {
  Pragma adaptee;

  Pragma_jNameTF_focusAdapter(Pragma adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.jNameTF_focusLost(e);
  }
}
