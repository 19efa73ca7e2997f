/*
 * Forwards Cancel button clicks to Warning.jCancelBtn_actionPerformed, which closes the dialog
 * without marking the list as changed.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Warning_jCancelBtn_actionAdapter implements ActionListener
{
  Warning adaptee;

  Warning_jCancelBtn_actionAdapter(Warning adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.jCancelBtn_actionPerformed(e);
  }
}
