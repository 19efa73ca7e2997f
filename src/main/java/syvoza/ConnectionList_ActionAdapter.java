/*
 * Enables Connection's Rem button only while a directive is selected, because the Rem handler
 * removes the element at getSelectedIndex, which is -1 when nothing is selected.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ConnectionList_ActionAdapter implements javax.swing.event.ListSelectionListener {
  //Declaration of the container
  Connection container;

  ConnectionList_ActionAdapter(Connection parent) {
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
