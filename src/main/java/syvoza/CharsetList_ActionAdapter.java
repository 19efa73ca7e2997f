/*
 * On every selection change, enables AcceptCharset's add button while the source list has a
 * selection and disables it otherwise. The event source must be a JList, or the cast throws.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class CharsetList_ActionAdapter implements ListSelectionListener {
  AcceptCharset adaptee;

  CharsetList_ActionAdapter(AcceptCharset adaptee) {
    this.adaptee = adaptee;
  }

  public void valueChanged(ListSelectionEvent e) {
    JList sl = (JList) e.getSource();
    if ( sl.isSelectionEmpty())
        adaptee.jAddBtn.setEnabled(false);
    else
        adaptee.jAddBtn.setEnabled(true);
  }
}
