/*
 * Forwards each action event, unchanged, to the jUserAgentBtn_actionPerformed method of the
 * ResendRequest object supplied at construction time.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResendRequest_jUserAgentBtn_actionAdapter implements ActionListener {
  ResendRequest adaptee;

  ResendRequest_jUserAgentBtn_actionAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jUserAgentBtn_actionPerformed(e);
  }
}
