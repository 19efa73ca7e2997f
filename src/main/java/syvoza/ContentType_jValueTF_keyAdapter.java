/*
 * Routes key releases in the parameter value field to jValueTF_keyReleased of the ContentType held
 * in adaptee.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ContentType_jValueTF_keyAdapter extends KeyAdapter {
  ContentType adaptee;

  ContentType_jValueTF_keyAdapter(ContentType adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jValueTF_keyReleased(e);
  }
}
