/*
 * Forwards key releases in the version field to Via's jVersionTF_keyReleased, which refreshes the
 * Add button.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Via_jVersionTF_keyAdapter extends KeyAdapter {
  Via adaptee;

  Via_jVersionTF_keyAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jVersionTF_keyReleased(e);
  }
}
