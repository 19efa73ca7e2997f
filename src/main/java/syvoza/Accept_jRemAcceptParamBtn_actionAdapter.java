/*
 * Forwards every action event unchanged to jRemAcceptParamBtn_actionPerformed on the Accept
 * instance stored when this listener was constructed.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Accept_jRemAcceptParamBtn_actionAdapter implements java.awt.event.ActionListener {
  Accept container;

  Accept_jRemAcceptParamBtn_actionAdapter(Accept container) {
    this.container = container;
  }
  public void actionPerformed(ActionEvent e) {
    container.jRemAcceptParamBtn_actionPerformed(e);
  }
}
