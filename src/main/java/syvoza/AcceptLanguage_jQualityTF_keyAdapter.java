/*
 * Relays each key-release event it receives to the AcceptLanguage instance given at construction,
 * through its jQualityTF_keyReleased method.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class AcceptLanguage_jQualityTF_keyAdapter extends KeyAdapter {
  AcceptLanguage adaptee;

  AcceptLanguage_jQualityTF_keyAdapter(AcceptLanguage adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jQualityTF_keyReleased(e);
  }
}
