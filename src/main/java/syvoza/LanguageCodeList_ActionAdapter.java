/*
 * Keeps the AcceptLanguage add button in step with list selections: an emptied source list
 * disables it, and a new selection clears any language tag selection.
 */
package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class LanguageCodeList_ActionAdapter implements ListSelectionListener
{
	AcceptLanguage container;

	LanguageCodeList_ActionAdapter(AcceptLanguage container)
	{
		this.container=container;
	}
    public void valueChanged(ListSelectionEvent e) {
		JList list=((JList)e.getSource());
		if(list.isSelectionEmpty()==true)
			container.jAddBtn.setEnabled(false);
		else
		{
			if(container.jLanguageTagL.isSelectionEmpty()==false)
				container.jLanguageTagL.clearSelection();
			// Adding also needs a country code, otherwise the button is left unchanged.
			if(container.jCountryCodeL.isSelectionEmpty()==false)
				container.jAddBtn.setEnabled(true);
		}
    }
}
