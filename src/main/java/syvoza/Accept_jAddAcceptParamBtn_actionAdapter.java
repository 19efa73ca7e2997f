/*
 * Forwards every action event unchanged to jAddAcceptParamBtn_actionPerformed on the Accept
 * instance stored when this listener was constructed.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Accept_jAddAcceptParamBtn_actionAdapter implements java.awt.event.ActionListener {
  Accept container;

  Accept_jAddAcceptParamBtn_actionAdapter(Accept container) {
    this.container = container;
  }
  public void actionPerformed(ActionEvent e) {
    container.jAddAcceptParamBtn_actionPerformed(e);
  }
}
