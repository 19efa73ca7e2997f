/*
 * Forwards clicks on the min-fresh check box to Cache, which enables the seconds field or disables
 * and clears it.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Cache_jMinFreshCB_actionAdapter implements ActionListener {
  Cache adaptee;

  Cache_jMinFreshCB_actionAdapter(Cache adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMinFreshCB_actionPerformed(e);
  }
}
