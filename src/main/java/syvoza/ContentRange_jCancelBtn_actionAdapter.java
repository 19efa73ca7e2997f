/*
 * Forwards Cancel clicks to ContentRange, which disposes the dialog without setting its changed
 * flag, so no update is reported.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentRange_jCancelBtn_actionAdapter implements ActionListener {
    ContentRange adaptee;

    ContentRange_jCancelBtn_actionAdapter(ContentRange adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jCancelBtn_actionPerformed(e);
    }
}
