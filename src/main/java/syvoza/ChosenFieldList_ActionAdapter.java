/*
 * Enables the Trailer dialog's Rem button only while a row of its chosen-field list is selected,
 * so Rem cannot be pressed with no row to remove.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ChosenFieldList_ActionAdapter implements javax.swing.event.ListSelectionListener {
  //Declaration of the container
  Trailer container;

  ChosenFieldList_ActionAdapter(Trailer parent) {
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
