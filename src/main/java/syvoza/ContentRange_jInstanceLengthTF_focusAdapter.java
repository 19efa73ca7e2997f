/*
 * Forwards focus-lost events from the instance length field to ContentRange, which validates any
 * non-blank text on leaving.
 */
package syvoza;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ContentRange_jInstanceLengthTF_focusAdapter extends FocusAdapter {
    ContentRange adaptee;

    ContentRange_jInstanceLengthTF_focusAdapter(ContentRange adaptee)
    {
        this.adaptee = adaptee;
    }

    public void focusLost(FocusEvent e)
    {
        adaptee.jInstanceLengthTF_focusLost(e);
    }
}
