/*
 * Routes focus loss on the compress field to the dialog's shared handler, which commits the typed
 * position.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ContentEncoding_jCompressTF_focusAdapter extends FocusAdapter {
  ContentEncoding adaptee;
  ContentEncoding_jCompressTF_focusAdapter(ContentEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jTF_focusLost(e);
  }
}
