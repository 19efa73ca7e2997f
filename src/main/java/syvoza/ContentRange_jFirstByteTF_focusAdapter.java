/*
 * Forwards focus-lost events from the first byte field to ContentRange, which validates any
 * non-blank text as focus leaves.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ContentRange_jFirstByteTF_focusAdapter extends FocusAdapter {
    ContentRange adaptee;

    ContentRange_jFirstByteTF_focusAdapter(ContentRange adaptee)
    {
        this.adaptee = adaptee;
    }

    public void focusLost(FocusEvent e)
    {
        adaptee.jFirstByteTF_focusLost(e);
    }
}
