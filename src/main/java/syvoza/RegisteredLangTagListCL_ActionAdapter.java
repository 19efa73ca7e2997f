/*
 * Enables the ContentLanguage dialog's Add button while the registered language tag list has a
 * selection, and disables it when that selection becomes empty.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class RegisteredLangTagListCL_ActionAdapter implements ListSelectionListener {
	ContentLanguage container;

	RegisteredLangTagListCL_ActionAdapter(ContentLanguage container) {
		this.container = container;
	}

	public void valueChanged(ListSelectionEvent e) {
		JList sl = (JList) e.getSource();
		if (sl.isSelectionEmpty()) {
			container.jAddBtn.setEnabled(false);
		} else {
			// Choosing a registered tag clears any selection in the language and country code
			// lists, so the registered tag is the only choice left.
			if (!container.jLanguageCodeL.isSelectionEmpty())
				container.jLanguageCodeL.clearSelection();
			if (!container.jCountryCodeL.isSelectionEmpty())
				container.jCountryCodeL.clearSelection();
			container.jAddBtn.setEnabled(true);
		}
	}
}
