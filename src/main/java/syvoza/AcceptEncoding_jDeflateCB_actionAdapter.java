/*
 * Forwards action events from the Deflate checkbox to AcceptEncoding, so the deflate quality field
 * follows its state.
 */
package syvoza;

import java.awt.event.ActionEvent;

class AcceptEncoding_jDeflateCB_actionAdapter implements java.awt.event.ActionListener {
  AcceptEncoding adaptee;

  AcceptEncoding_jDeflateCB_actionAdapter(AcceptEncoding adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jDeflateCB_actionPerformed(e);
  }
}
