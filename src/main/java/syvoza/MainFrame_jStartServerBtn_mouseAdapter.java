/*
 * Forwards only mouse clicks to MainFrame's start-server handler; other mouse events fall to
 * MouseAdapter's empty defaults.
 */
package syvoza;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainFrame_jStartServerBtn_mouseAdapter extends MouseAdapter
{
	MainFrame adaptee;

	MainFrame_jStartServerBtn_mouseAdapter(MainFrame adaptee)
	{
		this.adaptee=adaptee;
	}
	public void mouseClicked(MouseEvent e)
	{
		adaptee.jStartServerBtn_mouseClicked(e);
	}
}
