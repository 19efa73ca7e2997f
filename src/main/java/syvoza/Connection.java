package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dialog;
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
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits the Connection header as a list of directives. The result is read back through
 * getUpdatedField after the dialog closes.
 */
public class Connection extends JDialog implements HeaderFieldDlgExtInterface {
  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JButton jCancelBtn = new JButton();
  JButton jAddBtn = new JButton();
  JButton jRemBtn = new JButton();
  JList jConnectionL = new JList();
  DefaultListModel connectionLM = new DefaultListModel();
  XYLayout xYLayout1 = new XYLayout();
  JPanel panel2;
  JButton jOkBtn;
  JTextField jConnectionTF;
  JLabel jLabel1;

  /**
   * Only Ok sets this. Cancel leaves it false, so getUpdatedField returns null and the field is
   * left unchanged.
   */
  boolean isConnectionChanged =false;

  public Connection() {
    this(null, "", false);
  }
  public Connection(Dialog parent, String title, boolean modal) {
    super(parent, title, modal);
    // Failures in jbInit are printed, and construction still completes.
    try  {
      jbInit();
      pack();
    }
    catch(Exception ex)  {
      ex.printStackTrace();
    }
  }

  //Functions
  //Enables the "Add" button only when the text field holds a value
  void enableAddBtn() {

    if(jConnectionTF.getText().trim().equals("")){
      jAddBtn.setEnabled(false);
    } else{
      jAddBtn.setEnabled(true);
    }
  }

/**********************************************************************
*******************Implementation of HeaderFieldDlgExtInterface********
*********************************************************************/

/*
  Method return the value of the header field as string for the attribute table
*/
 public String getUpdatedField(){

  //Declarations
  String connection=null;

  //Check if any of the dialog items has been updated.
  if (isConnectionChanged){
    // Reset so that a second call returns null until Ok is pressed again.
    isConnectionChanged =false;
    connection="";
    for(int ind=0;ind<connectionLM.size();ind++){
      connection= connection+connectionLM.get(ind)+", ";
    }
    //If the data item is empty then so is the attribute.
    if(connectionLM.size() > 0){
      // Strips the trailing ", ". For example, "close" and "upgrade" build "close, upgrade, ",
      // which becomes "close, upgrade". An empty list returns "", not null.
      connection=connection.substring(0, connection.length()-2);
    }
    return connection;
  }

  //Any one of the dialog items has not been updated, return null.
  return (connection);
 }

  /*
   Method initiates the dialog with the current CONNECTION field values
  */
  public void initDlgWithCurrentField(String currentConnection) throws Exception{

    //Suppose the String List contains the connection directives separated by ','
    if(!currentConnection.trim().equals("")){
      // currentConnection must not be null. Pieces are trimmed, so "close , upgrade" gives "close"
      // and "upgrade". Duplicates are kept here, unlike in Add.
      String currentValues[]= currentConnection.split(",");
      for(int ind=0;ind<currentValues.length;ind++){
         connectionLM.addElement(currentValues[ind].trim());
      }
    }
  }

/*******************Functions for the GUI interactions********************/
  void jAddBtn_actionPerformed(ActionEvent e) {
    String newConnectionDirec = (jConnectionTF.getText()).trim();
    // Duplicates are skipped. The match is exact and case-sensitive after trimming.
    if(!connectionLM.contains(newConnectionDirec)){
      connectionLM.addElement(newConnectionDirec);
    }
  }

  void jCancelBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  void jConnectionTF_focusLost(FocusEvent e) {
    //Verify that the input is right
    if(!(jConnectionTF.getText().trim().equals(""))){
      // The parent must be a ResendRequest, or the cast throws. enableAddBtn runs only when
      // ValidateTextInput returns false.
      if(!(InputDataVerifier.ValidateTextInput(jConnectionTF,"connection token",InputDataVerifier.TOKEN,((ResendRequest)getParent()).httpParser))){
        enableAddBtn();
      }
    }
  }

  void jConnectionTF_keyReleased(KeyEvent e) {
    if(e.getKeyChar()=='\n'){
      // Moving focus away fires focusLost, so Enter triggers the validation.
      jConnectionTF.transferFocusBackward();
    } else {
      enableAddBtn();
    }
  }

  void jOkBtn_actionPerformed(ActionEvent e) {
    //Set the indicator properly
    isConnectionChanged =true;
    dispose();
  }

  void jRemBtn_actionPerformed(ActionEvent e) {
    // Rem is enabled only while the list has a selection. With several rows selected, only the
    // lowest one is removed.
    connectionLM.remove(jConnectionL.getSelectedIndex());
  }

  private void jbInit() throws Exception  {
    panel1.setLayout(borderLayout1);
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new Connection_jCancelBtn_actionAdapter(this));
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jAddBtn.setText("Add");
    jAddBtn.addActionListener(new Connection_jAddBtn_actionAdapter(this));
    jAddBtn.setMargin(new Insets(2, 2, 2, 2));
    // Add and Rem start disabled. Typing enables Add, and a list selection enables Rem.
    jAddBtn.setEnabled(false);
    jRemBtn.setSelected(false);
    jRemBtn.setMargin(new Insets(2, 2, 2, 2));
    jRemBtn.setEnabled(false);
    jRemBtn.setText("Rem");
    jRemBtn.addActionListener(new Connection_jRemBtn_actionAdapter(this));
    jConnectionL.setBorder(BorderFactory.createEtchedBorder());
    panel2 = new JPanel();
    panel2.setLayout(xYLayout1);
    jOkBtn = new JButton();
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new Connection_jOkBtn_actionAdapter(this));
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    jConnectionTF = new JTextField();
    jConnectionTF.setSelectionStart(11);
    jConnectionTF.setText("");
    jConnectionTF.addFocusListener(new Connection_jConnectionTF_focusAdapter(this));
    jConnectionTF.addKeyListener(new Connection_jConnectionTF_keyAdapter(this));
    jLabel1 = new JLabel();
    jLabel1.setText("Connection directive");
    setResizable(false);
    panel2.add(jConnectionL, new XYConstraints(181, 11, 119, 81));
    panel2.add(jAddBtn, new XYConstraints(122, 33, 43, 20));
    panel2.add(jConnectionTF, new XYConstraints(12, 44, 90, 19));
    panel2.add(jLabel1, new XYConstraints(12, 17, 103, 21));
    // A height of -1 lets the button take its preferred height.
    panel2.add(jOkBtn, new XYConstraints(165, 95, 63, -1));
    panel2.add(jCancelBtn, new XYConstraints(233, 95, 63, -1));
    panel2.add(jRemBtn, new XYConstraints(122, 55, 43, 20));
    getContentPane().add(panel1, BorderLayout.CENTER);
    panel1.add(panel2, BorderLayout.CENTER);
    jConnectionL.setModel(connectionLM);
    jConnectionL.addListSelectionListener(new ConnectionList_ActionAdapter(this));
  }
}
