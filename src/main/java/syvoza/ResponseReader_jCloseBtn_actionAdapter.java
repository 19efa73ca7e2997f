/*
 * Routes clicks on the dialog's Close button to ResponseReader.jCloseBtn_actionPerformed, which
 * disposes that dialog.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResponseReader_jCloseBtn_actionAdapter implements ActionListener {
  ResponseReader adaptee;

  ResponseReader_jCloseBtn_actionAdapter(ResponseReader adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCloseBtn_actionPerformed(e);
  }
}
