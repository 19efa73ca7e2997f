package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Dialog that asks for one password; Ok will not close it while the field is empty.
 */
public class AuthPassword extends JDialog implements HeaderFieldDlgExtInterface {
  JPanel panel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JPasswordField jPasswordPF = new JPasswordField();
  JLabel jLabel1 = new JLabel();
  JButton jOkBtn = new JButton();

  public AuthPassword()
  {
      this(null, "", false);
  }

  public AuthPassword(Dialog owner,String title,boolean modal) {
    super(owner,title,modal);
    try  {
      jbInit();
      
      /** This will set the size of the window based on the sizes of it's components*/
      pack();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
     * String that was updated through the dialog window
     * @return updated string
     */
    public String getUpdatedField()
    {
	// Built fresh from the char array on each call; empty when nothing was typed.
	return new String(jPasswordPF.getPassword());
    }


    /**
     * Does nothing with the value passed in, so the password field keeps its initial empty text.
     */
    public void initDlgWithCurrentField(String f)
	throws Exception
    {

    }



  void jOkBtn_actionPerformed(ActionEvent e) {
      /** Need to do check here, before exiting */
      if (jPasswordPF.getPassword().length == 0)
      {
	  JOptionPane.showMessageDialog(this,"You must specify a password.","Input Validation Warning",JOptionPane.WARNING_MESSAGE);
      }
      else
	  this.dispose();
  }


  /**
   *Event handler for key releases; ENTER moves the focus back
   * @param e current event
   */
  void jPasswordPF_keyReleased(KeyEvent e)
  {
      // VK_ENTER and the newline character share the value 10, so this char comparison matches
      // ENTER.
      if (e.getKeyChar() == e.VK_ENTER)
      {
	  jPasswordPF.transferFocusBackward();
      }

  }


  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jLabel1.setText("Password");
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new AuthPassword_jOkBtn_actionAdapter(this));
    jPasswordPF.setText("");
    jPasswordPF.addKeyListener(new AuthPassword_jPasswordPF_keyAdapter(this));
    // The window's close button does nothing, so Ok with a non-empty password is the way out.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    this.setResizable(false);
    getContentPane().add(panel1);
    panel1.add(jLabel1,  new XYConstraints(7, 8, 51, -1));
    panel1.add(jPasswordPF,  new XYConstraints(64, 7, 79, 18));
    panel1.add(jOkBtn,  new XYConstraints(75, 35, 64, 19));
  }
}
