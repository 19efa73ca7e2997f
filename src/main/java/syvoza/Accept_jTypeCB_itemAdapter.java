/*
 * Forwards each item event, selection and deselection alike, to jTypeCB_itemStateChanged on the
 * held Accept instance.
 */
package syvoza;

import java.awt.event.ItemEvent;

class Accept_jTypeCB_itemAdapter implements java.awt.event.ItemListener {
  Accept container;

  Accept_jTypeCB_itemAdapter(Accept container) {
    this.container = container;
  }
  public void itemStateChanged(ItemEvent e) {
    container.jTypeCB_itemStateChanged(e);
  }
}
