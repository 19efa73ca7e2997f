/*
 * Relays each action event, such as a button press, to the held AcceptLanguage instance by calling
 * its jRemBtn_actionPerformed.
 */
package syvoza;

import java.awt.event.ActionEvent;

class AcceptLanguage_jRemBtn_actionAdapter implements java.awt.event.ActionListener {
  AcceptLanguage adaptee;

  AcceptLanguage_jRemBtn_actionAdapter(AcceptLanguage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRemBtn_actionPerformed(e);
  }
}
