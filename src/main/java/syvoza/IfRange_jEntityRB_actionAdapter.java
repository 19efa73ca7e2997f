/*
 * Forwards Entity radio button clicks to the IfRange dialog, enabling the entity field and Weak
 * box.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IfRange_jEntityRB_actionAdapter implements ActionListener
{
   IfRange adaptee;

   IfRange_jEntityRB_actionAdapter(IfRange adaptee)
   {
      this.adaptee = adaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.jEntityRB_actionPerformed(e);
   }
}
