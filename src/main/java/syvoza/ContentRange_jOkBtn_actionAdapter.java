/*
 * Forwards OK clicks to ContentRange, which checks the required fields and closes the dialog only
 * when they pass.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentRange_jOkBtn_actionAdapter implements ActionListener {
    ContentRange adaptee;

    ContentRange_jOkBtn_actionAdapter(ContentRange adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jOkBtn_actionPerformed(e);
    }
}
