/*
 * Forwards both focus gains and focus losses, each to its matching jQualityTF handler, on the TE
 * given at construction.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TE_jQualityTF_focusAdapter extends FocusAdapter {
  TE adaptee;

  TE_jQualityTF_focusAdapter(TE adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jQualityTF_focusLost(e);
  }
  public void focusGained(FocusEvent e) {
    adaptee.jQualityTF_focusGained(e);
  }
}
