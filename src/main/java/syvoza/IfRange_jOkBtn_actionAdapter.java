/*
 * Forwards Ok clicks to the IfRange dialog, which marks the value changed and closes.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IfRange_jOkBtn_actionAdapter implements ActionListener
{
   IfRange adaptee;

   IfRange_jOkBtn_actionAdapter(IfRange adaptee)
   {
      this.adaptee = adaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.jOkBtn_actionPerformed(e);
   }
}
