/*
 * Routes clicks on the dialog's Clear button to jClearBtn_actionPerformed of the ContentType held
 * in adaptee.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentType_jClearBtn_actionAdapter implements ActionListener {
  ContentType adaptee;

  ContentType_jClearBtn_actionAdapter(ContentType adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jClearBtn_actionPerformed(e);
  }
}
