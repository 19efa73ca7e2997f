/*
 * Routes key releases on the compress field to the dialog, where Enter moves focus backward to
 * commit.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ContentEncoding_jCompressTF_keyAdapter extends KeyAdapter {
  ContentEncoding adaptee;
  ContentEncoding_jCompressTF_keyAdapter(ContentEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jCompressTF_keyReleased(e);
  }
}
