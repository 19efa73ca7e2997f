/*
 * Routes each Cancel click to Filters.jCancel_actionPerformed, which disposes the dialog without
 * setting propsChanged.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Filters_jCancel_actionAdapter
    implements ActionListener {
  Filters adaptee;

  Filters_jCancel_actionAdapter(Filters adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jCancel_actionPerformed(e);
  }
}
