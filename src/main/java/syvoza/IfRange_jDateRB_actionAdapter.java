/*
 * Forwards Date radio button clicks to the IfRange dialog, enabling the date button and disabling
 * entity controls.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IfRange_jDateRB_actionAdapter implements ActionListener
{
   IfRange adaptee;

   IfRange_jDateRB_actionAdapter(IfRange adaptee)
   {
      this.adaptee = adaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.jDateRB_actionPerformed(e);
   }
}
