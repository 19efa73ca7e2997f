/*
 * Passes every action event it receives straight to jAudioCB_actionPerformed on the Filters dialog
 * it was built with.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Filters_jAudioCB_actionAdapter
    implements ActionListener {
  Filters adaptee;

  Filters_jAudioCB_actionAdapter(Filters adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jAudioCB_actionPerformed(e);
  }
}
