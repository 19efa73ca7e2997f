/*
 * Keeps AcceptCharset's remove button and quality field in step with the chosen-charset list. With
 * no selection, both are disabled and the field is cleared.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ChosenCharsetList_ActionAdapter implements ListSelectionListener {
  AcceptCharset adaptee;

  ChosenCharsetList_ActionAdapter(AcceptCharset adaptee) {
    this.adaptee = adaptee;
  }

  public void valueChanged(ListSelectionEvent e) {
    JList sl = (JList) e.getSource();
    if ( sl.isSelectionEmpty()){
        adaptee.jRemBtn.setEnabled(false);
        adaptee.jQualityTF.setEnabled(false);
        adaptee.jQualityTF.setText("");
    }
    else{
        adaptee.jRemBtn.setEnabled(true);
        // Relies on qualityValues holding one String per list row in the same order;
        // getSelectedIndex gives the lowest selected row.
        String q= (String)adaptee.qualityValues.get(sl.getSelectedIndex());
        adaptee.jQualityTF.setText(q);
        adaptee.jQualityTF.setEnabled(true);
    }
  }
}
