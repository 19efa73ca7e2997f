/*
 * Forwards each Rem button click to the owning ContentLanguage dialog's jRemBtn_actionPerformed,
 * passing the event unchanged.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContentLanguage_jRemBtn_actionAdapter implements ActionListener {
    ContentLanguage adaptee;

    ContentLanguage_jRemBtn_actionAdapter(ContentLanguage adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jRemBtn_actionPerformed(e);
    }
}
