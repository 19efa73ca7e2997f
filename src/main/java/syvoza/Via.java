/*
 * A dialog for editing the entries of a Via header value. Each entry is built from protocol,
 * version, either a host with optional port or a pseudonym, and an optional comment, then kept in
 * the list model viaLM that jViaL shows. initDlgWithCurrentField seeds the list from an existing
 * comma-separated value, Add and Rem edit it, and Ok marks it changed before closing. After that,
 * getUpdatedField joins the entries back into one string. Key and focus handlers, reached through
 * the small adapter classes, keep host/port and pseudonym exclusive, validate input through
 * InputDataVerifier and the parent's httpParser, and recompute whether Add is enabled.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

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

public class Via extends JDialog implements HeaderFieldDlgExtInterface {
  JTextField jVersionTF = new JTextField();
  JTextField jProtocolTF = new JTextField();
  JPanel jPanel1 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JPanel panel1 = new JPanel();
  JLabel jLabel3 = new JLabel();
  JButton jOkBtn;
  JButton jCancelBtn;
  JLabel jLabel4;
  JTextField jHostTF;
  JLabel jLabel5;
  JLabel jLabel6;
  JTextField jPortTF;
  JLabel or;
  JLabel jLabel7;
  JLabel jLabel8;
  JButton jAddBtn;
  JButton jRemBtn;
  JPanel jPanel2;
  JPanel jPanel3;
  JPanel jPanel4;
  JPanel jPanel5;
  JScrollPane jScrollPane1;
  JTextArea jCommentTA;
  JScrollPane jScrollPane2;
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2;
  JTextField jPseudonymeTF;
  JList<String> jViaL;
  /**
   * Backing model of jViaL; its elements are the finished entry strings, and it is the list
   * getUpdatedField joins.
   */
  DefaultListModel<String> viaLM;
  /**
   * Set only by Ok and cleared by getUpdatedField, so a value is reported once and only after Ok;
   * Cancel leaves it false.
   */
  boolean isViaChanged = false;
  XYLayout xYLayout3;
  XYLayout xYLayout4;
  XYLayout xYLayout5;
  XYLayout xYLayout6;

  public Via() {
    this(null, "", false);
  }

  public Via(Dialog parent, String title, boolean modal) {
    super(parent, title, modal);

    // The scroll panes are created here, before jbInit, because jbInit places them and fills their
    // viewports; the other components come from field initializers or from jbInit itself.
    jScrollPane1 = new JScrollPane();
    jScrollPane2 = new JScrollPane();
    try {
      jbInit();
      pack();
    }
    catch (Exception e) {
      // If building the layout throws, the trace is printed and pack is skipped.
      e.printStackTrace();
    }
  }

  /**
   * Add is enabled only when the version is non-blank and a pseudonym or a host is given;
   * protocol, port and comment are optional. Example: version "1.1" with host "gw" enables it,
   * while a blank version disables it whatever else is filled.
   */
  private void enableAddBtn(){
    if((jPseudonymeTF.getText().trim().equals("") &&
        jHostTF.getText().trim().equals(""))
       || jVersionTF.getText().trim().equals(""))
      jAddBtn.setEnabled(false);
    else
      jAddBtn.setEnabled(true);
  }

  /**
   * Returns null unless Ok was pressed since the last call; otherwise it returns the entries
   * joined with ", " and clears the flag, so a second call returns null again.
   */
  public String getUpdatedField(){
    String via=null;
    if(isViaChanged){
      //update the Via field
      isViaChanged=false;
      via = "";
      for (int ind=0;ind<viaLM.size();++ind)
        via+=viaLM.elementAt(ind)+", ";
      // Drops the trailing ", " left by the loop; e.g. entries "1.1 a" and "1.0 b" give "1.1 a,
      // 1.0 b". With no entries the result is the empty string, not null.
      if(viaLM.size()>0)
        via = via.substring(0,via.length()-2);
      return via;
    }
    return via;
  }

  /**
   * currentVia must be non-null; a blank value leaves the list as it is. Entries are appended
   * after any already listed and, unlike Add, duplicates are not filtered.
   */
  public void initDlgWithCurrentField(String currentVia){
    if(currentVia.trim().equals(""))
      return;
    else{
      // Splits at every comma and trims each piece, e.g. "1.0 a, 1.1 b" gives "1.0 a" and "1.1 b".
      String []currentVias = currentVia.split(",");
      for (int ind=0;ind<currentVias.length;++ind)
        viaLM.addElement(currentVias[ind].trim());
    }
  }

  /**
   * Assembles protocol/version, then the pseudonym if non-blank, or else the host with an optional
   * :port, then the comment in parentheses. Example: protocol "HTTP", version "1.1", host "gw",
   * port "8080" and an empty comment give "HTTP/1.1 gw:8080". Without a protocol the slash is
   * omitted, giving "1.1 gw:8080".
   */
  void jAddBtn_actionPerformed(ActionEvent e) {
    String newVia="";

    if(!jProtocolTF.getText().trim().equals(""))
      newVia += jProtocolTF.getText().trim()+"/";
    newVia += jVersionTF.getText().trim();
    if(!jPseudonymeTF.getText().trim().equals(""))
      newVia += " "+jPseudonymeTF.getText().trim();
    else{
      newVia += " "+jHostTF.getText().trim();
      if(!jPortTF.getText().trim().equals(""))
        newVia += ":"+jPortTF.getText().trim();
    }
    // The comment is tested and appended untrimmed, so whitespace or line breaks typed into it
    // stay inside the parentheses.
    if(!jCommentTA.getText().equals(""))
      newVia += " ("+jCommentTA.getText()+")";
    // An entry identical to one already listed is silently not added.
    if(!viaLM.contains(newVia))
      viaLM.addElement(newVia);
  }

  /**
   * Copies the selected entry into the comment area; it needs a selection, since index -1 makes
   * get throw.
   */
  void jButton1_actionPerformed(ActionEvent e) {
    String via = viaLM.get(jViaL.getSelectedIndex());
    jCommentTA.setText(via);
  }

  void jCancelBtn_actionPerformed(ActionEvent e) {
    this.dispose();
  }

  /**
   * The text is validated in its bracketed form under the COMMENT kind. On success the bare text
   * is restored, so Add puts the parentheses on exactly once; on a false result the bare text is
   * not restored.
   */
  void jCommentTA_focusLost(FocusEvent e) {
    if(!jCommentTA.getText().trim().equals("")){
      String comment = jCommentTA.getText();
      jCommentTA.setText("("+comment+")");
      if(InputDataVerifier.ValidateTextInput(
          jCommentTA,"comment",InputDataVerifier.COMMENT,
          ((ResendRequest)this.getParent()).httpParser))
        jCommentTA.setText(comment);
    }
  }

  void jCommentTA_keyReleased(KeyEvent e) {
    // Assumes the character just before the caret is the newline just typed and replaces it with
    // "\r\n". Example: typing "ab" then Enter gives "ab\n" with caret 3, which is rewritten to
    // "ab\r\n" with caret 4, just after the pair.
    if(e.getKeyChar()=='\n'){//break a line
      String comment = jCommentTA.getText();
      int caretPos = jCommentTA.getCaretPosition();
      comment = comment.substring(0,caretPos-1)+
                "\r\n"+
                comment.substring(caretPos,comment.length());
      jCommentTA.setText(comment);
      jCommentTA.setCaretPosition(caretPos+1);
    }
  }

  /**
   * A non-blank host rejected by the parent's httpParser.matchHostP is reported and cleared. The
   * Add state is then recomputed, since clearing the host may leave neither host nor pseudonym.
   */
  void jHostTF_focusLost(FocusEvent e) {
    String host = jHostTF.getText().trim();
    if(!host.equals("")){
      if(!((ResendRequest) this.getParent()).httpParser.matchHostP(host)){
      JOptionPane.showMessageDialog(this,
          host+" is not a valid host.",
          "Input Validation Error",JOptionPane.ERROR_MESSAGE);
      jHostTF.setText("");
      this.enableAddBtn();
      }
    }
  }

  void jHostTF_keyReleased(KeyEvent e) {
    // Enter moves focus to the previous component; the other fields handle Enter the same way.
    if(e.getKeyChar()=='\n'){
      jHostTF.transferFocusBackward();
      return;
    }
    else{
      // Host and pseudonym exclude each other, so typing a host clears the pseudonym.
      if(!jHostTF.getText().trim().equals(""))
        jPseudonymeTF.setText("");
      this.enableAddBtn();
    }
  }

  /**
   * The flag is set before dispose, so getUpdatedField, called afterwards, reports the list.
   */
  void jOkBtn_actionPerformed(ActionEvent e) {
    isViaChanged=true;
    this.dispose();
  }

  void jPortTF_focusLost(FocusEvent e) {
    // The source is the port field; an invalid port is cleared without recomputing Add, since the
    // port does not count toward it.
    JTextField tf = (JTextField)e.getSource();
    if(!InputDataVerifier.PortVerifier(tf))
      tf.setText("");
  }

  void jPortTF_keyReleased(KeyEvent e) {
    if(e.getKeyChar()=='\n'){
      jPortTF.transferFocusBackward();
      return;
    }
    else{
      // A port belongs with a host, so typing one also clears the pseudonym.
      if(!jPortTF.getText().trim().equals(""))
        jPseudonymeTF.setText("");
      this.enableAddBtn();
    }
  }

  /**
   * A non-blank protocol is validated as a TOKEN; only a failed check recomputes the Add state.
   */
  void jProtocolTF_focusLost(FocusEvent e) {
    //verify input text
    if(!jProtocolTF.getText().trim().equals(""))
      if(!InputDataVerifier.ValidateTextInput(
          jProtocolTF,"protocol",InputDataVerifier.TOKEN,
          ((ResendRequest)this.getParent()).httpParser))
        enableAddBtn();
  }

  void jProtocolTF_keyReleased(KeyEvent e) {
    if(e.getKeyChar()=='\n'){
      jProtocolTF.transferFocusBackward();
      return;
    }
    else
      enableAddBtn();
  }

  /**
   * A non-blank pseudonym is validated as a TOKEN; only a failed check recomputes the Add state.
   */
  void jPseudonymeTF_focusLost(FocusEvent e) {
    if(!jPseudonymeTF.getText().trim().equals(""))
      if(!InputDataVerifier.ValidateTextInput(
          jPseudonymeTF,"pseudonyme",InputDataVerifier.TOKEN,
          ((ResendRequest)this.getParent()).httpParser))
        enableAddBtn();
  }

  void jPseudonymeTF_keyReleased(KeyEvent e) {
    if(e.getKeyChar()=='\n'){
      jPseudonymeTF.transferFocusBackward();
      return;
    }
    else{
      // A pseudonym replaces host and port, so both are cleared.
      if(!jPseudonymeTF.getText().trim().equals("")){
      jHostTF.setText("");
      jPortTF.setText("");
      }
      this.enableAddBtn();
    }
  }

  /**
   * Rem is enabled only while the list has a selection; with none, index -1 would make
   * removeElementAt throw.
   */
  void jRemBtn_actionPerformed(ActionEvent e) {
    viaLM.removeElementAt(jViaL.getSelectedIndex());
  }

  /**
   * A non-blank version is validated as a TOKEN; only a failed check recomputes the Add state.
   */
  void jVersionTF_focusLost(FocusEvent e) {
    //verify input text
    if(!jVersionTF.getText().trim().equals(""))
      if(!InputDataVerifier.ValidateTextInput(
          jVersionTF,"version",InputDataVerifier.TOKEN,
          ((ResendRequest)this.getParent()).httpParser))
        enableAddBtn();
  }

  void jVersionTF_keyReleased(KeyEvent e) {
    if(e.getKeyChar()=='\n'){
      jVersionTF.transferFocusBackward();
      return;
    }
    else
      enableAddBtn();
  }

  /**
   * Builds each component with absolute XYLayout positions inside panel1 and wires each field and
   * button to its adapter. Add and Rem start disabled until input or a selection enables them.
   */
  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jLabel8 = new JLabel();
    jCommentTA = new JTextArea();
    xYLayout6 = new XYLayout();
    jPseudonymeTF = new JTextField();
    jViaL = new JList<String>();
    viaLM= new DefaultListModel<String>();
    jAddBtn = new JButton();
    jRemBtn = new JButton();
    jLabel8.setText("Comment");
    jCommentTA.setBorder(BorderFactory.createLineBorder(Color.black));
    jCommentTA.setText("");
    jCommentTA.setWrapStyleWord(true);
    jCommentTA.addFocusListener(new Via_jCommentTA_focusAdapter(this));
    jCommentTA.addKeyListener(new Via_jCommentTA_keyAdapter(this));
    jHostTF = new JTextField();
    jLabel4 = new JLabel();
    jLabel4.setRequestFocusEnabled(true);
    jLabel4.setText("Pseudonyme");
    jPortTF = new JTextField();
    jPortTF.setText("");
    jPortTF.addKeyListener(new Via_jPortTF_keyAdapter(this));
    jPortTF.addFocusListener(new Via_jPortTF_focusAdapter(this));
    jCancelBtn = new JButton();
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new Via_jCancelBtn_actionAdapter(this));
    xYLayout5 = new XYLayout();
    jPanel4 = new JPanel();
    jPanel4.setLayout(xYLayout5);
    jPanel4.setBorder(BorderFactory.createRaisedBevelBorder());
    jLabel1.setText("Protocol");
    jLabel3.setText("Received Protocol");
    jLabel5 = new JLabel();
    jPanel3 = new JPanel();
    xYLayout4 = new XYLayout();
    jPanel3.setBorder(BorderFactory.createRaisedBevelBorder());
    jPanel3.setLayout(xYLayout4);
    jRemBtn.setText("Rem");
    jRemBtn.addActionListener(new Via_jRemBtn_actionAdapter(this));
    jRemBtn.setEnabled(false);
    jRemBtn.setMargin(new Insets(2, 2, 2, 2));
    jLabel2.setText("Version");
    or = new JLabel();
    or.setText("OR");
    jLabel7 = new JLabel();
    jPanel2 = new JPanel();
    xYLayout3 = new XYLayout();
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jPanel2.setLayout(xYLayout3);
    jPanel5 = new JPanel();
    jPanel5.setBorder(BorderFactory.createEtchedBorder());
    jPanel5.setLayout(xYLayout6);
    jOkBtn = new JButton();
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new Via_jOkBtn_actionAdapter(this));
    jLabel6 = new JLabel();
    jViaL.setBorder(BorderFactory.createEtchedBorder());
    jViaL.addListSelectionListener(new ViaList_ActionAdapter(this));
    jLabel7.setText("Received By");
    jAddBtn.setEnabled(false);
    jAddBtn.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
    jAddBtn.setMargin(new Insets(2, 2, 2, 2));
    jAddBtn.setText("Add");
    jAddBtn.addActionListener(new Via_jAddBtn_actionAdapter(this));
    xYLayout2 = new XYLayout();
    jPanel1.setLayout(xYLayout2);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jLabel6.setText("Port");
    jLabel5.setText("Host");
    this.setResizable(false);
    panel1.setMinimumSize(new Dimension(600, 280));
    jProtocolTF.setText("");
    jProtocolTF.addFocusListener(new Via_jProtocolTF_focusAdapter(this));
    jProtocolTF.addKeyListener(new Via_jProtocolTF_keyAdapter(this));
    jVersionTF.setText("");
    jVersionTF.addFocusListener(new Via_jVersionTF_focusAdapter(this));
    jVersionTF.addKeyListener(new Via_jVersionTF_keyAdapter(this));
    jHostTF.setText("");
    jHostTF.addFocusListener(new Via_jHostTF_focusAdapter(this));
    jHostTF.addKeyListener(new Via_jHostTF_keyAdapter(this));
    jPseudonymeTF.setText("");
    jPseudonymeTF.addFocusListener(new Via_jPseudonymeTF_focusAdapter(this));
    jPseudonymeTF.addKeyListener(new Via_jPseudonymeTF_keyAdapter(this));
    jPanel2.add(or, new XYConstraints(124, 39, -1, -1));
    jPanel2.add(jPanel4, new XYConstraints(147, 9, 111, 79));
    jPanel4.add(jLabel4, new XYConstraints(9, 16, -1, -1));
    jPanel4.add(jPseudonymeTF, new XYConstraints(11, 42, 63, -1));
    jPanel2.add(jPanel3, new XYConstraints(2, 9, 111, 79));
    jPanel3.add(jLabel6, new XYConstraints(11, 45, -1, -1));
    jPanel3.add(jPortTF, new XYConstraints(38, 43, 63, -1));
    jPanel3.add(jHostTF, new XYConstraints(38, 13, 63, -1));
    jPanel3.add(jLabel5, new XYConstraints(8, 15, -1, -1));
    panel1.add(jPanel5, new XYConstraints(26, 218, 267, 81));
    jPanel5.add(jScrollPane2, new XYConstraints(9, 8, 245, 61));
    jScrollPane2.getViewport().add(jCommentTA, null);
    panel1.add(jOkBtn, new XYConstraints(419, 253, 52, 21));
    panel1.add(jLabel7, new XYConstraints(26, 77, 114, 19));
    panel1.add(jAddBtn, new XYConstraints(310, 100, 43, 25));
    panel1.add(jPanel1, new XYConstraints(26, 35, 270, 40));
    jPanel1.add(jLabel1, new XYConstraints(7, 7, -1, -1));
    jPanel1.add(jProtocolTF, new XYConstraints(50, 5, 74, -1));
    jPanel1.add(jLabel2, new XYConstraints(134, 7, -1, -1));
    jPanel1.add(jVersionTF, new XYConstraints(174, 5, 79, -1));
    panel1.add(jLabel8, new XYConstraints(26, 201, -1, -1));
    panel1.add(jCancelBtn, new XYConstraints(478, 253, 52, -1));
    panel1.add(jScrollPane1, new XYConstraints(380, 35, 172, 196));
    panel1.add(jLabel3, new XYConstraints(26, 16, 114, 19));
    panel1.add(jRemBtn, new XYConstraints(311, 132, 43, 25));
    panel1.add(jPanel2, new XYConstraints(26, 98, 269, 97));
    jScrollPane1.getViewport().add(jViaL, null);
    // Adding jPseudonymeTF to jPanel4 again moves it, since AWT first removes a component from its
    // current parent; these constraints replace the earlier ones.
    jPanel4.add(jPseudonymeTF, new XYConstraints(10, 43, 79, -1));
    this.getContentPane().add(panel1, BorderLayout.CENTER);
    // viaLM is created earlier in this method and attached here, so the list and
    // initDlgWithCurrentField share this one model.
    jViaL.setModel(viaLM);
  }
}
