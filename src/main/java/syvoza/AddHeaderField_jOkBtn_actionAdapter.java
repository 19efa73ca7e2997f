package syvoza;

import java.awt.event.ActionEvent;

/**
 * Forwards clicks on the Ok button to the AddHeaderField dialog.
 */
class AddHeaderField_jOkBtn_actionAdapter implements java.awt.event.ActionListener {
  AddHeaderField adaptee;

  AddHeaderField_jOkBtn_actionAdapter(AddHeaderField adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
