/*
 * Routes each action event to jResponseBtn_actionPerformed on the DigestAuthorization instance
 * supplied when this listener is constructed.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Authorization_jResponseBtn_actionAdapter implements java.awt.event.ActionListener {
  DigestAuthorization adaptee;

  Authorization_jResponseBtn_actionAdapter(DigestAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jResponseBtn_actionPerformed(e);
  }
}
