/*
 * Passes each action event it receives straight to MainFrame's filter-button handler and keeps no
 * state of its own.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jFilterBtn_actionAdapter implements ActionListener
{
	MainFrame adaptee;

	MainFrame_jFilterBtn_actionAdapter(MainFrame adaptee)
	{
		this.adaptee=adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jFilterBtn_actionPerformed(e);
	}
}
