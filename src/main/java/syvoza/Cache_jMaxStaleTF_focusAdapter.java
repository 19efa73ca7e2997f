/*
 * Routes the max-stale field's focus events to Cache, which saves the text on entry and checks it
 * on exit, restoring it if invalid.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Cache_jMaxStaleTF_focusAdapter extends FocusAdapter {
  Cache adaptee;

  Cache_jMaxStaleTF_focusAdapter(Cache adaptee) {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e) {
    adaptee.jMaxStaleTF_focusGained(e);
  }

  public void focusLost(FocusEvent e) {
    adaptee.jMaxStaleTF_focusLost(e);
  }
}
