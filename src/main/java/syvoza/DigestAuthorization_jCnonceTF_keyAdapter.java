/*
 * Routes key releases in the jCnonceTF field to jCnonceTF_keyReleased of the DigestAuthorization
 * dialog held in adaptee.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DigestAuthorization_jCnonceTF_keyAdapter extends KeyAdapter {
  DigestAuthorization adaptee;

  DigestAuthorization_jCnonceTF_keyAdapter(DigestAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jCnonceTF_keyReleased(e);
  }
}
