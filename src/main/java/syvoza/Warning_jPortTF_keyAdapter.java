/*
 * Forwards key releases in the port field to Warning.jPortTF_keyReleased, which clears the
 * pseudonym and refreshes Add.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Warning_jPortTF_keyAdapter extends KeyAdapter
{
  Warning adaptee;

  Warning_jPortTF_keyAdapter(Warning adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e)
  {
    adaptee.jPortTF_keyReleased(e);
  }
}
