/*
 * Routes key releases on the deflate field to the dialog, where Enter moves focus backward to
 * commit.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ContentEncoding_jDeflateTF_keyAdapter extends KeyAdapter {
  ContentEncoding adaptee;
  ContentEncoding_jDeflateTF_keyAdapter(ContentEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jDeflateTF_keyReleased(e);
  }
}
