/*
 * Forwards focus-lost events from the last byte field to ContentRange, which validates any
 * non-blank text on leaving.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ContentRange_jLastByteTF_focusAdapter extends FocusAdapter {
    ContentRange adaptee;

    ContentRange_jLastByteTF_focusAdapter(ContentRange adaptee)
    {
        this.adaptee = adaptee;
    }

    public void focusLost(FocusEvent e)
    {
        adaptee.jLastByteTF_focusLost(e);
    }
}
