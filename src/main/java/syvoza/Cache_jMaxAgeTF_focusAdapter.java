/*
 * Routes the max-age field's focus events to Cache, which saves the text on entry and checks it on
 * exit, restoring it if invalid.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Cache_jMaxAgeTF_focusAdapter extends FocusAdapter {
  Cache adaptee;

  Cache_jMaxAgeTF_focusAdapter(Cache adaptee) {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e) {
    adaptee.jMaxAgeTF_focusGained(e);
  }

  public void focusLost(FocusEvent e) {
    adaptee.jMaxAgeTF_focusLost(e);
  }
}
