package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;


/**
 * Dialog that builds a Basic 'authorization' header value from a user id and a password.
 */
public class BasicAuthorization extends JDialog implements HeaderFieldDlgExtInterface {
  JPanel panel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JTextField jUseridTF = new JTextField();
  JPasswordField jAuthPF = new JPasswordField();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JButton jCancelBtn = new JButton();
  JButton jOkBtn = new JButton();
  boolean isAuthorizationChanged = false; // set when the user confirms the dialog with Ok, reset once the value is read

  public BasicAuthorization()
  {
      this(null, "", false);
  }

  public BasicAuthorization(Dialog owner,String title,boolean modal) {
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
     * The Basic Authorization value
     * @return basic 'authorization' header string, or null if nothing was confirmed
     */
    public String getUpdatedField()
    {
	// A null result tells the caller the dialog was cancelled or closed without pressing Ok.
	String basicAuthorization = null;
	if (this.isAuthorizationChanged)
	{
	    // The flag is cleared first, so a second call returns null until Ok is pressed again.
	    this.isAuthorizationChanged = false;
	    String unencodedAuthorization = jUseridTF.getText() + ":" + new String(jAuthPF.getPassword());
	    // Example: user id "a" and password "b" give "Basic " followed by the Base64 of "a:b",
	    // which starts "YTpi".
	    basicAuthorization = "Basic " + java.util.Base64.getEncoder().encodeToString(unencodedAuthorization.getBytes());
	}
	return basicAuthorization;
    }


    public void initDlgWithCurrentField(String currentAuthorization)
	throws Exception
    {
	// Expects "scheme token" with one space between them; any other token count leaves both fields
	// unchanged. A null value throws here.
	String[] base64AuthorizationTokens = currentAuthorization.trim().split(" ");
	if (base64AuthorizationTokens.length == 2) {
	    String unencodedAuthorization = new String(java.util.Base64.getDecoder().decode(base64AuthorizationTokens[1]));
	    // the user id ends at the first colon, the password may contain colons
	    String[] authorizationTokens = unencodedAuthorization.split(":", 2);
	    // Decoded text without a colon is ignored, and both fields keep their earlier text.
	    if (authorizationTokens.length == 2)
	    {
		jUseridTF.setText(authorizationTokens[0]);
		jAuthPF.setText(authorizationTokens[1]);
	    }
	}
    }


 /**
   *Event handler for key releases; ENTER moves the focus back
   * @param e current event
   */
  void jAuthPF_keyReleased(KeyEvent e)
  {
      // VK_ENTER and the newline character share the value 10, so this char comparison matches
      // ENTER.
      if (e.getKeyChar() == e.VK_ENTER)
      {
	  jAuthPF.transferFocusBackward();
      }

  }


  /**
   * Cancel and the window's close button both leave the flag false, so getUpdatedField returns
   * null.
   */
  void jCancelBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  void jOkBtn_actionPerformed(ActionEvent e) {
	/** set the flag to indicate that content was updated through the dialog */
	this.isAuthorizationChanged = true;
	this.dispose();
  }

  /**
   *Event handler for key releases; ENTER moves the focus back
   * @param e current event
   */
  void jUseridTF_keyReleased(KeyEvent e)
  {
      if (e.getKeyChar() == e.VK_ENTER)
      {
	  jUseridTF.transferFocusBackward();
      }

  }




  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jLabel1.setText("User id");
    jLabel2.setVerifyInputWhenFocusTarget(true);
    jLabel2.setText("Password");
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new BasicAuthorization_jCancelBtn_actionAdapter(this));
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new BasicAuthorization_jOkBtn_actionAdapter(this));
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    jAuthPF.setText("");
    jAuthPF.addKeyListener(new BasicAuthorization_jAuthPF_keyAdapter(this));
    jUseridTF.setText("");
    jUseridTF.addKeyListener(new BasicAuthorization_jUseridTF_keyAdapter(this));
    this.setResizable(false);
    getContentPane().add(panel1);
    panel1.add(jAuthPF,  new XYConstraints(77, 42, 87, 18));
    panel1.add(jLabel1,  new XYConstraints(18, 17, 39, -1));
    panel1.add(jLabel2,  new XYConstraints(18, 42, 59, -1));
    panel1.add(jUseridTF,  new XYConstraints(77, 17, 87, 18));
    panel1.add(jCancelBtn,  new XYConstraints(98, 68, 63, 19));
    panel1.add(jOkBtn,  new XYConstraints(33, 68, 63, 19));
  }
}
