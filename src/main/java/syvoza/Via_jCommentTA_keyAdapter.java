/*
 * Forwards key releases in the comment area to Via's jCommentTA_keyReleased, which rewrites typed
 * newlines.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Via_jCommentTA_keyAdapter extends KeyAdapter {
  Via adaptee;

  Via_jCommentTA_keyAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jCommentTA_keyReleased(e);
  }
}
