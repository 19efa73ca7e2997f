/*
 * Forwards each item event, selection and deselection alike, to jAllowCoB_itemStateChanged on the
 * held Allow dialog.
 */
package syvoza;

import java.awt.event.ItemEvent;

class Allow_jAllowCoB_itemAdapter implements java.awt.event.ItemListener {
  Allow adaptee;

  Allow_jAllowCoB_itemAdapter(Allow adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jAllowCoB_itemStateChanged(e);
  }
}
