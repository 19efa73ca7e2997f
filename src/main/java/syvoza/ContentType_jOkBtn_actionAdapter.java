/*
 * Routes clicks on the dialog's Ok button to jOkBtn_actionPerformed of the ContentType held in
 * adaptee.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentType_jOkBtn_actionAdapter implements ActionListener {
  ContentType adaptee;

  ContentType_jOkBtn_actionAdapter(ContentType adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
