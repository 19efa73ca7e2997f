/*
 * Forwards each OK button click to the owning ContentLanguage dialog's jOkBtn_actionPerformed,
 * passing the event unchanged.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentLanguage_jOkBtn_actionAdapter implements ActionListener {
    ContentLanguage adaptee;

    ContentLanguage_jOkBtn_actionAdapter(ContentLanguage adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jOkBtn_actionPerformed(e);
    }
}
