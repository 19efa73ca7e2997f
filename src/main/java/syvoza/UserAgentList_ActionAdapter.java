package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**The Rem button is enabled or disabled depending on whether an element
 * of the list is selected
 */
class UserAgentList_ActionAdapter implements ListSelectionListener {
  UserAgent container;
  UserAgentList_ActionAdapter(UserAgent container) {
    this.container=container;
  }

  public void valueChanged(ListSelectionEvent e) {
    JList sl = (JList)e.getSource();
    // Rem is enabled exactly while a row is selected, so removal always gets a valid index.
    if(sl.isSelectionEmpty()){
      container.jRemBtn.setEnabled(false);
    }
    else{
      container.jRemBtn.setEnabled(true);
    }
  }
}
