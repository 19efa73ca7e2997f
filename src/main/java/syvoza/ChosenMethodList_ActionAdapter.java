/*
 * Enables the Allow dialog's Rem button only while a row of its chosen-method list is selected, so
 * Rem cannot be pressed with no method to remove.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ChosenMethodList_ActionAdapter implements javax.swing.event.ListSelectionListener {
  //Declaration of the container
  Allow container;

  ChosenMethodList_ActionAdapter(Allow parent) {
    container=parent;
  }

   public void valueChanged(ListSelectionEvent e){
     JList sl=(JList)e.getSource();
     if (sl.isSelectionEmpty()) {
       container.jRemBtn.setEnabled(false);
     } else {
       container.jRemBtn.setEnabled(true);
     }
   }
}
