/*
 * Hands each action event it receives, unchanged, to MainFrame_AboutBox.jOkBtn_actionPerformed on
 * the about box given to its constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_AboutBox_jOkBtn_actionAdapter implements ActionListener {
  MainFrame_AboutBox adaptee;

  MainFrame_AboutBox_jOkBtn_actionAdapter(MainFrame_AboutBox adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
