/*
 * On every selection change, enables Accept's remove-parameter button while the source list has a
 * selected item and disables it when the selection is empty. The event source is cast to JList.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ChosenAcceptParamList_ActionAdapter implements ListSelectionListener {
  Accept container;

  ChosenAcceptParamList_ActionAdapter(Accept container) {
    this.container = container;
  }

  public void valueChanged(ListSelectionEvent e) {
    JList sl = (JList) e.getSource();
    if ( sl.isSelectionEmpty())
        container.jRemAcceptParamBtn.setEnabled(false);
    else
        container.jRemAcceptParamBtn.setEnabled(true);
  }


}
