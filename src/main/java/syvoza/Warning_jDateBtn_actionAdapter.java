/*
 * Forwards Change button clicks to Warning.jDateBtn_actionPerformed, which opens the date dialog
 * and stores the date picked there.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Warning_jDateBtn_actionAdapter implements ActionListener
{
  Warning adaptee;

  Warning_jDateBtn_actionAdapter(Warning adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.jDateBtn_actionPerformed(e);
  }
}
