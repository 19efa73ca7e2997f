/*
 * Keeps the warning dialog's Rem button enabled exactly while the warning list has a selection, so
 * removal always has a selected index to act on.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class WarningList_ActionAdapter implements ListSelectionListener
{
  Warning container;

  WarningList_ActionAdapter(Warning container)
  {
    this.container = container;
  }

  public void valueChanged(ListSelectionEvent e)
  {
    JList sl = (JList) e.getSource();
    if (sl.isSelectionEmpty())
    {
      container.jRemBtn.setEnabled(false);
    }
    else
    {
      container.jRemBtn.setEnabled(true);
    }
  }

} //end WarningList_ActionAdapter
