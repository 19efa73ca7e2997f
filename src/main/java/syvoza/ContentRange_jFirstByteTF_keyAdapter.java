/*
 * Forwards key releases from the first byte field to ContentRange, where Enter moves focus back
 * one component.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ContentRange_jFirstByteTF_keyAdapter extends KeyAdapter {
    ContentRange adaptee;

    ContentRange_jFirstByteTF_keyAdapter(ContentRange adaptee) {
        this.adaptee = adaptee;
    }

    public void keyReleased(KeyEvent e) {
        adaptee.jFirstByteTF_keyReleased(e);
    }
}
