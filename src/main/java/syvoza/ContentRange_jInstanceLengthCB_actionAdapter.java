/*
 * Forwards action events from the instance length checkbox to ContentRange, which enables the
 * length field only while unchecked.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentRange_jInstanceLengthCB_actionAdapter implements ActionListener {
    ContentRange adaptee;

    ContentRange_jInstanceLengthCB_actionAdapter(ContentRange adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jInstanceLengthCB_actionPerformed(e);
    }
}
