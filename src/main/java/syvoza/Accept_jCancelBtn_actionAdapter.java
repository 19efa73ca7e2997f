/*
 * Forwards every action event unchanged to jCancelBtn_actionPerformed on the Accept instance it
 * was built with.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Accept_jCancelBtn_actionAdapter implements java.awt.event.ActionListener {
  Accept container;

  Accept_jCancelBtn_actionAdapter(Accept container) {
    this.container = container;
  }
  public void actionPerformed(ActionEvent e) {
    container.jCancelBtn_actionPerformed(e);
  }
}
