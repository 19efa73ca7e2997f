/*
 * Forwards each key release event it receives to adaptee.jRealmTF_keyReleased of the
 * DigestAuthorization given to the constructor.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DigestAuthorization_jRealmTF_keyAdapter
  extends KeyAdapter
{
  DigestAuthorization adaptee;
  DigestAuthorization_jRealmTF_keyAdapter(DigestAuthorization adaptee)
  {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e)
  {
    adaptee.jRealmTF_keyReleased(e);
  }
}
