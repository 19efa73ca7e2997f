package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards OK clicks, which mark the directive list as changed.
 */
class Pragma_jOkBtn_actionAdapter implements ActionListener {
  Pragma adaptee;

  Pragma_jOkBtn_actionAdapter(Pragma adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
