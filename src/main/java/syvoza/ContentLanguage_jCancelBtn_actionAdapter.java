/*
 * Forwards each Cancel button click to the owning ContentLanguage dialog's
 * jCancelBtn_actionPerformed, passing the event through unchanged.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentLanguage_jCancelBtn_actionAdapter implements ActionListener {
    ContentLanguage adaptee;

    ContentLanguage_jCancelBtn_actionAdapter(ContentLanguage adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jCancelBtn_actionPerformed(e);
    }
}
