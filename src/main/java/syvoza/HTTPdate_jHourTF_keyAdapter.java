/*
 * Passes each key-released event to the held HTTPdate object's jHourTF_keyReleased and ignores
 * other key events.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class HTTPdate_jHourTF_keyAdapter extends KeyAdapter {
  HTTPdate adaptee;

  HTTPdate_jHourTF_keyAdapter(HTTPdate adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jHourTF_keyReleased(e);
  }
}
