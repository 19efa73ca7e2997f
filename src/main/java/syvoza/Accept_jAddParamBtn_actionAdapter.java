/*
 * Forwards every action event unchanged to jAddParamBtn_actionPerformed on the Accept instance
 * given to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Accept_jAddParamBtn_actionAdapter implements java.awt.event.ActionListener {
  Accept container;

  Accept_jAddParamBtn_actionAdapter(Accept container) {
    this.container = container;
  }
  public void actionPerformed(ActionEvent e) {
    container.jAddParamBtn_actionPerformed(e);
  }
}
