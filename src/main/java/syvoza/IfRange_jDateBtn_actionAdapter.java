/*
 * Forwards "..." button clicks to the IfRange dialog given at construction, which opens the nested
 * date dialog.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IfRange_jDateBtn_actionAdapter implements ActionListener
{
   IfRange adaptee;

   IfRange_jDateBtn_actionAdapter(IfRange adaptee)
   {
      this.adaptee = adaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.jDateBtn_actionPerformed(e);
   }
}
