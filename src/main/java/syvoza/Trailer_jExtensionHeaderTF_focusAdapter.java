/*
 * Forwards focus loss of the Trailer dialog's extension-header field to its handler, which
 * validates the typed name.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Trailer_jExtensionHeaderTF_focusAdapter extends FocusAdapter {
  Trailer adaptee;

  Trailer_jExtensionHeaderTF_focusAdapter(Trailer adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jExtensionHeaderTF_focusLost(e);
  }
}
