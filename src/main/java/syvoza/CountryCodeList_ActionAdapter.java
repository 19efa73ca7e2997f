/*
 * Keeps the dialog's Add button in step with its lists: clearing the country selection disables
 * Add, and choosing a country can enable it.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Selection listener for the country code list in the Accept-Language dialog */
class CountryCodeList_ActionAdapter implements ListSelectionListener{
  AcceptLanguage container;

  CountryCodeList_ActionAdapter(AcceptLanguage container) {
    this.container = container;
  }

  public void valueChanged(ListSelectionEvent e) {
    JList sl = (JList) e.getSource();

    if (sl.isSelectionEmpty() == true)
      container.jAddBtn.setEnabled(false);
    else {
      // The country and language-tag lists are kept mutually exclusive, and Add needs a language
      // code as well as a country.
      if (container.jLanguageTagL.isSelectionEmpty() == false)
        container.jLanguageTagL.clearSelection();

      if (container.jLanguageCodeL.isSelectionEmpty() == false)
        container.jAddBtn.setEnabled(true);
    }
  }
}
