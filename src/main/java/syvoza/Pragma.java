package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class Pragma extends JDialog implements HeaderFieldDlgExtInterface {
  JPanel panel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JButton jCancelBtn = new JButton();
  JButton jAddBtn = new JButton();
  JList jPragmaL = new JList();
  DefaultListModel pragmaLM = new DefaultListModel();
  JButton jRemBtn = new JButton();
  JButton jOkBtn = new JButton();
  JTextField jValueTF = new JTextField();
  JCheckBox jNoCacheCB = new JCheckBox();
  JPanel jPanel1 = new JPanel();
  XYLayout xYLayout2 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JTextField jNameTF = new JTextField();
  JLabel jLabel3 = new JLabel();
  /**
   * Set by Ok and cleared by the first getUpdatedField call, so a second call returns null until
   * Ok is pressed again.
   */
  boolean isPragmaChanged = false;
  JScrollPane jScrollPane1 = new JScrollPane();

  public Pragma() {
    this(null, "", false);
  }

  public Pragma(Dialog parent, String title, boolean modal) {
    super(parent, title, modal);
    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Add depends only on the name field: a value with a blank name still leaves Add disabled.
   */
  void enableAddBtn() {
    if(jNameTF.getText().trim().equals(""))
      jAddBtn.setEnabled(false);
    else 
      jAddBtn.setEnabled(true);
  }

  /**
   * Returns null if Ok was not pressed since the last call; otherwise joins the entries, e.g.
   * "no-cache" and "max=5" give "no-cache, max=5", and an empty list gives an empty string rather
   * than null.
   */
  public String getUpdatedField() {
    String pragma = null;
    int ind;
    if(isPragmaChanged){
      isPragmaChanged=false;
      pragma="";
      for(ind=0; ind<pragmaLM.size(); ind++) {
        pragma = pragma + pragmaLM.get(ind)+ ", ";
      }
      // Cuts the trailing ", " left by the loop; with no entries nothing was appended, so nothing
      // is cut.
      if(pragmaLM.size()>0)
        pragma=pragma.substring(0, pragma.length()-2);

      return pragma;      
    }
    else
      return pragma;
	}

  /**
   * currentPragma must not be null; each comma piece is trimmed and added without a duplicate
   * check, so "a,,b" adds an empty entry.
   */
  public void initDlgWithCurrentField(String currentPragma) throws Exception {
  if(!currentPragma.trim().equals("")) {
      String currentValues[] = currentPragma.split(",");
      for(int ind=0; ind<currentValues.length; ind++){
        // no-cache is lowercased, as the Add path does, so the checkbox's removeElement finds it.
        pragmaLM.addElement(currentValues[ind].trim().equalsIgnoreCase("no-cache") ? "no-cache" : currentValues[ind].trim());
        if(currentValues[ind].trim().equalsIgnoreCase("no-cache"))
          jNoCacheCB.setSelected(true);
      }
    }
  }

  /**
   * Builds "name" or "name=value", e.g. name "max" and value "5" give "max=5"; contains is
   * case-sensitive, so "Max=5" and "max=5" are both kept.
   */
  void jAddBtn_actionPerformed(ActionEvent e) {
    String newPragmaDirec=jNameTF.getText().trim();
    if(!jValueTF.getText().trim().equals(""))
      newPragmaDirec+="="+jValueTF.getText().trim();

    // setSelected fires no ActionEvent, so ticking the box here does not run
    // jNoCacheCB_actionPerformed and insert a second "no-cache".
    if(newPragmaDirec.equalsIgnoreCase("no-cache")){
      newPragmaDirec=newPragmaDirec.toLowerCase();
      jNoCacheCB.setSelected(true);
    }
    if (!pragmaLM.contains(newPragmaDirec))
      pragmaLM.addElement(newPragmaDirec);
  }

  void jCancelBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  void jNameTF_focusLost(FocusEvent e) {
    if(!jNameTF.getText().trim().equals("")){
      // The owner must be a ResendRequest; when validation fails, the Add state is recomputed from
      // whatever text the field then holds.
      if (!InputDataVerifier.ValidateTextInput(jNameTF, "pragma extension's name",
          InputDataVerifier.TOKEN, (((ResendRequest)this.getParent()).httpParser))) {
            enableAddBtn();
      }
    }
  }

  /**
   * Enter moves focus instead of updating Add; any other key rechecks Add after each keystroke.
   */
  void jNameTF_keyReleased(KeyEvent e) {
    if(e.getKeyChar()==KeyEvent.VK_ENTER) {
      jNameTF.transferFocusBackward();
    }
    else
      enableAddBtn();
  }

  void jNoCacheCB_actionPerformed(ActionEvent e) {
    if(jNoCacheCB.isSelected()) {
      // Inserted at the top; Add and initDlgWithCurrentField store the same lowercase string, so
      // unticking removes their entry too.
      pragmaLM.add(0, "no-cache");
    }
    else
      pragmaLM.removeElement("no-cache");
  }

  void jOkBtn_actionPerformed(ActionEvent e) {
    // Closing by Cancel leaves the flag false, which makes getUpdatedField return null.
    isPragmaChanged=true;
    dispose();
  }

  void jRemBtn_actionPerformed(ActionEvent e) {
    // Relies on Rem being enabled only while a row is selected, so getSelectedValue is not null
    // here.
    if(((String)jPragmaL.getSelectedValue()).equalsIgnoreCase("no-cache")){
	  jNoCacheCB.setSelected(false);
    }
    pragmaLM.remove(jPragmaL.getSelectedIndex());

  }

  void jValueTF_focusLost(FocusEvent e) {
   if(!jValueTF.getText().trim().equals("")){
      // The validation result is ignored, because Add depends on the name alone.
      InputDataVerifier.ValidateTextInput(jValueTF, "pragma extension's value",
          InputDataVerifier.TOKEN_OR_QUOTED_STR, (((ResendRequest)this.getParent()).httpParser));
    }
  }

  void jValueTF_keyReleased(KeyEvent e) {
    // Enter moves focus backward from the name field, not from this value field; other keys do
    // nothing.
    if(e.getKeyChar()==KeyEvent.VK_ENTER) {
      jNameTF.transferFocusBackward();
    }

  }

  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jValueTF.setText("");
    jValueTF.addFocusListener(new Pragma_jValueTF_focusAdapter(this));
    jValueTF.addKeyListener(new Pragma_jValueTF_keyAdapter(this));
    jCancelBtn.addActionListener(new Pragma_jCancelBtn_actionAdapter(this));
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jLabel1.setText("Value ");
    jLabel3.setRequestFocusEnabled(true);
    jLabel3.setText("Pragma extension");
    jAddBtn.addActionListener(new Pragma_jAddBtn_actionAdapter(this));
    // Add and Rem start disabled; keystrokes in the name field and list selection enable them.
    jAddBtn.setEnabled(false);
    jAddBtn.setMargin(new Insets(2, 2, 2, 2));
    jAddBtn.setText("Add");
    jRemBtn.addActionListener(new Pragma_jRemBtn_actionAdapter(this));
    jRemBtn.setText("Rem");
    jRemBtn.setEnabled(false);
    jRemBtn.setMargin(new Insets(2, 2, 2, 2));
    jRemBtn.setSelected(false);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setLayout(xYLayout2);
    jLabel2.setText("Name");
    jNoCacheCB.addActionListener(new Pragma_jNoCacheCB_actionAdapter(this));
    jNoCacheCB.setText("no-cache");
    jPragmaL.setBorder(BorderFactory.createEtchedBorder());
    jPragmaL.addListSelectionListener(new PragmaList_ActionAdapter(this));
    jNameTF.setText("");
    jNameTF.addFocusListener(new Pragma_jNameTF_focusAdapter(this));
    jNameTF.addKeyListener(new Pragma_jNameTF_keyAdapter(this));
    jOkBtn.addActionListener(new Pragma_jOkBtn_actionAdapter(this));
    jOkBtn.setText("Ok");
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    panel1.setRequestFocusEnabled(true);
    this.setResizable(false);
    this.getContentPane().add(panel1);
    jPanel1.add(jValueTF, new XYConstraints(5, 70, 91, 18));
    jPanel1.add(jLabel1, new XYConstraints(5, 50, 92, 17));
    jPanel1.add(jLabel2, new XYConstraints(5, 4, 92, 17));
    jPanel1.add(jNameTF, new XYConstraints(5, 24, 91, 18));
    panel1.add(jScrollPane1, new XYConstraints(216, 89, 124, 82));
    jScrollPane1.getViewport().add(jPragmaL, null);
    panel1.add(jNoCacheCB, new XYConstraints(31, 34, 78, 18));
    panel1.add(jAddBtn, new XYConstraints(163, 91, 43, 25));
    panel1.add(jOkBtn, new XYConstraints(208, 175, 63, -1));
    panel1.add(jCancelBtn, new XYConstraints(276, 175, 63, -1));
    panel1.add(jLabel3, new XYConstraints(31, 66, 95, 22));
    panel1.add(jRemBtn, new XYConstraints(163, 126, 43, 25));
    panel1.add(jPanel1, new XYConstraints(29, 89, 119, 97));
    // Attaching the model makes entries added before the dialog is shown appear in the list.
    jPragmaL.setModel(pragmaLM);
    jPragmaL.addListSelectionListener(new PragmaList_ActionAdapter(this));
  }

  /**
   * Enables Rem only while the list has a selection, which the Rem handler depends on.
   */
  class PragmaList_ActionAdapter implements ListSelectionListener {
    Pragma container;

    PragmaList_ActionAdapter(Pragma container) {
      this.container = container;
    }

    public void valueChanged(ListSelectionEvent e) {
      JList sl=(JList)e.getSource();
      if(sl.isSelectionEmpty())
        container.jRemBtn.setEnabled(false);
      else
        container.jRemBtn.setEnabled(true);
    }
  }

}
