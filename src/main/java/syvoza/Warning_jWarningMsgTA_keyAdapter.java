/*
 * Forwards key-released events to the stored Warning's jWarningMsgTA_keyReleased; other key events
 * keep KeyAdapter's empty defaults.
 */
package syvoza;

import java.awt.event.KeyEvent;

class Warning_jWarningMsgTA_keyAdapter extends java.awt.event.KeyAdapter {
  Warning adaptee;

  Warning_jWarningMsgTA_keyAdapter(Warning adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jWarningMsgTA_keyReleased(e);
  }
}
