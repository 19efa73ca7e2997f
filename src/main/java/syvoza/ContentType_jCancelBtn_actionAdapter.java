/*
 * Routes clicks on the dialog's Cancel button to jCancelBtn_actionPerformed of the ContentType
 * held in adaptee.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentType_jCancelBtn_actionAdapter implements ActionListener {
  ContentType adaptee;

  ContentType_jCancelBtn_actionAdapter(ContentType adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
