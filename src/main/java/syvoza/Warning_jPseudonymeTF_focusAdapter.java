/*
 * Forwards focus loss on the pseudonym field to Warning.jPseudonymeTF_focusLost, which validates
 * the pseudonym as a token.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Warning_jPseudonymeTF_focusAdapter extends FocusAdapter
{
  Warning adaptee;

  Warning_jPseudonymeTF_focusAdapter(Warning adaptee)
  {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e)
  {
    adaptee.jPseudonymeTF_focusLost(e);
  }
}
