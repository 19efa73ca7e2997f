/*
 * Forwards key releases on the entity field to the IfRange dialog, where Enter moves focus away.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class IfRange_jEntityTF_keyAdapter      extends      KeyAdapter
{
   IfRange adaptee;

   IfRange_jEntityTF_keyAdapter(IfRange adaptee)
   {
      this.adaptee = adaptee;
   }
   public void keyReleased(KeyEvent e)
   {
      adaptee.jEntityTF_keyReleased(e);
   }
}
