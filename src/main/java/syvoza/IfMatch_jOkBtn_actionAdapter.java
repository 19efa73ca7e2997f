/*
 * Forwards each action event it receives to the held IfMatch dialog's jOkBtn_actionPerformed
 * without any logic of its own.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IfMatch_jOkBtn_actionAdapter implements ActionListener {
  IfMatch adaptee;

  IfMatch_jOkBtn_actionAdapter(IfMatch adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
