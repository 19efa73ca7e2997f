/*
 * Forwards only mouse clicks to MainFrame's stop-server handler; other mouse events fall to
 * MouseAdapter's empty defaults.
 */
package syvoza;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainFrame_jStopServerBtn_mouseAdapter extends MouseAdapter
{
	MainFrame adaptee;

	MainFrame_jStopServerBtn_mouseAdapter(MainFrame adaptee)
	{
		this.adaptee=adaptee;
	}
	public void mouseClicked(MouseEvent e)
	{
		adaptee.jStopServerBtn_mouseClicked(e);
	}
}
