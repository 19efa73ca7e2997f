/*
 * Keeps an Expect dialog's parameter controls in step with the selection in its extension list. On
 * each selection change, an empty selection or a selected extension without "=" disables and
 * clears every parameter control. A selected name=value extension enables them and refills
 * paramsLM from the entry at the same index in container.parameters. jRemBtn follows only whether
 * an index is selected.
 */
package syvoza;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ExpectList_ActionAdapter
  implements ListSelectionListener
{
  Expect container;
  ExpectList_ActionAdapter(Expect container)
  {
	  this.container = container;
  }
  public void valueChanged(ListSelectionEvent e)
  {
	 
	  JList sl = (JList)e.getSource();

	 // parameters can only be edited for extensions of the form name=value
	 if (sl.isSelectionEmpty() || 
		 ((String)container.jExpectL.getSelectedValue()).indexOf("=") == -1 ) {
		  // A selected plain extension such as 100-continue can still be removed, so Rem depends
		  // only on whether an index is selected.
		  if (sl.getSelectedIndex() == -1)
			container.jRemBtn.setEnabled(false);
		  else container.jRemBtn.setEnabled(true);
		 
			container.jParamNameTF.setEnabled(false);
		       	container.jParamValueTF.setEnabled(false);
			container.jAddParamBtn.setEnabled(false);
		 	container.jRemParamBtn.setEnabled(false);
		    	container.jParamsL.setEnabled(false);
		    	// Emptied so that no stale parameters of an earlier selection stay visible.
		    	container.paramsLM.removeAllElements ();
			container.jParamNameTF.setText("");
			container.jParamValueTF.setText("");
	  }
	  else {
			String ex;
			ex = (String)container.jExpectL.getSelectedValue();
		if ( ( ex.indexOf("=") ) != -1 ) {
	       	     container.jRemBtn.setEnabled(true);
		       	     container.jParamNameTF.setEnabled(true);
		             container.jParamValueTF.setEnabled(true);
		     	     container.jParamsL.setEnabled(true);
		 	     int ind = container.jExpectL.getSelectedIndex();

			     Vector chosenExpectParams = 
					(Vector) container.parameters.get (ind);
			// Cleared before refilling so the shown list holds only the new selection's
			// parameters; jAddParamBtn stays off until a parameter name is typed.
			container.paramsLM.removeAllElements();
			for (int paramInd = 0; paramInd < chosenExpectParams.size(); paramInd++)
				container.paramsLM.addElement (chosenExpectParams.get(paramInd));
		    	}
	  }
  }
}
