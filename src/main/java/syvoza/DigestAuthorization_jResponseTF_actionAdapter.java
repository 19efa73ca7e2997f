/*
 * Forwards each action event from the component it is registered on to
 * adaptee.jResponseTF_actionPerformed of the DigestAuthorization it was built with.
 */
package syvoza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DigestAuthorization_jResponseTF_actionAdapter
  implements ActionListener
{
  DigestAuthorization adaptee;
  DigestAuthorization_jResponseTF_actionAdapter(DigestAuthorization adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jResponseTF_actionPerformed(e);
  }
}
