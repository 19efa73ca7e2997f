package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Pragma_jCancelBtn_actionAdapter implements ActionListener {
  Pragma adaptee;

  Pragma_jCancelBtn_actionAdapter(Pragma adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
