/*
 * Forwards key releases from the last byte field to ContentRange, where pressing Enter moves focus
 * back one component.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ContentRange_jLastByteTF_keyAdapter extends KeyAdapter {
    ContentRange adaptee;

    ContentRange_jLastByteTF_keyAdapter(ContentRange adaptee) {
        this.adaptee = adaptee;
    }

    public void keyReleased(KeyEvent e) {
        adaptee.jLastByteTF_keyReleased(e);
    }
}
