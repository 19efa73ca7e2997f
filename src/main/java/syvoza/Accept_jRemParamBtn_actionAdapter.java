/*
 * Forwards every action event unchanged to jRemParamBtn_actionPerformed on the Accept instance
 * given to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Accept_jRemParamBtn_actionAdapter implements java.awt.event.ActionListener {
  Accept container;

  Accept_jRemParamBtn_actionAdapter(Accept container) {
    this.container = container;
  }
  public void actionPerformed(ActionEvent e) {
    container.jRemParamBtn_actionPerformed(e);
  }
}
