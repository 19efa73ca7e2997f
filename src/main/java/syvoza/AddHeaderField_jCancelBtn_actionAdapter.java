package syvoza;

import java.awt.event.ActionEvent;

/**
 * Forwards clicks on the cancel button to the AddHeaderField dialog.
 */
class AddHeaderField_jCancelBtn_actionAdapter implements java.awt.event.ActionListener {
  AddHeaderField adaptee;

  AddHeaderField_jCancelBtn_actionAdapter(AddHeaderField adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
