/*
 * Passes Cancel button clicks to jCancelBtn_actionPerformed of the HTTPdate dialog supplied to the
 * constructor.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JDate_jCancelBtn_actionAdapter implements ActionListener
{
   HTTPdate adaptee;

   JDate_jCancelBtn_actionAdapter(HTTPdate adaptee)
   {
      this.adaptee = adaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.jCancelBtn_actionPerformed(e);
   }
}
