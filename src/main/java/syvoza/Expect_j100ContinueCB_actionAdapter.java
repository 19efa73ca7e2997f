/*
 * Forwards each action event from the component it is registered on to
 * adaptee.j100ContinueCB_actionPerformed of the Expect dialog given at construction.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Expect_j100ContinueCB_actionAdapter
  implements ActionListener
{
  Expect adaptee;
  Expect_j100ContinueCB_actionAdapter(Expect adaptee)
  {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.j100ContinueCB_actionPerformed(e);
  }
}
