package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Dialog used to add a new value to the User-Agent header
 *
 */
public class UserAgent extends JDialog implements HeaderFieldDlgExtInterface {

  /**
   * returns an empty dialog when parent frame or dialog is not known
   */
  public UserAgent() {
    // Leaves the dialog without a ResendRequest owner, but the focus handlers and
    // initDlgWithCurrentField cast getParent() to ResendRequest.
    this(null, "", false);
  }


  /**
   * returns an empty dialog
   * @param frame parent dialog
   * @param title dialog title
   * @param modal modal
   */
  public UserAgent(Dialog frame, String title, boolean modal) {
    super(frame, title, modal);
    // If building the components fails, the trace is printed and a partly built dialog is still
    // returned.
    try  {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  JPanel panel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel4 = new JLabel();
  JTextField jProductTF = new JTextField();
  JTextField jVersionTF = new JTextField();
  JLabel or = new JLabel();
  JPanel jPanel4 = new JPanel();
  JLabel jLabel6 = new JLabel();
  XYLayout xYLayout4 = new XYLayout();
  XYLayout xYLayout5 = new XYLayout();
  JLabel jLabel5 = new JLabel();
  JPanel jPanel3 = new JPanel();
  JList jUserAgentL = new JList();
  DefaultListModel userAgentLM = new DefaultListModel();

  JButton jAddBtn = new JButton();

  JButton jRemBtn = new JButton();
  JButton jCancelBtn = new JButton();
  JButton jOkBtn = new JButton();
  /**
   * Set only by Ok. getUpdatedField reads it and clears it, so each Ok yields one result.
   */
  boolean isUserAgentChanged = false;
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextArea jCommentTA = new JTextArea();
  JScrollPane jScrollPane2 = new JScrollPane();
  /**
   * enable or disable the "add" button depending what is entered in the
   * product and the comment field
   */
  void enableAddBtn(){
    // Add is disabled only when the trimmed product and the raw comment are both empty; any other
    // content enables it.
    if( jProductTF.getText().trim().equals("") &&
        jCommentTA.getText().equals("")){
      jAddBtn.setEnabled(false);
    }
    else
      jAddBtn.setEnabled(true);
  }

  /**
   * Interface which must be implemented by a dlg using this dynamic
   * list/modifier dlg
   * returns the value that was entered
   * @return new value in a string
   */
  public String getUpdatedField() {
    // Returns null unless Ok was pressed since the last call, so a second call returns null. After
    // Ok with an empty list it returns "", not null.
    String userAgent=null;
    if(isUserAgentChanged){
      isUserAgentChanged=false;
      userAgent = "";
      //go through the list to extract the different entries
      for(int ind=0;ind<userAgentLM.size();ind++){
        // Entries are joined with single spaces, e.g. "Mozilla/5.0" and "(X11)" give "Mozilla/5.0
        // (X11)".
        userAgent = userAgent+userAgentLM.elementAt(ind)+" ";
      }
      //remove the last space in the string
      if(userAgentLM.size()>0){
        // Drops the trailing separator added after the last entry.
        userAgent = userAgent.trim();
      }
      return userAgent;
    }
    return (userAgent);
  }

  /**
   * The dlg is initialized with its current value
   * @param currentValue represents the current value
   */
  public void initDlgWithCurrentField(String currentValue) {
    //parse the string and add the different elmts in the list
    Vector parsedUserAgent = ((ResendRequest)getParent()).
        httpParser.parsedUserAgent(currentValue);
    // Parsed entries are appended to whatever the list already holds, so calling this twice
    // duplicates them.
    for(int ind=0;ind<parsedUserAgent.size();ind++){
      userAgentLM.addElement(parsedUserAgent.get(ind));
    }
  }


  void jAddBtn_actionPerformed(ActionEvent e) {
    // The product takes precedence: when a product is given, the comment is ignored. A version is
    // used only together with a product.
    String newUserAgent = "";
    //at least one of the fields must be filled
    if (jProductTF.getText().trim().equals("") &&
        jCommentTA.getText().trim().equals("")) {
      JOptionPane.showMessageDialog(null,
                                    "A product name or a comment must be specified.",
                                    "Exception",
                                    JOptionPane.ERROR_MESSAGE);
    }
    else {
      //extract the product and version
      if(!jProductTF.getText().trim().equals("")){
        newUserAgent = jProductTF.getText().trim();
        if (!jVersionTF.getText().trim().equals("")) {
          // e.g. product "Mozilla" and version "5.0" give "Mozilla/5.0".
          newUserAgent = newUserAgent + "/" + jVersionTF.getText().trim();
        }
      }
      else if(!jCommentTA.getText().trim().equals("")){
        newUserAgent = jCommentTA.getText().trim();
      }
      //add the elmts in the product and version fields if not
      //already in the list
      if(!userAgentLM.contains(newUserAgent)){
        userAgentLM.addElement(newUserAgent);
      }
    }
  }

  void jCancelBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  void jCommentTA_focusLost(FocusEvent e) {
    if(!jCommentTA.getText().trim().equals("")){
      // The Add state is recomputed only when validation fails.
      if (!InputDataVerifier.
          ValidateTextInput(jCommentTA,
                            "comment",
                            InputDataVerifier.COMMENT,
                            ((ResendRequest) getParent()).httpParser)) {
        //refresh the Add button when the comment is not valid
        enableAddBtn();
      }
    }
  }

  void jCommentTA_keyReleased(KeyEvent e) {
    /*Insert hard return at the right location when the key RETURN
    is pressed*/
    if (e.getKeyChar() == '\n'){
      String comment = jCommentTA.getText();
      int caretPos = jCommentTA.getCaretPosition();
      // The text area has already inserted '\n' just before the caret, so caretPos is at least 1.
      // That character is replaced by "\r\n", e.g. "ab\n" with caret 3 becomes "ab\r\n".
      comment = comment.substring(0,caretPos-1)+"\r\n"+
                comment.substring(caretPos,comment.length());
      jCommentTA.setText(comment);
      // Moves one position past the old caret because the replacement is one character longer.
      jCommentTA.setCaretPosition(caretPos+1);
    }
    //clear out the product/version field if the comment field is not empty
    if(!jCommentTA.getText().trim().equals("")){
      // The comment and product/version are exclusive: typing a comment clears the other two.
      jProductTF.setText("");
      jVersionTF.setText("");
    }
    //enable or disable the Add button
    enableAddBtn();
  }

  void jOkBtn_actionPerformed(ActionEvent e) {
    isUserAgentChanged = true;
    dispose();
  }

  void jProductTF_focusLost(FocusEvent e) {
    if(!jProductTF.getText().trim().equals("")){
      if (!InputDataVerifier.
          ValidateTextInput(jProductTF,
                            "product",
                            InputDataVerifier.TOKEN,
                            ((ResendRequest) getParent()).httpParser)) {
        //refresh the Add button when the product is not valid
        enableAddBtn();
      }
    }
  }

  void jProductTF_keyReleased(KeyEvent e) {
    //if RETURN is pressed, go to the previous field
    if (e.getKeyChar() == '\n') {
      // Enter moves focus backward instead of inserting anything.
      jProductTF.transferFocusBackward();
    }
    else {
      //enable or disable the Add button if there is something in the
      //product field
      enableAddBtn();
      //clear the comment field if something has been entered in the product
      if(!jProductTF.getText().trim().equals("")){
        jCommentTA.setText("");
      }
    }
  }

  void jRemBtn_actionPerformed(ActionEvent e) {
    //remove the current selected element
    userAgentLM.removeElementAt(jUserAgentL.getSelectedIndex());
  }

  void jVersionTF_actionPerformed(ActionEvent e) {
    if(!jVersionTF.getText().trim().equals("")){
      // Fires when Enter is pressed in the version field. The result is not used, and the version
      // never affects the Add state.
      InputDataVerifier.
          ValidateTextInput(jVersionTF,
                            "version",
                            InputDataVerifier.TOKEN,
                            ((ResendRequest) getParent()).httpParser);
    }
  }

  void jVersionTF_focusLost(FocusEvent e) {
    if(!jVersionTF.getText().trim().equals("")){
      if (!InputDataVerifier.
          ValidateTextInput(jVersionTF,
                            "version",
                            InputDataVerifier.TOKEN,
                            ((ResendRequest) getParent()).httpParser)) {
      }
    }
  }

  void jVersionTF_keyReleased(KeyEvent e) {
    //if RETURN is pressed, go to the previous field
    if (e.getKeyChar() == '\n') {
      jVersionTF.transferFocusBackward();
    }
    //clear the comment field if something has been entered in the product
    else if(!jProductTF.getText().trim().equals("")){
      jCommentTA.setText("");
    }
  }

  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jLabel4.setRequestFocusEnabled(true);
    jLabel4.setText("Comment");
    or.setRequestFocusEnabled(true);
    or.setText("OR");
    jPanel4.setLayout(xYLayout5);
    jPanel4.setBorder(BorderFactory.createRaisedBevelBorder());
    jLabel6.setText("Version");
    jLabel5.setText("Product");
    jPanel3.setBorder(BorderFactory.createRaisedBevelBorder());
    jPanel3.setLayout(xYLayout4);
    jUserAgentL.setBorder(BorderFactory.createEtchedBorder());
    // Add starts disabled until enableAddBtn runs. Rem stays disabled until the list has a
    // selection.
    jAddBtn.setEnabled(false);
    jAddBtn.setMargin(new Insets(2, 2, 2, 2));
    jAddBtn.setText("Add");
    jAddBtn.addActionListener(new UserAgent_jAddBtn_actionAdapter(this));
    jRemBtn.setText("Rem");
    jRemBtn.addActionListener(new UserAgent_jRemBtn_actionAdapter(this));
    jRemBtn.setEnabled(false);
    jRemBtn.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
    jRemBtn.setActionCommand("Rem");
    jRemBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new UserAgent_jCancelBtn_actionAdapter(this));
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new UserAgent_jOkBtn_actionAdapter(this));
    jProductTF.setText("");
    jProductTF.addFocusListener(new UserAgent_jProductTF_focusAdapter(this));
    jProductTF.addKeyListener(new UserAgent_jProductTF_keyAdapter(this));
    jVersionTF.setText("");
    jVersionTF.addFocusListener(new UserAgent_jVersionTF_focusAdapter(this));
    jVersionTF.addActionListener(new UserAgent_jVersionTF_actionAdapter(this));
    jVersionTF.addKeyListener(new UserAgent_jVersionTF_keyAdapter(this));
    panel1.setMinimumSize(new Dimension(500, 191));
    panel1.setPreferredSize(new Dimension(500, 191));
    jCommentTA.setBorder(BorderFactory.createEtchedBorder());
    jCommentTA.setText("");
    jCommentTA.addFocusListener(new UserAgent_jCommentTA_focusAdapter(this));
    jCommentTA.addKeyListener(new UserAgent_jCommentTA_keyAdapter(this));
    this.setResizable(false);
    getContentPane().add(panel1);
	jPanel4.add(jLabel4, new XYConstraints(10, 5, -1, -1));
    jPanel4.add(jScrollPane2, new XYConstraints(9, 23, 150, 52));
    jScrollPane2.getViewport().add(jCommentTA, null);
    panel1.add(jRemBtn, new XYConstraints(212, 72, 43, 25));
    panel1.add(jScrollPane1, new XYConstraints(268, 20, 204, 85));
    panel1.add(jCancelBtn, new XYConstraints(406, 137, 52, 22));
    panel1.add(jOkBtn, new XYConstraints(352, 137, 52, 21));
    jScrollPane1.getViewport().add(jUserAgentL, null);
    panel1.add(jAddBtn, new XYConstraints(212, 43, 43, 25));
    panel1.add(or, new XYConstraints(67, 96, -1, -1));
    panel1.add(jPanel3, new XYConstraints(24, 21, 170, 72));
    jPanel3.add(jProductTF, new XYConstraints(57, 8, 101, -1));
    jPanel3.add(jLabel5, new XYConstraints(10, 7, -1, -1));
    jPanel3.add(jLabel6, new XYConstraints(10, 37, -1, -1));
    jPanel3.add(jVersionTF, new XYConstraints(57, 39, 101, -1));
    panel1.add(jPanel4, new XYConstraints(24, 113, 170, 86));
    // The model is shared with userAgentLM, so adding or removing elements updates the list
    // directly.
    jUserAgentL.setModel(userAgentLM);
    // This listener is the only place that enables or disables Rem.
    jUserAgentL.addListSelectionListener(new UserAgentList_ActionAdapter(this));
  }
}
