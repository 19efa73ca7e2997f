/*
 * Forwards each key release event it receives to adaptee.jOpaqueTF_keyReleased of the
 * DigestAuthorization given to the constructor.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DigestAuthorization_jOpaqueTF_keyAdapter
  extends KeyAdapter
{
  DigestAuthorization adaptee;
  DigestAuthorization_jOpaqueTF_keyAdapter(DigestAuthorization adaptee)
  {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e)
  {
    adaptee.jOpaqueTF_keyReleased(e);
  }
}
