/*
 * Forwards key-typed events, not key-released ones like the other field adapters, to Parameters'
 * jTimeoutTF_keyTyped.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Properties_jTimeoutTF_keyAdapter extends KeyAdapter {
  Parameters adaptee;

  Properties_jTimeoutTF_keyAdapter(Parameters adaptee) {
    this.adaptee = adaptee;
  }

  public void keyTyped(KeyEvent e) {
    adaptee.jTimeoutTF_keyTyped(e);
  }
}
