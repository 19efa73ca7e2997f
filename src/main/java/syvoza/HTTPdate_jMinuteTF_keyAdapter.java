/*
 * Passes each key-released event to the held HTTPdate object's jMinuteTF_keyReleased and ignores
 * other key events.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class HTTPdate_jMinuteTF_keyAdapter extends KeyAdapter {
  HTTPdate adaptee;

  HTTPdate_jMinuteTF_keyAdapter(HTTPdate adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jMinuteTF_keyReleased(e);
  }
}
