/*
 * Routes each item-state change to jAlgorithmCoB_itemStateChanged on the DigestAuthorization
 * instance supplied when this listener is constructed.
 */
package syvoza;

import java.awt.event.ItemEvent;

class Authorization_jAlgorithmCoB_itemAdapter implements java.awt.event.ItemListener {
  DigestAuthorization adaptee;

  Authorization_jAlgorithmCoB_itemAdapter(DigestAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jAlgorithmCoB_itemStateChanged(e);
  }
}
