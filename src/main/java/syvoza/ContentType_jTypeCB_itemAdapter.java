/*
 * Routes selection changes of the major type combo box to jTypeCB_itemStateChanged of the
 * ContentType held in adaptee.
 */
package syvoza;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ContentType_jTypeCB_itemAdapter implements ItemListener {
  ContentType adaptee;

  ContentType_jTypeCB_itemAdapter(ContentType adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jTypeCB_itemStateChanged(e);
  }
}
