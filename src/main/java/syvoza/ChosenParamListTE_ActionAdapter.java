/*
 * Enables the TE dialog's parameter Rem button only while a row of its chosen-parameter list is
 * selected, so removal always has a target row.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ChosenParamListTE_ActionAdapter implements javax.swing.event.ListSelectionListener {
  TE container;

  ChosenParamListTE_ActionAdapter(TE parent) {
    container=parent;
  }

   public void valueChanged(ListSelectionEvent e){
     JList sl=(JList)e.getSource();
     if (sl.isSelectionEmpty()) {
       container.jRemParamBtn.setEnabled(false);
     } else {
       container.jRemParamBtn.setEnabled(true);
     }
   }
}
