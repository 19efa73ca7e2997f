/*
 * Forwards every action event unchanged to jAddBtn_actionPerformed on the Accept instance stored
 * at construction.
 */
package syvoza;

import java.awt.event.ActionEvent;

class Accept_jAddBtn_actionAdapter implements java.awt.event.ActionListener {
  Accept container;

  Accept_jAddBtn_actionAdapter(Accept container) {
    this.container = container;
  }
  public void actionPerformed(ActionEvent e) {
    container.jAddBtn_actionPerformed(e);
  }
}
