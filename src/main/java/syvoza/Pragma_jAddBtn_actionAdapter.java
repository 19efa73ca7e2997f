package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Pragma_jAddBtn_actionAdapter implements ActionListener {
  Pragma adaptee;

  Pragma_jAddBtn_actionAdapter(Pragma adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jAddBtn_actionPerformed(e);
  }
}
