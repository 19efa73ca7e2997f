/*
 * Routes focus loss on the gzip field to the dialog's shared handler, which commits the typed
 * position.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ContentEncoding_jGzipTF_focusAdapter extends FocusAdapter {
  ContentEncoding adaptee;
  ContentEncoding_jGzipTF_focusAdapter(ContentEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jTF_focusLost(e);
  }
}
