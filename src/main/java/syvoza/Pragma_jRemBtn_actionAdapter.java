package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Pragma_jRemBtn_actionAdapter implements ActionListener {
  Pragma adaptee;

  Pragma_jRemBtn_actionAdapter(Pragma adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jRemBtn_actionPerformed(e);
  }
}
