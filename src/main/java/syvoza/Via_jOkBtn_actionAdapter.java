/*
 * Forwards Ok button clicks to Via's jOkBtn_actionPerformed, which marks the list changed and
 * closes.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Via_jOkBtn_actionAdapter implements ActionListener {
  Via adaptee;

  Via_jOkBtn_actionAdapter(Via adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
