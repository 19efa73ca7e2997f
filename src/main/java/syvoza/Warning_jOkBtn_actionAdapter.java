/*
 * Forwards OK button clicks to Warning.jOkBtn_actionPerformed, which marks the list as changed and
 * closes the dialog.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Warning_jOkBtn_actionAdapter implements ActionListener
{
  Warning adaptee;

  Warning_jOkBtn_actionAdapter(Warning adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.jOkBtn_actionPerformed(e);
  }
}
