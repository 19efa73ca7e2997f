/*
 * Routes key releases in the parameter name field to jNameTF_keyReleased of the ContentType held
 * in adaptee.
 */
package syvoza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ContentType_jNameTF_keyAdapter extends KeyAdapter {
  ContentType adaptee;

  ContentType_jNameTF_keyAdapter(ContentType adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jNameTF_keyReleased(e);
  }
}
