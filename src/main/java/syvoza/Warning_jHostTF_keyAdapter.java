/*
 * Forwards key releases in the host field to Warning.jHostTF_keyReleased, which clears the
 * pseudonym and refreshes Add.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Warning_jHostTF_keyAdapter extends KeyAdapter
{
  Warning adaptee;

  Warning_jHostTF_keyAdapter(Warning adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e)
  {
    adaptee.jHostTF_keyReleased(e);
  }
}
