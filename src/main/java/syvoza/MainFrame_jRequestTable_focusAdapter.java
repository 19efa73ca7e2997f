/*
 * Forwards only focus-gained events to MainFrame's request table handler; focus loss falls to
 * FocusAdapter's empty default.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class MainFrame_jRequestTable_focusAdapter extends FocusAdapter
{
	MainFrame adaptee;

	MainFrame_jRequestTable_focusAdapter(MainFrame adaptee)
	{
		this.adaptee=adaptee;
	}
	public void focusGained(FocusEvent e)
	{
		adaptee.jRequestTable_focusGained(e);
	}
}
