/*
 * Enables the AcceptLanguage dialog's Add button while the registered language tag list has a
 * selection, and disables it when that selection becomes empty.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class RegisteredLangTagList_ActionAdapter implements ListSelectionListener {
	AcceptLanguage adaptee;

	RegisteredLangTagList_ActionAdapter(AcceptLanguage adaptee) {
		this.adaptee = adaptee;
	}

	public void valueChanged(ListSelectionEvent e) {
		JList sl = (JList) e.getSource();
		if (sl.isSelectionEmpty())
			adaptee.jAddBtn.setEnabled(false);
		else {
			// Choosing a registered tag clears any selection in the language and country code
			// lists, so the registered tag is the only choice left.
			if (!adaptee.jLanguageCodeL.isSelectionEmpty())
				adaptee.jLanguageCodeL.clearSelection();
			if (!adaptee.jCountryCodeL.isSelectionEmpty())
				adaptee.jCountryCodeL.clearSelection();
			adaptee.jAddBtn.setEnabled(true);
		}
	}
}
