/*
 * Hands each action event to BasicAuthorization.jOkBtn_actionPerformed, which sets
 * isAuthorizationChanged before disposing, so getUpdatedField builds the Basic header.
 */
package syvoza;

import java.awt.event.ActionEvent;

class BasicAuthorization_jOkBtn_actionAdapter implements java.awt.event.ActionListener {
  BasicAuthorization adaptee;

  BasicAuthorization_jOkBtn_actionAdapter(BasicAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
