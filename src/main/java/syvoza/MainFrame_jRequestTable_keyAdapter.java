/*
 * Forwards only key-typed events to MainFrame's request table handler; presses and releases are
 * ignored.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MainFrame_jRequestTable_keyAdapter extends KeyAdapter
{
	MainFrame adaptee;

	MainFrame_jRequestTable_keyAdapter(MainFrame adaptee)
	{
		this.adaptee=adaptee;
	}
	public void keyTyped(KeyEvent e)
	{
		adaptee.jRequestTable_keyTyped(e);
	}
}
