/*
 * Relays every item-state change, selections and deselections alike, to
 * jRegisteredCodingsCB_itemStateChanged on the stored TE.
 */
package syvoza;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class TE_jRegisteredCodingsCB_itemAdapter implements ItemListener {
  TE adaptee;

  TE_jRegisteredCodingsCB_itemAdapter(TE adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jRegisteredCodingsCB_itemStateChanged(e);
  }
}
