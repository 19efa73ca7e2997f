/*
 * Forwards key releases in the pseudonym field to Warning.jPseudonymeTF_keyReleased, which clears
 * host and port.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Warning_jPseudonymeTF_keyAdapter extends KeyAdapter
{
  Warning adaptee;

  Warning_jPseudonymeTF_keyAdapter(Warning adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e)
  {
    adaptee.jPseudonymeTF_keyReleased(e);
  }
}
