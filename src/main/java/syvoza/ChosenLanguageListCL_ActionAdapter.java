/*
 * Enables the ContentLanguage dialog's Rem button only while a row of its chosen-language list is
 * selected, so Rem cannot act when there is no target row.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ChosenLanguageListCL_ActionAdapter implements javax.swing.event.ListSelectionListener {
  //Declaration of the container
  ContentLanguage container;

  ChosenLanguageListCL_ActionAdapter(ContentLanguage parent) {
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
