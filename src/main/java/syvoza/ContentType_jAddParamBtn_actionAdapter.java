/*
 * Routes clicks on the dialog's Add button to jAddParamBtn_actionPerformed of the ContentType held
 * in adaptee.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentType_jAddParamBtn_actionAdapter implements ActionListener {
  ContentType adaptee;

  ContentType_jAddParamBtn_actionAdapter(ContentType adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jAddParamBtn_actionPerformed(e);
  }
}
