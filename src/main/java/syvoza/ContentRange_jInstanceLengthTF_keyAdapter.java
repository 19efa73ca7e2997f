/*
 * Forwards key releases from the instance length field to ContentRange, where pressing Enter moves
 * focus back one component.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ContentRange_jInstanceLengthTF_keyAdapter extends KeyAdapter {
    ContentRange adaptee;

    ContentRange_jInstanceLengthTF_keyAdapter(ContentRange adaptee) {
        this.adaptee = adaptee;
    }

    public void keyReleased(KeyEvent e) {
        adaptee.jInstanceLengthTF_keyReleased(e);
    }
}
