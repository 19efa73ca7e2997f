/*
 * Forwards None radio button clicks to the IfRange dialog, which disables every date and entity
 * control.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IfRange_jNoneRB_actionAdapter implements ActionListener
{
   IfRange adaptee;

   IfRange_jNoneRB_actionAdapter(IfRange adaptee)
   {
      this.adaptee = adaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.jNoneRB_actionPerformed(e);
   }
}
