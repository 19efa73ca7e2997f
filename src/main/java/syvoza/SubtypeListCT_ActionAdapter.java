/*
 * Sets ContentType's Select button from subtype-list selection changes: an empty selection
 * disables it, and a selection enables it only while jChosenTypeTF is blank after trimming;
 * otherwise the button keeps its current state.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SubtypeListCT_ActionAdapter implements ListSelectionListener{
  ContentType container;

  SubtypeListCT_ActionAdapter(ContentType container) {
    this.container = container;
  }
  public void valueChanged(ListSelectionEvent e) {
    JList sl = (JList)e.getSource();
    if(sl.isSelectionEmpty())
      container.jSelectBtn.setEnabled(false);
    else if(container.jChosenTypeTF.getText().trim().equals(""))
      container.jSelectBtn.setEnabled(true);
  }
}
