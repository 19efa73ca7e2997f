/*
 * Routes focus loss of the parameter value field to jValueTF_focusLost of the ContentType held in
 * adaptee.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ContentType_jValueTF_focusAdapter extends FocusAdapter {
  ContentType adaptee;

  ContentType_jValueTF_focusAdapter(ContentType adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jValueTF_focusLost(e);
  }
}
