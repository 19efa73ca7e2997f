/*
 * Sends key releases from the connection text field to Connection.jConnectionTF_keyReleased, where
 * Enter moves focus back.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Connection_jConnectionTF_keyAdapter extends java.awt.event.KeyAdapter {
  Connection adaptee;

  Connection_jConnectionTF_keyAdapter(Connection adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jConnectionTF_keyReleased(e);
  }
}
