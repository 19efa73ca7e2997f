/*
 * Passes key releases in the identity quality field to AcceptEncoding, which moves focus backward
 * on Enter.
 */
package syvoza;

import java.awt.event.KeyEvent;

class AcceptEncoding_jIdentityQualityTF_keyAdapter extends java.awt.event.KeyAdapter {
  AcceptEncoding adaptee;

  AcceptEncoding_jIdentityQualityTF_keyAdapter(AcceptEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jIdentityQualityTF_keyReleased(e);
  }
}
