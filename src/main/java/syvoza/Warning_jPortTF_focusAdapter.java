/*
 * Forwards focus loss on the port field to Warning.jPortTF_focusLost, which clears a port that
 * fails verification.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Warning_jPortTF_focusAdapter extends FocusAdapter
{
  Warning adaptee;

  Warning_jPortTF_focusAdapter(Warning adaptee)
  {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e)
  {
    adaptee.jPortTF_focusLost(e);
  }
}
