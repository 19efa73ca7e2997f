/*
 * Forwards Add button clicks to Warning.jAddBtn_actionPerformed, which builds a new warning entry
 * and appends it to the list.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Warning_jAddBtn_actionAdapter implements ActionListener
{
  Warning adaptee;

  Warning_jAddBtn_actionAdapter(Warning adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.jAddBtn_actionPerformed(e);
  }
}
