/*
 * Forwards clicks on the max-stale check box to Cache, which enables the seconds field or disables
 * and clears it.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Cache_jMaxStaleCB_actionAdapter implements ActionListener {
  Cache adaptee;

  Cache_jMaxStaleCB_actionAdapter(Cache adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMaxStaleCB_actionPerformed(e);
  }
}
