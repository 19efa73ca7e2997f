/*
 * Passes resize events to ResendRequest.jHTTPrequestTab_componentResized on the stored
 * ResendRequest; other component events keep ComponentAdapter's empty defaults.
 */
package syvoza;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResendRequest_jHTTPrequestTab_componentAdapter extends ComponentAdapter {
  ResendRequest adaptee;

  ResendRequest_jHTTPrequestTab_componentAdapter(ResendRequest adaptee) {
    this.adaptee = adaptee;
  }
  public void componentResized(ComponentEvent e) {
    adaptee.jHTTPrequestTab_componentResized(e);
  }
}
