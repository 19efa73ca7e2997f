/*
 * Routes key releases in the jAuthNameTF field to jAuthNameTF_keyReleased of the
 * DigestAuthorization dialog held in adaptee.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DigestAuthorization_jAuthNameTF_keyAdapter extends KeyAdapter {
  DigestAuthorization adaptee;

  DigestAuthorization_jAuthNameTF_keyAdapter(DigestAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jAuthNameTF_keyReleased(e);
  }
}
