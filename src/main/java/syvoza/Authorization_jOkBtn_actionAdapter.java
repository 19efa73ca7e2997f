/*
 * Routes each action event to jOkBtn_actionPerformed on the DigestAuthorization instance supplied
 * at construction.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Authorization_jOkBtn_actionAdapter implements java.awt.event.ActionListener {
  DigestAuthorization adaptee;

  Authorization_jOkBtn_actionAdapter(DigestAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
