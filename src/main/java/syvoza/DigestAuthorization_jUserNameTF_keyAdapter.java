/*
 * Forwards each key release event it receives to adaptee.jUserNameTF_keyReleased of the
 * DigestAuthorization given to the constructor.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DigestAuthorization_jUserNameTF_keyAdapter
  extends KeyAdapter
{
  DigestAuthorization adaptee;
  DigestAuthorization_jUserNameTF_keyAdapter(DigestAuthorization adaptee)
  {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e)
  {
    adaptee.jUserNameTF_keyReleased(e);
  }
}
