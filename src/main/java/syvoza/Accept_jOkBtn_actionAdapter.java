/*
 * Forwards every action event unchanged to jOkBtn_actionPerformed on the Accept instance it was
 * built with.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Accept_jOkBtn_actionAdapter implements java.awt.event.ActionListener {
  Accept container;

  Accept_jOkBtn_actionAdapter(Accept container) {
    this.container = container;
  }
  public void actionPerformed(ActionEvent e) {
    container.jOkBtn_actionPerformed(e);
  }
}
