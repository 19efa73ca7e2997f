/*
 * Forwards both focus gains and focus losses, each to its own handler on the held Accept instance:
 * jQualityTF_focusGained or jQualityTF_focusLost.
 */
package syvoza;

import java.awt.event.FocusEvent;

class Accept_jQualityTF_focusAdapter extends java.awt.event.FocusAdapter {
  Accept adaptee;

  Accept_jQualityTF_focusAdapter(Accept adaptee) {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e) {
    adaptee.jQualityTF_focusGained(e);
  }
  public void focusLost(FocusEvent e) {
    adaptee.jQualityTF_focusLost(e);
  }
}
