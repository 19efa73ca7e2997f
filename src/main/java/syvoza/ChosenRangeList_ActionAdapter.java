/*
 * Enables the Range dialog's Rem button only while a row of its chosen-range list is selected, so
 * removal never runs without a target row.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ChosenRangeList_ActionAdapter implements javax.swing.event.ListSelectionListener {
  //Declaration of the used globals
  Range container;

  ChosenRangeList_ActionAdapter(Range parent) {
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
