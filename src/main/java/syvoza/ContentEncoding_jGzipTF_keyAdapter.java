/*
 * Routes key releases on the gzip field to the dialog, where Enter moves focus backward to commit.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ContentEncoding_jGzipTF_keyAdapter extends KeyAdapter {
  ContentEncoding adaptee;
  ContentEncoding_jGzipTF_keyAdapter(ContentEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jGzipTF_keyReleased(e);
  }
}
