/*
 * Forwards every action event unchanged to jRemBtn_actionPerformed on the Accept instance it was
 * built with.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Accept_jRemBtn_actionAdapter implements java.awt.event.ActionListener {
  Accept container;

  Accept_jRemBtn_actionAdapter(Accept container) {
    this.container = container;
  }
  public void actionPerformed(ActionEvent e) {
    container.jRemBtn_actionPerformed(e);
  }
}
