/*
 * Forwards Cancel button clicks to the Cache dialog, which closes without confirming any value.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Cache_jCancelBtn_actionAdapter implements ActionListener {
  Cache adaptee;

  Cache_jCancelBtn_actionAdapter(Cache adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
