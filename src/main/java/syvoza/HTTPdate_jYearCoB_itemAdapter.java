/*
 * Forwards each item-state change it receives to the held HTTPdate object's
 * jYearCoB_itemStateChanged without any logic of its own.
 */
package syvoza;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class HTTPdate_jYearCoB_itemAdapter implements ItemListener {
  HTTPdate adaptee;

  HTTPdate_jYearCoB_itemAdapter(HTTPdate adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jYearCoB_itemStateChanged(e);
  }
}
