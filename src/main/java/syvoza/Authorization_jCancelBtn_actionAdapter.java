/*
 * Routes each action event to jCancelBtn_actionPerformed on the DigestAuthorization instance
 * supplied when this listener is constructed.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Authorization_jCancelBtn_actionAdapter implements java.awt.event.ActionListener {
  DigestAuthorization adaptee;

  Authorization_jCancelBtn_actionAdapter(DigestAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
