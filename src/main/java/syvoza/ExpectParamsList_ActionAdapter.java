/*
 * Enables an Expect dialog's parameter Rem button exactly while a parameter is selected in the
 * list this listener watches, and disables it otherwise.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ExpectParamsList_ActionAdapter
  implements ListSelectionListener
{
  Expect container;
  ExpectParamsList_ActionAdapter(Expect container)
  {
	  this.container = container;
  }
  public void valueChanged(ListSelectionEvent e)
  {
	  
	 JList sl = (JList)e.getSource();
	  if (sl.isSelectionEmpty()) 
	       	container.jRemParamBtn.setEnabled(false);
	  else {
	       	container.jRemParamBtn.setEnabled(true);
	}
	
  }
}
