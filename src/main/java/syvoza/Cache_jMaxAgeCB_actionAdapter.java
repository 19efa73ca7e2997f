/*
 * Forwards clicks on the max-age check box to Cache, which enables the seconds field or disables
 * and clears it.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Cache_jMaxAgeCB_actionAdapter implements ActionListener {
  Cache adaptee;

  Cache_jMaxAgeCB_actionAdapter(Cache adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMaxAgeCB_actionPerformed(e);
  }
}
