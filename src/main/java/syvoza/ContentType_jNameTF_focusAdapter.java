/*
 * Routes focus loss of the parameter name field to jNameTF_focusLost of the ContentType held in
 * adaptee.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ContentType_jNameTF_focusAdapter extends FocusAdapter {
  ContentType adaptee;

  ContentType_jNameTF_focusAdapter(ContentType adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jNameTF_focusLost(e);
  }
}
