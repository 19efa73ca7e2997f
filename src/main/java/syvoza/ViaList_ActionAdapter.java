/*
 * Enables the Via dialog's Rem button while its list has a selection and disables it when the
 * selection is empty.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ViaList_ActionAdapter implements ListSelectionListener{
  Via container;

  ViaList_ActionAdapter(Via container){
    this.container=container;
  }

@Override
public void valueChanged(ListSelectionEvent e) {
	  JList sl = (JList)e.getSource();
	    if(sl.isSelectionEmpty())
	      container.jRemBtn.setEnabled(false);
	    else
	      container.jRemBtn.setEnabled(true);
	
}
}
