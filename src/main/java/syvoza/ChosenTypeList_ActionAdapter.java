/*
 * Keeps an Accept dialog's parameter and quality controls in step with the media type selected in
 * its chosen-type list. A selection loads that row's type parameters, quality and, when a quality
 * is set, its accept parameters. No selection disables and clears every one of these controls.
 * typeParameters, qualityValues and acceptParameters are read by row index, so they must stay
 * aligned with the list rows.
 */
package syvoza;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ChosenTypeList_ActionAdapter implements javax.swing.event.ListSelectionListener {
  //Declaration of the used globals
  Accept container;

  ChosenTypeList_ActionAdapter(Accept parent) {
    container=parent;
  }

  public void valueChanged(ListSelectionEvent e){
    Vector params;
    JList sl=(JList)e.getSource();
    if (sl.isSelectionEmpty()) {
      container.jRemBtn.setEnabled(false);
      container.jParamNameTF.setEnabled(false);
      container.jParamValueTF.setEnabled(false);
      container.jAddParamBtn.setEnabled(false);
      container.jRemParamBtn.setEnabled(false);
      container.jChosenParamL.setEnabled(false);

      container.jParamNameTF.setText("");
      container.jParamValueTF.setText("");
      // setSize(0) drops every element, which empties the parameter list shown for the type.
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
    } else {
      container.jRemBtn.setEnabled(true);
      container.jParamNameTF.setEnabled(true);
      container.jParamValueTF.setEnabled(true);
      // The name and value fields are cleared and no parameter row is selected yet, so both Add
      // and parameter Rem start disabled.
      container.jAddParamBtn.setEnabled(false);
      container.jRemParamBtn.setEnabled(false);
      container.jParamNameTF.setText("");
      container.jParamValueTF.setText("");
      container.jChosenParamL.setEnabled(true);

      //Get the parameters of the chosen type subtype
      int selectedIndex=sl.getSelectedIndex();
      // The lowest selected index is used, so with a multiple selection the first row's parameters
      // are shown.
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

      // q must not be null. An empty quality leaves chosenAcceptParamLM as it was, while a quality
      // like "0.8" replaces its contents with the row's stored accept parameters.
      if(!(q.equals(""))){
        params=(Vector)container.acceptParameters.get(selectedIndex);

        //Update the parameter list
        container.chosenAcceptParamLM.removeAllElements();
        for(int ind=0;ind < params.size();ind++){
          container.chosenAcceptParamLM.addElement(params.get(ind));
        }
      }
    }
  }
}
