/*
 * Passes key releases in the min-fresh field to Cache, where Enter moves focus back and so
 * triggers validation.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Cache_jMinFreshTF_keyAdapter extends KeyAdapter {
  Cache adaptee;

  Cache_jMinFreshTF_keyAdapter(Cache adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jMinFreshTF_keyReleased(e);
  }
}
