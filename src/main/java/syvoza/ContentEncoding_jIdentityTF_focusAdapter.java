/*
 * Routes focus loss to the dialog's shared handler, which takes the coding name from the source
 * field's name.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ContentEncoding_jIdentityTF_focusAdapter extends FocusAdapter {
  ContentEncoding adaptee;

  ContentEncoding_jIdentityTF_focusAdapter(ContentEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jTF_focusLost(e);
  }
}
