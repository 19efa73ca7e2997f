/*
 * Routes clicks on the dialog's Select button to jSelectBtn_actionPerformed of the ContentType
 * held in adaptee.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentType_jSelectBtn_actionAdapter implements ActionListener {
  ContentType adaptee;

  ContentType_jSelectBtn_actionAdapter(ContentType adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jSelectBtn_actionPerformed(e);
  }
}
