package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Keeps Trailer's Add button enabled only while a field is selected. Selecting a field also clears
 * the extension header text.
 */
class FieldList_ActionAdapter
    implements ListSelectionListener {
  Trailer container;

  FieldList_ActionAdapter(Trailer container) {
    this.container = container;
  }

  // Called when selection changes
  public void valueChanged(ListSelectionEvent e) {
    // The cast assumes this listener is registered only on a JList.
    JList sl = (JList) e.getSource();

    // If no field is selected
    if (sl.isSelectionEmpty()) {
      // Disable Add button
      container.jAddBtn.setEnabled(false);
    }
    // a field is selected
    else {
      // enable Add button
      container.jAddBtn.setEnabled(true);
      // clear Extension Header TF
      container.jExtensionHeaderTF.setText("");
    }
  }
}
