/*
 * Sends key-release events to jQualityTF_keyReleased on the held Accept instance, and other key
 * events do nothing.
 */
package syvoza;

import java.awt.event.KeyEvent;

class Accept_jQualityTF_keyAdapter extends java.awt.event.KeyAdapter {
  Accept adaptee;

  Accept_jQualityTF_keyAdapter(Accept adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jQualityTF_keyReleased(e);
  }
}
