/*
 * Forwards action events from the byte-range checkbox to ContentRange, which enables or disables
 * the first and last byte fields.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentRange_jByteRangeCB_actionAdapter implements ActionListener {
    ContentRange adaptee;

    ContentRange_jByteRangeCB_actionAdapter(ContentRange adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jByteRangeCB_actionPerformed(e);
    }
}
