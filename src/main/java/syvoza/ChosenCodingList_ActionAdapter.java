/*
 * Keeps the parameter and quality controls of a TE dialog in step with the row chosen in its
 * coding list. On each selection change it either loads that row's stored parameters and quality,
 * or disables and clears those controls. TE's typeParameters, qualityValues and acceptParameters
 * lists are read by row index, so each must hold one entry per coding row, in the same order.
 */
package syvoza;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to the chosen-coding list and writes straight into the fields of the TE dialog passed
 * in.
 */
class ChosenCodingList_ActionAdapter implements javax.swing.event.ListSelectionListener {
  TE container;

  ChosenCodingList_ActionAdapter(TE parent) {
    container=parent;
  }

   public void valueChanged(ListSelectionEvent e){
     Vector params;
     JList sl=(JList)e.getSource();
     // The "trailers" coding takes no parameters, so it is handled like an empty selection
     if(!(sl.isSelectionEmpty()) && !("trailers".equalsIgnoreCase((String)sl.getSelectedValue()))){
          container.jRemBtn.setEnabled(true);
          container.jParamNameTF.setEnabled(true);
          container.jParamValueTF.setEnabled(true);
          container.jParamNameTF.setText("");
	  container.jParamValueTF.setText("");
	  // The name and value fields were just cleared, so Add starts disabled for every newly
	  // selected coding.
	  container.jAddParamBtn.setEnabled(false);
	  container.jChosenParamL.setEnabled(true);
	  //Get the parameters of the chosen coding
	  int selectedIndex=sl.getSelectedIndex();
	  // getSelectedIndex gives the lowest selected row, so with several rows selected only the
	  // first one's parameters are shown.
	  params=(Vector)container.typeParameters.get(selectedIndex);

	  //Update the parameter list
	  container.chosenParamLM.removeAllElements();
	  for(int ind=0;ind < params.size();ind++){
	    container.chosenParamLM.addElement(params.get(ind));
	  }

	  //Update the quality selection
	  String q=(String)container.qualityValues.get(selectedIndex);
	  container.jQualityTF.setText(q);
	  container.jQualityTF.setEnabled(true);
	  container.enableAcceptParams();

	  // q must not be null. An empty quality skips the accept parameters and leaves
	  // chosenAcceptParamLM unchanged, while a quality such as "0.5" loads that row's stored
	  // accept parameters.
	  if(!(q.equals(""))){
	    params=(Vector)container.acceptParameters.get(selectedIndex);

	    //Update the parameter list
	    container.chosenAcceptParamLM.removeAllElements();
	    for(int ind=0;ind < params.size();ind++){
	      container.chosenAcceptParamLM.addElement(params.get(ind));
	    }
	  }
     } else {
       // This branch also runs when "trailers" is selected. Rem stays enabled then, so that row
       // can still be removed, and is disabled only when no row is selected.
       if(sl.getSelectedIndex()==-1){
         container.jRemBtn.setEnabled(false);
       } else{
         container.jRemBtn.setEnabled(true);
       }
       container.jParamNameTF.setEnabled(false);
       container.jParamValueTF.setEnabled(false);
       container.jAddParamBtn.setEnabled(false);
       container.jRemParamBtn.setEnabled(false);
       container.jChosenParamL.setEnabled(false);

       container.jParamNameTF.setText("");
       container.jParamValueTF.setText("");
       container.chosenParamLM.setSize(0);

       container.jAcceptParamNameTF.setEnabled(false);
       container.jAcceptParamValueTF.setEnabled(false);
       container.jChosenAcceptParamL.setEnabled(false);
       container.jQualityTF.setEnabled(false);
       container.jQualityTF.setText("");
       container.jAddAcceptParamBtn.setEnabled(false);
       container.jRemAcceptParamBtn.setEnabled(false);
       container.jAcceptParamNameTF.setText("");
       container.jAcceptParamValueTF.setText("");
     }
   }

}
