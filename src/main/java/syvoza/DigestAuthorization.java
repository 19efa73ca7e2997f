/*
 * Provides a modal Swing dialog for viewing, editing and computing an HTTP Digest Authorization
 * header for a request that its parent ResendRequest dialog resends. A caller passes the current
 * header text to initDlgWithCurrentField, which fills the fields; the user then edits them, and
 * each text field is checked against the parent's HTTPparser when it loses focus. The Compute
 * button asks for a password and fills the response field with an MD5 request digest. OK sets
 * isAuthorizationChanged only when every required field is filled, and getUpdatedField then builds
 * the new header text from the fields. The dialog reads the parent's request line, request body,
 * stored response and parser, so the parent must be a ResendRequest.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DigestAuthorization extends JDialog implements HeaderFieldDlgExtInterface{
    HTTPparser httpParser; //The parser taken from the parent dialog.
    /**
     * Text that a JTextField held when it gained focus, recorded by jTF_focusGained from whichever
     * field fired the event.
     */
    String currentFieldText;
    boolean isAuthorizationChanged; //Indicate if the authorization field is modified or not.
    /**
     * The parent's request body, copied once in the constructor.
     */
    String entityBody;

    JPanel panel1 = new JPanel();
    XYLayout xYLayout1;
    JLabel jLabel1;
    JTextField jUserNameTF;
    JTextField jDigestUriTF;
    JLabel jLabel2;
    JTextField jRealmTF;
    JLabel jLabel3;
    JLabel jLabel4;
    JButton jOkBtn;
    JButton jCancelBtn;
    JLabel jLabel5;
    JLabel jLabel6;
    JLabel jLabel7;
    JLabel jLabel8;
    JLabel jLabel9;
    JTextField jNonceTF;
    JTextField jResponseTF;
    JLabel jLabel10;
    JLabel jLabel11;
    JPanel jPanel1;
    XYLayout xYLayout2;
    JLabel jLabel12;
    JPanel jPanel2;
    JTextField jCnonceTF;
    XYLayout xYLayout3;
    JTextField jNonceCountTF;
    JTextField jOpaqueTF;
    JLabel jLabel13;
    JComboBox jAlgorithmCoB;
    JComboBox jMsgQopCoB;
    JPanel jPanel3;
    XYLayout xYLayout4;
    JLabel jLabel14;
    JLabel jLabel15;
    JTextField jAuthNameTF;
    JTextField jAuthValueTF;
    JButton jResponseBtn;

    public DigestAuthorization() {
        this(null, "", false);
    }
    public DigestAuthorization(Dialog parent, String title, boolean modal) {
        super(parent, title, modal);
        jLabel1 = new JLabel();
        xYLayout1 = new XYLayout();
        jLabel2 = new JLabel();
        jUserNameTF = new JTextField();
        jDigestUriTF = new JTextField();
        jLabel3 = new JLabel();
        jRealmTF = new JTextField();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jNonceTF = new JTextField();
        jResponseTF = new JTextField();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jPanel1 = new JPanel();
        xYLayout2 = new XYLayout();
        jLabel12 = new JLabel();
        jPanel2 = new JPanel();
        jCnonceTF = new JTextField();
        xYLayout3 = new XYLayout();
        jNonceCountTF = new JTextField();
        jOpaqueTF = new JTextField();
        jLabel13 = new JLabel();
        jCancelBtn = new JButton();
        jOkBtn = new JButton();
        jPanel3 = new JPanel();
        xYLayout4 = new XYLayout();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jAuthNameTF = new JTextField();
        jAuthValueTF = new JTextField();
        isAuthorizationChanged = false; //By default, it is assumed that the authorization field is not modified.
        jResponseBtn = new JButton();
        jAlgorithmCoB = new JComboBox();
        jMsgQopCoB = new JComboBox();
        // Both reads cast the parent to ResendRequest, so any other parent type makes the
        // constructor throw ClassCastException.
        httpParser = ((ResendRequest)parent).httpParser;
        entityBody = ((ResendRequest)parent).requestBody;

        try {
            // jbInit reads the parent's stored response to fill the qop choices. Any exception it
            // throws is printed and swallowed, so the dialog can be left partly built.
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds A1 from username, realm and password and A2 from the request method and digest URI,
     * hashes each with MD5, then hashes A1's hash with the nonce data and A2's hash. The result is
     * returned as a quoted lowercase hex string. Unsupported algorithm or qop choices raise an
     * Exception whose message the caller shows.
     */
    String computeRequestDigest(String password) throws Exception
    {
        MessageDigest md5 = null;
        
        try {
            md5 = MessageDigest.getInstance("MD5");
        }catch (NoSuchAlgorithmException ex) {
            throw new Exception("The algorithm is not supported.");
        }

        String A1 = "";
        // A blank algorithm is treated as MD5. Quotes are stripped from the username and realm, so
        // "\"bob\"", "\"r\"" and password p give A1 = bob:r:p.
        if(((String)(jAlgorithmCoB.getSelectedItem())).trim().equals("") || ((String)(jAlgorithmCoB.getSelectedItem())).trim().equals("MD5")){
           A1 = (jUserNameTF.getText().trim().replaceAll("\"", "")) +
                                    ":" + (jRealmTF.getText().trim().replaceAll("\"", "")) + ":" +password;
        }else {
            throw new Exception("The algorithm " + ((String)(jAlgorithmCoB.getSelectedItem())).trim() + " is not supported.");
        }

        // The parent's request line must hold at least two space-separated tokens. For "GET /a
        // HTTP/1.1", the method is "GET" and initDlgWithCurrentField takes "/a".
        String[] parsedRequestLine = ((ResendRequest)(getParent())).requestLine.split(" ");
        String method = parsedRequestLine[0].trim();

        String A2 = "";
        // Only a blank or auth qop is accepted here, so the auth-int and other choices end with an
        // Exception before any hashing.
        if(((String)(jMsgQopCoB.getSelectedItem())).trim().equals("auth") || ((String)(jMsgQopCoB.getSelectedItem())).trim().equals("")){
           A2 = method + ":" + (jDigestUriTF.getText().trim().replaceAll("\"", ""));
        }else {
            throw new Exception("The quality of protection " + ((String)(jMsgQopCoB.getSelectedItem())).trim() + " is not supported.");
        }
        // MessageDigest.digest() resets the instance, so one MD5 object serves all three hashes
        // without the earlier input leaking into later ones.
        md5.update(A1.getBytes());
        String A1digest = toHexString(md5.digest());
        md5.update(A2.getBytes());
        String A2digest = toHexString(md5.digest());

        String requestDigest = null;
        String requestData = "";
        // After the check above, the qop is either auth, which takes this branch and hashes
        // HA1:nonce:nc:cnonce:qop:HA2, or blank, which takes the else branch and hashes
        // HA1:nonce:HA2.
        if(((String)jMsgQopCoB.getSelectedItem()).trim().equals("auth") || ((String)jMsgQopCoB.getSelectedItem()).trim().equals("auth-int")){
            // The nonce-count is only trimmed and not quote-stripped, unlike the nonce and cnonce.
            requestData = (jNonceTF.getText().trim().replaceAll("\"", "")) + ":" + (jNonceCountTF.getText().trim()) +
                                      ":" + (jCnonceTF.getText().trim().replaceAll("\"", "")) + ":" +
                                      ((String)(jMsgQopCoB.getSelectedItem())).trim().replaceAll("\"", "") +
                                      ":" + A2digest;

            md5.update((A1digest + ":" + requestData).getBytes());
            requestDigest = toHexString(md5.digest());
        }else {
            requestData = jNonceTF.getText().trim().replaceAll("\"", "") + ":" + A2digest;
            md5.update((A1digest + ":" + requestData).getBytes());
            requestDigest = toHexString(md5.digest());
        }

        // The quotes match the quoted-string form that getUpdatedField writes after response=
        // without adding quotes itself.
        requestDigest = "\"" + requestDigest + "\"";
        return requestDigest;
    } 

    /**
     * Returns null unless OK has approved the fields since the last call. Clearing the flag makes
     * a second call return null until OK is pressed again.
     */
    public String getUpdatedField(){
        String authorization = null;
        if(isAuthorizationChanged)
        {
            isAuthorizationChanged = false;
            authorization = "Digest ";
            // Fields are written as entered, quotes included, and empty ones are left out. Each
            // pair is followed by ", ".
            if(!(jUserNameTF.getText().trim().equals("")))
                authorization = authorization + "username=" + jUserNameTF.getText().trim() + ", ";
            if(!(jRealmTF.getText().trim().equals("")))
                authorization= authorization + "realm=" + jRealmTF.getText().trim() + ", ";
            if (!(jNonceTF.getText().trim().equals("")))
                authorization = authorization + "nonce=" + jNonceTF.getText().trim() + ", ";
            if (!(jDigestUriTF.getText().trim().equals("")))
                authorization = authorization + "uri=" + jDigestUriTF.getText().trim() + ", ";
            if (!(jResponseTF.getText().trim().equals("")))
                authorization = authorization + "response=" + jResponseTF.getText().trim() + ", ";
            if(!(((String)jAlgorithmCoB.getSelectedItem()).trim().equals("")))
                authorization = authorization + "algorithm=" + ((String)jAlgorithmCoB.getSelectedItem()).trim() + ", ";
            if (!(jCnonceTF.getText().trim().equals("")))
                authorization = authorization + "cnonce=" + jCnonceTF.getText().trim() + ", ";
            if (!(jOpaqueTF.getText().trim().equals("")))
                authorization = authorization + "opaque=" + jOpaqueTF.getText().trim() + ", ";
            if(!(((String)jMsgQopCoB.getSelectedItem()).trim().equals("")))
                authorization = authorization + "qop=" + ((String)jMsgQopCoB.getSelectedItem()).trim() + ", ";
            if (!(jNonceCountTF.getText().trim().equals("")))
                authorization = authorization + "nc=" + jNonceCountTF.getText().trim() + ", ";     
            // The extra auth-param is written only when both its name and its value are filled.
            if(!(jAuthNameTF.getText().trim().equals("")) && !(jAuthValueTF.getText().trim().equals("")))
                authorization = authorization + jAuthNameTF.getText().trim() + "=" + jAuthValueTF.getText().trim() + ", ";
            
            // The test always holds because the text begins with "Digest ". Cutting two characters
            // drops the last ", ", so "Digest username=\"bob\", " becomes "Digest
            // username=\"bob\"".
            if(authorization.length() > 0)
                authorization = authorization.substring(0, authorization.length()-2);
        }
        return authorization;
    }
    
    /**
     * Fills the fields from an existing Authorization value. Anything that does not start with
     * Digest, in any letter case, leaves the dialog blank.
     */
    public void initDlgWithCurrentField(String currentAuthorization) throws Exception
    {
        // The length test keeps the six-character substring in range: "Basic x" fails the prefix
        // test and "abc" fails the length test.
        if(currentAuthorization.trim().length() < 6 || !(currentAuthorization.trim().substring(0, "Digest".length()).equalsIgnoreCase("Digest")))
            return; //Only need to initialize the dialog if the Authorization field is in Digest form.
        String credential = currentAuthorization.trim().substring("Digest".length());
        // The parent's parser splits the credentials into a Vector, which is read here as a list
        // of "name=value" strings.
        Vector parsedCredential = ((ResendRequest)(getParent())).httpParser.parsedCredential(credential);
        for(int ind=0; ind<parsedCredential.size(); ind++)
        {
            String field = (String)(parsedCredential.get(ind));
            // Names are matched by lowercase prefix in this order, and the first match wins. The
            // value is everything after the first "=", with any quotes kept. For a known name with
            // no "=", indexOf gives -1 and the whole field becomes the value.
            if(field.toLowerCase().startsWith("username"))
               jUserNameTF.setText(field.substring(field.indexOf("=") + 1, field.length()));
            else if(field.toLowerCase().startsWith("realm"))
               jRealmTF.setText(field.substring(field.indexOf("=") + 1, field.length()));
            else if(field.toLowerCase().startsWith("nonce"))
               jNonceTF.setText(field.substring(field.indexOf("=") + 1, field.length()));
            else if(field.toLowerCase().startsWith("uri"))
               jDigestUriTF.setText(field.substring(field.indexOf("=") + 1, field.length()));
            else if(field.toLowerCase().startsWith("response"))
               jResponseTF.setText(field.substring(field.indexOf("=") + 1, field.length()));
            else if(field.toLowerCase().startsWith("algorithm"))
            {
               // Only an exact MD5 is selected, and the box is then locked. Any other value is
               // added as a new, unselected choice while the blank entry is selected.
               String algo = field.substring(field.indexOf("=") + 1, field.length());
               algo = algo.replaceAll("\"", ""); //Discard the possible quotations.
               if(algo.equals("MD5")){
                  jAlgorithmCoB.setSelectedItem(algo);
                  jAlgorithmCoB.setEditable(false);
               }else {
                   jAlgorithmCoB.setSelectedIndex(0);
                   jAlgorithmCoB.addItem(algo);
               }
                   
                
            }
            else if(field.toLowerCase().startsWith("cnonce"))
               jCnonceTF.setText(field.substring(field.indexOf("=") + 1, field.length()));
            else if(field.toLowerCase().startsWith("opaque"))
               jOpaqueTF.setText(field.substring(field.indexOf("=") + 1, field.length()));
            else if(field.toLowerCase().startsWith("qop"))
            {
                String str = (field.substring(field.indexOf("=") + 1, field.length())).replaceAll("\"", "");
                // A qop of auth selects the existing choice. Any other value is appended to the
                // list without being selected.
                if(str.equals("auth"))
                   jMsgQopCoB.setSelectedItem("auth");
                else
                   jMsgQopCoB.addItem(str);
            }
            else if(field.toLowerCase().startsWith("nc"))
                jNonceCountTF.setText(field.substring(field.indexOf("=")+1, field.length()));
            else {
                jAuthNameTF.setText(field.substring(0, field.indexOf("=")));
                jAuthValueTF.setText(field.substring(field.indexOf("=") + 1, field.length()));
            }
        }

        // Runs after parsing, so a uri given in the header takes precedence over the request line.
        // The default is wrapped in quotes, for example "/a" becomes "\"/a\"".
        if(jDigestUriTF.getText().equals(""))
        {
            //Default to the request URI of the request line.
            String[] parsedReqLine = ((ResendRequest)(getParent())).requestLine.split(" ");
            jDigestUriTF.setText("\"" + parsedReqLine[1] + "\"");
        }

    }

    /**
     * Index 0 is the blank entry added in jbInit. Choosing it lets the user type an algorithm
     * name, and any other choice locks the box.
     */
    void jAlgorithmCoB_itemStateChanged(ItemEvent e) {
        if(jAlgorithmCoB.getSelectedIndex()==0)
           jAlgorithmCoB.setEditable(true);
        else
            jAlgorithmCoB.setEditable(false);
    }

    void jAuthNameTF_focusLost(FocusEvent e) {
        // Empty text is not validated, so a field may be cleared without an error.
        if(!(jAuthNameTF.getText().trim().equals("")))
            InputDataVerifier.ValidateTextInput(jAuthNameTF, "auth-param\'s name", InputDataVerifier.TOKEN,
                                          ((ResendRequest)(getParent())).httpParser);
    }

    void jAuthNameTF_keyReleased(KeyEvent e) {

        // The Enter key moves focus to the previous component, which makes this field lose focus
        // and run its focusLost check.
        if(e.getKeyChar()=='\n')
           jAuthNameTF.transferFocusBackward();
    }

    void jAuthValueTF_focusLost(FocusEvent e) {
        if(!(jAuthValueTF.getText().trim().equals("")))
            InputDataVerifier.ValidateTextInput(jAuthValueTF, "auth-param\'s value", InputDataVerifier.TOKEN,
                                          ((ResendRequest)(getParent())).httpParser);
    }

    void jAuthValueTF_keyReleased(KeyEvent e) {

        if(e.getKeyChar()=='\n')
           jAuthValueTF.transferFocusBackward();
    }

    void jCancelBtn_actionPerformed(ActionEvent e) {
        dispose();
    }

    void jCnonceTF_focusLost(FocusEvent e) {
        if(!(jCnonceTF.getText().trim().equals("")))
            InputDataVerifier.ValidateTextInput(jCnonceTF, "cnonce", 
                               InputDataVerifier.QUOTED_STR, ((ResendRequest)(getParent())).httpParser);
    }

    void jCnonceTF_keyReleased(KeyEvent e) {

        if(e.getKeyChar()=='\n')
           jCnonceTF.transferFocusBackward();
    }

    void jDigestUriTF_focusLost(FocusEvent e) {
        if(!(jDigestUriTF.getText().trim().equals("")))
        {
            String digestUri = jDigestUriTF.getText().trim();
            jDigestUriTF.setText("uri=" + digestUri);//Prefix "uri=" to digestUri, so the parser can check the field properly.

            // The parser is given the prefixed text, so an error message shows it with "uri=" in
            // front, and a rejected value leaves the field empty.
            if(!(((ResendRequest)(getParent())).httpParser.matchAuthorizationDigestUriP(jDigestUriTF.getText().trim())))
            {
                JOptionPane.showMessageDialog(this, jDigestUriTF.getText().trim() + " is not a valid digest uri.",
                                      "Input Validation Error", JOptionPane.ERROR_MESSAGE);
                jDigestUriTF.setText("");
            }else 
                jDigestUriTF.setText(digestUri);//Restore the aligned digestUri

        }
    }

    void jDigestUriTF_keyReleased(KeyEvent e) {

        if(e.getKeyChar()=='\n')
           jDigestUriTF.transferFocusBackward();
    }

    void jNonceCountTF_focusLost(FocusEvent e) {
        if(!(jNonceCountTF.getText().trim().equals("")))
        {
            // The untrimmed text is kept for the restore, while the parser check uses trimmed
            // text.
            String nc = jNonceCountTF.getText();
            jNonceCountTF.setText("nc=" + nc);//Prefix "nc=" to nc, so the parser can check the field properly.
            if(!(((ResendRequest)(getParent())).httpParser.matchAuthorizationNonceCountP(jNonceCountTF.getText().trim())))
            {
                JOptionPane.showMessageDialog(this, jNonceCountTF.getText().trim() + " is not a valid nonce-count.",
                                               "Input Validation Error", JOptionPane.ERROR_MESSAGE);
                jNonceCountTF.setText("");
            }else 
                jNonceCountTF.setText(nc);// Restore the aligned nc.
        }
    }

    void jNonceCountTF_keyReleased(KeyEvent e) {

        if(e.getKeyChar()=='\n')
           jNonceCountTF.transferFocusBackward();
    }

    void jNonceTF_focusLost(FocusEvent e) {
        if(!(jNonceTF.getText().trim().equals("")))
            InputDataVerifier.ValidateTextInput(jNonceTF, "nonce", InputDataVerifier.QUOTED_STR,
                                                  ((ResendRequest)(getParent())).httpParser);
    }

    void jNonceTF_keyReleased(KeyEvent e) {

        if(e.getKeyChar()=='\n')
           jNonceTF.transferFocusBackward();
    }

    void jOkBtn_actionPerformed(ActionEvent e) {
        // Username, realm, nonce, digest URI and response are required. The optional fields do not
        // affect whether the header is rebuilt.
        if(!(jUserNameTF.getText().trim().equals("")) && !(jRealmTF.getText().trim().equals("")) &&
                 !(jNonceTF.getText().trim().equals("")) && !(jDigestUriTF.getText().trim().equals("")) &&
                  !(jResponseTF.getText().trim().equals("")) )
                   isAuthorizationChanged = true;//Current dialog is properly initialized.
        else
            JOptionPane.showMessageDialog(this, "There are some information missing. The authorization field will not be modified.",
                                          "Modification Warning", JOptionPane.WARNING_MESSAGE);
        // The dialog closes in both cases. Without the flag, getUpdatedField returns null and the
        // caller's field stays as it was.
        dispose();
    }

    void jOpaqueTF_focusLost(FocusEvent e) {
        if(!(jOpaqueTF.getText().trim().equals("")))
            InputDataVerifier.ValidateTextInput(jOpaqueTF, "opaque field", InputDataVerifier.QUOTED_STR, 
                                              ((ResendRequest)(getParent())).httpParser);
    }

    void jOpaqueTF_keyReleased(KeyEvent e) {

        if(e.getKeyChar()=='\n')
           jOpaqueTF.transferFocusBackward();
    }

    void jRealmTF_focusLost(FocusEvent e) {
        if(!(jRealmTF.getText().trim().equals("")))
            InputDataVerifier.ValidateTextInput(jRealmTF, "realm", InputDataVerifier.QUOTED_STR, 
                                                  ((ResendRequest)(getParent())).httpParser);
    }

    void jRealmTF_keyReleased(KeyEvent e) {

        if(e.getKeyChar()=='\n')
           jRealmTF.transferFocusBackward();
    }

    /**
     * Asks for a password in a modal AuthPassword dialog, then computes and shows the response
     * digest from the current field values.
     */
    void jResponseBtn_actionPerformed(ActionEvent e) {
     
        //Prompt user for passwd to compute the response for authentication.
        AuthPassword dlg = new AuthPassword(this, "Authorization password", true);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        // Centres the password dialog over this one: a 500x300 dialog at (50,40) with a 200x100
        // prompt puts it at (200,140).
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.pack();
        // setVisible on a modal dialog blocks until it closes, so the password is read only after
        // the user has answered.
        dlg.setVisible(true);
        String password = dlg.getUpdatedField();

        try{
           // On any failure the old response text is kept, and the exception message is appended
           // to the error shown.
           String requestDigest = computeRequestDigest(password);
           jResponseTF.setText(requestDigest);
        }catch (Exception ex) {

            JOptionPane.showMessageDialog(this, "The response could not be computed. " + ex.getMessage(),
                                          "Exception", JOptionPane.ERROR_MESSAGE);
        }
    }

    void jResponseTF_actionPerformed(ActionEvent e) {
        
        if(!(jResponseTF.getText().trim().equals("")))
        {
            // The "response=" prefix is added only for the parser call. The field text itself is
            // not changed unless it is rejected and cleared.
            if(!(((ResendRequest)(getParent())).httpParser.matchAuthorizationResponseP("response=" + jResponseTF.getText().trim())))
            {
                JOptionPane.showMessageDialog(this, jResponseTF.getText().trim() + " is not a valid response.",
                                              "Input Validation Error", JOptionPane.ERROR_MESSAGE);
                jResponseTF.setText("");
            }
        }
    }

    void jResponseTF_focusLost(FocusEvent e) {
      if(!(jResponseTF.getText().trim().equals("")))
      {
          String response = jResponseTF.getText().trim();
          // Unlike the Enter handler, this writes the prefix into the field for the check, so an
          // error message shows the prefixed text.
          jResponseTF.setText("response=" + response);// Prefix "response=" so the parser can check the field properly.
          if(!(((ResendRequest)(getParent())).httpParser.matchAuthorizationResponseP(jResponseTF.getText().trim())))
          {
                JOptionPane.showMessageDialog(this, jResponseTF.getText().trim() + " is not a valid response.",
                                              "Input Validation Error", JOptionPane.ERROR_MESSAGE);
                jResponseTF.setText("");
          }else {

              jResponseTF.setText(response);//Restore the aligned response.
          }

      }
    }

    void jResponseTF_keyReleased(KeyEvent e) {

        if(e.getKeyChar()=='\n')
           jResponseTF.transferFocusBackward();
    }

    void jTF_focusGained(FocusEvent e) {
        currentFieldText = ((JTextField)e.getSource()).getText();
    }

    void jUserNameTF_focusLost(FocusEvent e) {
        if(!(jUserNameTF.getText().trim().equals("")))
            InputDataVerifier.ValidateTextInput(jUserNameTF, "username", InputDataVerifier.QUOTED_STR, 
                                                    ((ResendRequest)(getParent())).httpParser);
    }

    void jUserNameTF_keyReleased(KeyEvent e) {

        if(e.getKeyChar()=='\n')
           jUserNameTF.transferFocusBackward();
    }

    
    /**
     * Registers the listener adapters for each control, places the controls, and then fills both
     * combo boxes. It must run before initDlgWithCurrentField, which selects and adds to those
     * choices.
     */
    private void jbInit() throws Exception{
        panel1.setLayout(xYLayout1);
        jLabel4.setText("Nonce");
        jLabel8.setText("Opaque");
        jNonceCountTF.setText("");
        jNonceCountTF.addKeyListener(new DigestAuthorization_jNonceCountTF_keyAdapter(this));
        jNonceCountTF.addFocusListener(new Authorization_jNonceCountTF_focusAdapter(this));
        jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
        jCancelBtn.setText("Cancel");
        jCancelBtn.addActionListener(new Authorization_jCancelBtn_actionAdapter(this));
        jResponseTF.setText("");
        jResponseTF.addActionListener(new DigestAuthorization_jResponseTF_actionAdapter(this));
        jResponseTF.addKeyListener(new DigestAuthorization_jResponseTF_keyAdapter(this));
        jResponseTF.addFocusListener(new Authorization_jResponseTF_focusAdapter(this));
    
        jLabel12.setText("Required Information ");
        jOpaqueTF.setText("");
        jOpaqueTF.addKeyListener(new DigestAuthorization_jOpaqueTF_keyAdapter(this));
        jOpaqueTF.addFocusListener(new Authorization_jOpaqueTF_focusAdapter(this));
        jResponseBtn.setMargin(new Insets(2, 2, 2, 2));
        jResponseBtn.setText("Compute");
        jResponseBtn.addActionListener(new Authorization_jResponseBtn_actionAdapter(this));
        jLabel1.setText("Username");
        jLabel3.setText("Realm");
        jLabel13.setText("Optional Information");
        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setOpaque(true);
        jPanel3.setLayout(xYLayout4);
        jLabel2.setText("Digest URI");
        jAuthValueTF.setText("");
        jAuthValueTF.addKeyListener(new DigestAuthorization_jAuthValueTF_keyAdapter(this));
        jAuthValueTF.addFocusListener(new Authorization_jAuthValueTF_focusAdapter(this));
        jLabel14.setText("Name");
        jPanel2.setLayout(xYLayout3);
        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jOkBtn.setText("Ok");
        jOkBtn.addActionListener(new Authorization_jOkBtn_actionAdapter(this));
        jOkBtn.setMargin(new Insets(2, 2, 2, 2));
        jNonceTF.setText("");
        jNonceTF.addKeyListener(new DigestAuthorization_jNonceTF_keyAdapter(this));
        jNonceTF.addFocusListener(new Authorization_jNonceTF_focusAdapter(this));
        jRealmTF.setText("");
        jRealmTF.addKeyListener(new DigestAuthorization_jRealmTF_keyAdapter(this));
        jRealmTF.addFocusListener(new Authorization_jRealmTF_focusAdapter(this));
        jCnonceTF.setSelectionStart(11);
        jCnonceTF.setText("");
        jCnonceTF.addKeyListener(new DigestAuthorization_jCnonceTF_keyAdapter(this));
        jCnonceTF.addFocusListener(new Authorization_jCnonceTF_focusAdapter(this));
        jLabel9.setText("Message-qop");
        jAuthNameTF.setText("");
        jAuthNameTF.addKeyListener(new DigestAuthorization_jAuthNameTF_keyAdapter(this));
        jAuthNameTF.addFocusListener(new Authorization_jAuthNameTF_focusAdapter(this));
        jDigestUriTF.setText("");
        jDigestUriTF.addKeyListener(new DigestAuthorization_jDigestUriTF_keyAdapter(this));
        jDigestUriTF.addFocusListener(new Authorization_jDigestUriTF_focusAdapter(this));
        jLabel11.setText("Auth-param");
        jLabel7.setText("Cnonce");
        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jPanel1.setLayout(xYLayout2);
        jLabel6.setText("Algorithm");
        jAlgorithmCoB.addItemListener(new Authorization_jAlgorithmCoB_itemAdapter(this));
        jUserNameTF.setText("");
        jUserNameTF.addKeyListener(new DigestAuthorization_jUserNameTF_keyAdapter(this));
        jUserNameTF.addFocusListener(new Authorization_jUserNameTF_focusAdapter(this));
        jLabel15.setText("Value");
        jLabel10.setText("Nonce-count");
        jLabel5.setText("Response");
        this.setResizable(false);
        this.getContentPane().add(panel1);
        // Required fields sit in the left etched panel and optional ones in the right. Each
        // XYConstraints gives x, y, width and height in pixels.
        jPanel2.add(jOpaqueTF, new XYConstraints(78, 30, 99, 18));
        jPanel2.add(jCnonceTF, new XYConstraints(78, 80, 99, 18));
        jPanel2.add(jNonceCountTF, new XYConstraints(78, 105, 99, 18));
        jPanel2.add(jLabel6, new XYConstraints(5, 5, 51, -1));
        jPanel2.add(jLabel8, new XYConstraints(5, 30, 45, -1));
        jPanel2.add(jLabel9, new XYConstraints(5, 55, 70, -1));
        jPanel2.add(jLabel7, new XYConstraints(5, 80, 40, -1));
        jPanel2.add(jLabel10, new XYConstraints(5, 105, 70, -1));
        jPanel2.add(jLabel11, new XYConstraints(5, 130, 65, -1));
        jPanel2.add(jPanel3, new XYConstraints(5, 148, 138, 55));
        jPanel3.add(jLabel14, new XYConstraints(5, 5, 32, -1));
        jPanel3.add(jLabel15, new XYConstraints(5, 30, 32, -1));
        jPanel3.add(jAuthNameTF, new XYConstraints(40, 5, 89, 18));
        jPanel3.add(jAuthValueTF, new XYConstraints(40, 30, 89, 18));
        jPanel2.add(jAlgorithmCoB, new XYConstraints(78, 5, 99, 18));
        jPanel2.add(jMsgQopCoB, new XYConstraints(78, 55, 99, 18));
        panel1.add(jCancelBtn, new XYConstraints(425, 259, 63, -1));
        panel1.add(jOkBtn, new XYConstraints(360, 259, 63, -1));
        panel1.add(jLabel13, new XYConstraints(296, 16, 106, 18));
        panel1.add(jPanel1, new XYConstraints(38, 36, 243, 131));
        jPanel1.add(jLabel1, new XYConstraints(5, 5, 57, -1));
        jPanel1.add(jLabel3, new XYConstraints(5, 30, 42, -1));
        jPanel1.add(jLabel4, new XYConstraints(5, 55, 46, -1));
        jPanel1.add(jLabel2, new XYConstraints(5, 80, 57, -1));
        jPanel1.add(jLabel5, new XYConstraints(5, 105, 56, -1));
        jPanel1.add(jUserNameTF, new XYConstraints(69, 5, 99, 18));
        jPanel1.add(jRealmTF, new XYConstraints(69, 30, 99, 18));
        jPanel1.add(jNonceTF, new XYConstraints(69, 55, 99, 18));
        jPanel1.add(jDigestUriTF, new XYConstraints(69, 80, 99, 18));
        jPanel1.add(jResponseTF, new XYConstraints(69, 105, 99, 18));
        jPanel1.add(jResponseBtn, new XYConstraints(177, 105, 58, 18));
        panel1.add(jLabel12, new XYConstraints(38, 16, 113, 21));
        panel1.add(jPanel2, new XYConstraints(299, 36, 188, 212));

        //Add algorithm choices.
        jAlgorithmCoB.addItem("");
        // The blank entry is added first, so it starts selected. Blank means MD5 when computing
        // and leaves algorithm= out of the built header.
        jAlgorithmCoB.addItem("MD5");

        // The parent's response text must not be null, or the matcher call fails before any qop
        // choice is added.
        String response = ((ResendRequest)getParent()).response; 
        // The quoted qop list is picked up wherever it stands in the challenge; it ends at its
        // closing quote.
        Pattern qopP = Pattern.compile("qop=\"[^\"]+\"");
        Matcher matcher = qopP.matcher(response);

        //Add Msg-qop choices.
        if(matcher.find())
        {

            // For qop="auth,auth-int", splitting on "=" gives qop[1] = "auth,auth-int" with its
            // quotes. This leaves "auth" and "auth-int" as choices, with no blank entry in this
            // branch.
            String[] qop = response.substring(matcher.start(), matcher.end()).split("=");
            String[] parsedQop = qop[1].replaceAll("\"", "").split(",");
            for(int ind = 0; ind < parsedQop.length; ind++)
               jMsgQopCoB.addItem(parsedQop[ind]);
            
        }else {
            // Without a qop list in the response, blank comes first and is selected, so by default
            // no qop is used and the short digest form applies.
            jMsgQopCoB.addItem("");
            jMsgQopCoB.addItem("auth");
        }
            
    }

  //Change the byte type array to a hex string type.
  private String toHexString(byte[] b) {
    // Each byte becomes two lowercase hex digits, so a 16-byte MD5 digest gives 32 characters.
    char[] hexChar ={'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
    StringBuffer sb = new StringBuffer(b.length*2);
    for(int i=0; i < b.length; i++){
        // Masking before the shift keeps the index between 0 and 15 even for negative bytes: 0xA5
        // gives 0xA0 >>> 4 = 10 and then 5, so it yields "a5".
        sb.append(hexChar[(b[i] & 0xf0) >>> 4]);
        sb.append(hexChar[b[i] & 0x0f]);
    }
    return sb.toString();
  }
}
