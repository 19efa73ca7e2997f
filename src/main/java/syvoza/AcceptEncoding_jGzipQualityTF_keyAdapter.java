/*
 * Passes key releases in the gzip quality field to AcceptEncoding, which moves focus backward on
 * Enter.
 */
package syvoza;

import java.awt.event.KeyEvent;

class AcceptEncoding_jGzipQualityTF_keyAdapter extends java.awt.event.KeyAdapter {
  AcceptEncoding adaptee;

  AcceptEncoding_jGzipQualityTF_keyAdapter(AcceptEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jGzipQualityTF_keyReleased(e);
  }
}
