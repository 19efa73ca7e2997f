/*
 * Forwards each item-state change it receives to the held HTTPdate object's
 * jMonthCoB_itemStateChanged without any logic of its own.
 */
package syvoza;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class HTTPdate_jMonthCoB_itemAdapter implements ItemListener {
  HTTPdate adaptee;

  HTTPdate_jMonthCoB_itemAdapter(HTTPdate adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jMonthCoB_itemStateChanged(e);
  }
}
