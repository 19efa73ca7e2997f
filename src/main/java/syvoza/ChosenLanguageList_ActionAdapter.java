/*
 * Enables Rem and the quality field of an AcceptLanguage dialog while a language row is selected,
 * and clears and disables them when none is.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ChosenLanguageList_ActionAdapter implements javax.swing.event.ListSelectionListener {
  //Declaration of the container
  AcceptLanguage container;

  ChosenLanguageList_ActionAdapter(AcceptLanguage parent) {
    container=parent;
  }

  public void valueChanged(ListSelectionEvent e) {
    JList sl=(JList)e.getSource();
    if (sl.isSelectionEmpty()) {
      container.jRemBtn.setEnabled(false);
      container.jQualityTF.setText("");
      container.jQualityTF.setEnabled(false);
    } else {
      container.jRemBtn.setEnabled(true);
      //Update the quality selection
      container.jQualityTF.setEnabled(true);
      // The quality shown is read from qualityValues at the lowest selected index, so that list
      // needs one string per language row.
      String q=(String)container.qualityValues.get(sl.getSelectedIndex());
      container.jQualityTF.setText(q);
    }
  }
}
