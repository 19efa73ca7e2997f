/*
 * Passes mouse presses and releases to jHTTPrequestTab_mousePressed and
 * jHTTPrequestTab_mouseReleased on the stored ResendRequest; clicks, moves and other mouse events
 * keep MouseAdapter's empty defaults.
 */
package syvoza;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ResendRequest_jHTTPrequestTab_mouseAdapter extends MouseAdapter {
  ResendRequest adaptee;

  ResendRequest_jHTTPrequestTab_mouseAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.jHTTPrequestTab_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.jHTTPrequestTab_mouseReleased(e);
  }
}
