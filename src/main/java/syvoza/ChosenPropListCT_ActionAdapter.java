/*
 * Enables the ContentType dialog's parameter Rem button only while a row of its chosen-property
 * list is selected, so removal never runs without a target row.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ChosenPropListCT_ActionAdapter implements javax.swing.event.ListSelectionListener {
  //Declaration of the container
  ContentType adaptee;

  ChosenPropListCT_ActionAdapter(ContentType adapteeIn) {
    adaptee=adapteeIn;
  }

   public void valueChanged(ListSelectionEvent e){
     JList sl=(JList)e.getSource();
     if (sl.isSelectionEmpty()) {
       adaptee.jRemParamBtn.setEnabled(false);
     } else {
       adaptee.jRemParamBtn.setEnabled(true);
     }
   }
}
