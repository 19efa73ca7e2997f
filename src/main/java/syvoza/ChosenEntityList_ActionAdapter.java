/*
 * Copies the weak flag of the row selected in an IfMatch dialog's entity list into its weak
 * checkbox and enables Rem, or disables both when nothing is selected.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ChosenEntityList_ActionAdapter implements javax.swing.event.ListSelectionListener {
  //Declaration of the used globals
  IfMatch container;

  ChosenEntityList_ActionAdapter(IfMatch parent) {
    container=parent;
  }

  public void valueChanged(ListSelectionEvent e){

    JList sl=(JList)e.getSource();
    if (sl.isSelectionEmpty()) {
      container.jWeakCB.setEnabled(false);
      container.jRemBtn.setEnabled(false);
    } else {
      // Only the lowest selected row is used, and weakValues must hold one Boolean per list row in
      // the same order.
      int selectedRow=sl.getMinSelectionIndex();

      Boolean weakVal=(Boolean)container.weakValues.get(selectedRow);
      container.jWeakCB.setEnabled(true);
      if(weakVal.booleanValue() ){
        container.jWeakCB.setSelected(true);
      } else{
        container.jWeakCB.setSelected(false);
      }

      container.jRemBtn.setEnabled(true);
    }
  }
}
