/*
 * Forwards only mouse releases to MainFrame's request table handler; other mouse events fall to
 * MouseAdapter's empty defaults.
 */
package syvoza;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainFrame_jRequestTable_mouseAdapter extends MouseAdapter
{
	MainFrame adaptee;

	MainFrame_jRequestTable_mouseAdapter(MainFrame adaptee)
	{
		this.adaptee=adaptee;
	}
	public void mouseReleased(MouseEvent e)
	{
		adaptee.jRequestTable_mouseReleased(e);
	}
}
