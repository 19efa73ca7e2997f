/*
 * Passes each action event it receives straight to MainFrame's show-body handler and keeps no
 * state of its own.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jShowBodyBtn_actionAdapter implements ActionListener
{
	MainFrame adaptee;

	MainFrame_jShowBodyBtn_actionAdapter(MainFrame adaptee)
	{
		this.adaptee=adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jShowBodyBtn_actionPerformed(e);
	}
}
