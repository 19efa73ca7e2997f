/*
 * Forwards the Cancel button's action to the dialog, which disposes itself without marking the
 * encoding as changed.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentEncoding_jCancelBtn_actionAdapter implements ActionListener {
  ContentEncoding adaptee;
  ContentEncoding_jCancelBtn_actionAdapter(ContentEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
