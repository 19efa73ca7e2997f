package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards no-cache checkbox toggles so the list entry follows them.
 */
class Pragma_jNoCacheCB_actionAdapter implements ActionListener {
  Pragma adaptee;

  Pragma_jNoCacheCB_actionAdapter(Pragma adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jNoCacheCB_actionPerformed(e);
  }
}
