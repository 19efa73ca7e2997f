package syvoza;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;

/** Adapter for Upgrade dialog.
 *
 */
class UpgradeList_ActionAdapter implements javax.swing.event.ListSelectionListener {
	Upgrade container;

	/**
	 * @param container Upgrade dialog reference.
	 */
	UpgradeList_ActionAdapter(Upgrade container) {
		this.container = container;
	}

	/** Disable or enable <i>Rem</i> button on the Upgrade dialog if the selectionList is or is not <code>empty</code>.
	 */
	public void valueChanged(ListSelectionEvent e) {
		JList sl= (JList)e.getSource();

		// Rem is enabled only while the list has a selection, so removal acts on a selected entry.
		if (sl.isSelectionEmpty()) {
			container.jRemBtn.setEnabled(false);
		} else {
			container.jRemBtn.setEnabled(true);
		}
	}
}
