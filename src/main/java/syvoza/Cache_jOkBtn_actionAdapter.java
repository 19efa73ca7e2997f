/*
 * Forwards OK button clicks to Cache, which validates the required seconds values before
 * confirming and closing.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Cache_jOkBtn_actionAdapter implements ActionListener {
  Cache adaptee;

  Cache_jOkBtn_actionAdapter(Cache adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
