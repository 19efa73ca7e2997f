/*
 * Forwards Cancel clicks to the IfRange dialog given at construction, which closes it without
 * marking a change.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IfRange_jCancelBtn_actionAdapter implements ActionListener
{
   IfRange adaptee;

   IfRange_jCancelBtn_actionAdapter(IfRange adaptee)
   {
      this.adaptee = adaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.jCancelBtn_actionPerformed(e);
   }
}
