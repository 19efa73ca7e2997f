/*
 * Forwards code combo box item events to Warning.jCodeCB_itemStateChanged, which fills in that
 * code's default message text.
 */
package syvoza;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Warning_jCodeCB_itemAdapter implements ItemListener
{
  Warning adaptee;

  Warning_jCodeCB_itemAdapter(Warning adaptee)
  {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e)
  {
    adaptee.jCodeCB_itemStateChanged(e);
  }
}
