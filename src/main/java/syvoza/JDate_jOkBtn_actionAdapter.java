/*
 * Passes Ok button clicks to jOkBtn_actionPerformed of the HTTPdate dialog supplied to the
 * constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JDate_jOkBtn_actionAdapter implements ActionListener
{
   HTTPdate adaptee;

   JDate_jOkBtn_actionAdapter(HTTPdate adaptee)
   {
      this.adaptee = adaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.jOkBtn_actionPerformed(e);
   }
}
