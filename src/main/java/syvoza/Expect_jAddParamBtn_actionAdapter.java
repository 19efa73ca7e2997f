/*
 * Forwards each action event from the component it is registered on to
 * adaptee.jAddParamBtn_actionPerformed of the Expect dialog given.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Expect_jAddParamBtn_actionAdapter
  implements ActionListener
{
  Expect adaptee;
  Expect_jAddParamBtn_actionAdapter(Expect adaptee)
  {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jAddParamBtn_actionPerformed(e);
  }
}
