/*
 * Passes key releases in the max-stale field to Cache, where Enter moves focus back and so
 * triggers validation.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Cache_jMaxStaleTF_keyAdapter extends KeyAdapter {
  Cache adaptee;

  Cache_jMaxStaleTF_keyAdapter(Cache adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jMaxStaleTF_keyReleased(e);
  }
}
