/*
 * Routes key releases in the jAuthValueTF field to jAuthValueTF_keyReleased of the
 * DigestAuthorization dialog held in adaptee.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DigestAuthorization_jAuthValueTF_keyAdapter extends KeyAdapter {
  DigestAuthorization adaptee;

  DigestAuthorization_jAuthValueTF_keyAdapter(DigestAuthorization adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jAuthValueTF_keyReleased(e);
  }
}
