/*
 * Forwards focus loss on the entity field to the IfRange dialog, which validates the entity text.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class IfRange_jEntityTF_focusAdapter      extends      FocusAdapter
{
   IfRange adaptee;

   IfRange_jEntityTF_focusAdapter(IfRange adaptee)
   {
      this.adaptee = adaptee;
   }
   public void focusLost(FocusEvent e)
   {
      adaptee.jEntityTF_focusLost(e);
   }
}
