/*
 * Relays comment-area key releases to the dialog, where Enter becomes a CRLF and any non-blank
 * comment clears product and version.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class UserAgent_jCommentTA_keyAdapter extends KeyAdapter {
  UserAgent adaptee;

  UserAgent_jCommentTA_keyAdapter(UserAgent adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jCommentTA_keyReleased(e);
  }
}
