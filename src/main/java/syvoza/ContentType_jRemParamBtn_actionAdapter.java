/*
 * Routes clicks on the dialog's Rem button to jRemParamBtn_actionPerformed of the ContentType held
 * in adaptee.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentType_jRemParamBtn_actionAdapter implements ActionListener {
  ContentType adaptee;

  ContentType_jRemParamBtn_actionAdapter(ContentType adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRemParamBtn_actionPerformed(e);
  }
}
