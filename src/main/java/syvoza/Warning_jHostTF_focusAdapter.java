/*
 * Forwards focus loss on the host field to Warning.jHostTF_focusLost for host validation.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Warning_jHostTF_focusAdapter extends FocusAdapter
{
  Warning adaptee;

  Warning_jHostTF_focusAdapter(Warning adaptee)
  {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e)
  {
    adaptee.jHostTF_focusLost(e);
  }
}
