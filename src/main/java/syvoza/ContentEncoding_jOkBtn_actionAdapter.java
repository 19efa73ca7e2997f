/*
 * Forwards the OK button's action to the dialog, which flags the ranking as changed and closes so
 * getUpdatedField returns it.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentEncoding_jOkBtn_actionAdapter implements ActionListener {
  ContentEncoding adaptee;
  ContentEncoding_jOkBtn_actionAdapter(ContentEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
