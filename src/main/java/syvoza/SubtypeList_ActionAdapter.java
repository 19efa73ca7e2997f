/*
 * Keeps Accept's Add button in step with the subtype list: disabled whenever the list has no
 * selection, enabled as soon as any item is selected.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SubtypeList_ActionAdapter implements ListSelectionListener{
  Accept container;

  SubtypeList_ActionAdapter(Accept container) {
    this.container = container;
  }
  public void valueChanged(ListSelectionEvent e) {
    JList sl = (JList)e.getSource();
    if(sl.isSelectionEmpty())
      container.jAddBtn.setEnabled(false);
    else
      container.jAddBtn.setEnabled(true);
  }
}
