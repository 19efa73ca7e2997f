/*
 * Passes key releases in the max-age field to Cache, where Enter moves focus back and so triggers
 * validation.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Cache_jMaxAgeTF_keyAdapter extends KeyAdapter {
  Cache adaptee;

  Cache_jMaxAgeTF_keyAdapter(Cache adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jMaxAgeTF_keyReleased(e);
  }
}
