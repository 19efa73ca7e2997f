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
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/** Dialog box that implements Upgrade header field interface.
 *
 */
public class Upgrade extends JDialog implements HeaderFieldDlgExtInterface{
  JPanel panel1 = new JPanel();
  JList jUpgradeL = new JList();
  DefaultListModel upgradeLM = new DefaultListModel();
  JScrollPane jScrollPane1;
  JButton jCancelBtn = new JButton();
  JButton jOkBtn = new JButton();
  JButton jAddBtn = new JButton();
  JButton jRemBtn = new JButton();
  JTextField jProductTF = new JTextField();
  JTextField jVersionTF = new JTextField();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JPanel jPanel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  /**
   * Set only by Ok and cleared by getUpdatedField, so a changed list is reported once per Ok.
   */
  boolean isUpgradeChanged = false;

  /** No parameter constructor.
   */
  public Upgrade() {
    this(null, "", false);
  }

  /** Constructor used by clients that create this dialog box.
   */
  public Upgrade(Dialog dialog, String title, boolean modal) {
    super(dialog, title, modal);
    jScrollPane1 = new JScrollPane();
    try {
      // Errors while building the components are printed and not rethrown, so the constructor
      // still returns.
      jbInit();
      pack(); // Pack it after all the components are added in
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /** Enable <i>add</i> button when there is something in the Product TF
   */
  void enableAddBtn() {
    // Whitespace-only text counts as empty, matching the trim applied when an entry is added.
    if (jProductTF.getText().trim().equals("")) {
      jAddBtn.setEnabled(false);
      return;
    }
    jAddBtn.setEnabled(true);
    return;
  }

  /** Retrieve the data currently in the dialog box.
   * @return null if the data has not been changed else the changed data.
   */
  public String getUpdatedField() {
    // Null means Ok has not been pressed since the last call.
    String upgrade=null;

    if (isUpgradeChanged) {
      // Cleared here so a second call without another Ok returns null.
      isUpgradeChanged=false;
      upgrade= "";
      // Entries are joined with ", ": the entries A and B/2 give "A, B/2". An empty list after Ok
      // gives an empty string.
      for (int ind=0; ind<upgradeLM.size(); ind++) {
        upgrade += upgradeLM.get(ind)+", ";
      }
      if (upgradeLM.size()>0) {
        // Get rid of trailing comma and space
        upgrade = upgrade.substring(0,upgrade.length()-2);
      }
      return upgrade;
    } else {
      return upgrade;
    }
  }

  /** Initialize the dialogbox with the data in the header field.
   * @param currentUpgrade current data in the header field that is to be changed with this dialog box.
   */
  public void initDlgWithCurrentField(String currentUpgrade) throws Exception {
    String []currentValues;
    //Init in the field_data

    if (!currentUpgrade.trim().equals("")) {
      // Splits on commas and trims each part, so "A, B/2" yields the entries A and B/2. Entries
      // are appended to whatever the list already holds.
      currentValues = currentUpgrade.split(",");

      for (int ind=0; ind<currentValues.length; ind++) {
        upgradeLM.addElement(currentValues[ind].trim());
      }
    }
  }

    void jAddBtn_actionPerformed(ActionEvent e)
    {
      String newProduct;

      // The entry is the product alone, or product/version when a version is given: A with 2 gives
      // A/2.
      newProduct = jProductTF.getText().trim();
      if (!jVersionTF.getText().trim().equals("")) {
        newProduct += "/"+jVersionTF.getText().trim();
      }
      // Only exact duplicates are skipped, so the same product with a different version is still
      // added.
      if (!upgradeLM.contains(newProduct)) {
        upgradeLM.addElement(newProduct );
      }
    }

    void jCancelBtn_actionPerformed(ActionEvent e)
    {
      this.dispose();
    }

  void jOkBtn_actionPerformed(ActionEvent e)
  {
    // Only Ok marks the data as changed; after Cancel or closing the window, getUpdatedField
    // returns null.
    isUpgradeChanged = true;
    this.dispose();
  }

  void jProductTF_focusLost(FocusEvent e)
  {
    if (!jProductTF.getText().trim().equals("")) {
      // A false result means the text failed validation and was cleared, so Add is re-evaluated.
      // The parent must be a ResendRequest for this cast to succeed.
      if (InputDataVerifier.ValidateTextInput(jProductTF, "product", InputDataVerifier.TOKEN, ((ResendRequest)getParent()).httpParser)) {
        // The text is valid
      } else {
        enableAddBtn();
      }
    }
  }

  void jProductTF_keyReleased(KeyEvent e)
  {
    // Moving focus away fires focus-lost, which runs validation.
    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
      // This is <CR>
      jProductTF.transferFocusBackward();
    }
    else {
      // Every other key re-evaluates Add before the focus-lost validation has run.
      enableAddBtn();
    }

  }

  void jRemBtn_actionPerformed(ActionEvent e)
  {
    // Rem is enabled only while a list entry is selected.
    upgradeLM.remove(jUpgradeL.getSelectedIndex());
  }

  void jVersionTF_focusLost(FocusEvent e)
  {
    // A blank version is accepted without validation because the version is optional when adding.
    if (!jVersionTF.getText().trim().equals("")) {
      InputDataVerifier.ValidateTextInput(jVersionTF, "version", InputDataVerifier.TOKEN, ((ResendRequest) getParent()).httpParser);
    }
  }

  void jVersionTF_keyReleased(KeyEvent e)
  {
    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
      // This is <CR>
      jVersionTF.transferFocusBackward();
    }

  }

  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jUpgradeL.setBorder(BorderFactory.createEtchedBorder());
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new Upgrade_jCancelBtn_actionAdapter(this));
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new Upgrade_jOkBtn_actionAdapter(this));
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    // Add stays disabled until the product field has text, and Rem until a list entry is selected.
    jAddBtn.setEnabled(false);
    jAddBtn.setMargin(new Insets(2, 2, 2, 2));
    jAddBtn.setText("Add");
    jAddBtn.addActionListener(new Upgrade_jAddBtn_actionAdapter(this));
    jRemBtn.setText("Rem");
    jRemBtn.addActionListener(new Upgrade_jRemBtn_actionAdapter(this));
    jRemBtn.setEnabled(false);
    jRemBtn.setMargin(new Insets(2, 2, 2, 2));
    jRemBtn.setSelected(false);
    jLabel1.setRequestFocusEnabled(true);
    jLabel1.setText("Product");
    jLabel2.setText("Version");
    jLabel2.setRequestFocusEnabled(true);
    jProductTF.setText("");
    jProductTF.addFocusListener(new Upgrade_jProductTF_focusAdapter(this));
    jProductTF.addKeyListener(new Upgrade_jProductTF_keyAdapter(this));
    jVersionTF.setText("");
    jVersionTF.addFocusListener(new Upgrade_jVersionTF_focusAdapter(this));
    jVersionTF.addKeyListener(new Upgrade_jVersionTF_keyAdapter(this));
    jPanel1.setBorder(BorderFactory.createRaisedBevelBorder());
    jPanel1.setLayout(xYLayout2);
    this.setResizable(false);
    jPanel1.add(jProductTF, new XYConstraints(11, 23, 80, 18));
    jPanel1.add(jLabel1, new XYConstraints(15, 5, 47, 18));
    jPanel1.add(jLabel2, new XYConstraints(15, 46, 95, 18));
    jPanel1.add(jVersionTF, new XYConstraints(11, 67, 80, 18));
    panel1.add(jScrollPane1, new XYConstraints(212, 25, 115, 71));
    jScrollPane1.getViewport().add(jUpgradeL, null);
    panel1.add(jOkBtn, new XYConstraints(197, 109, 63, -1));
    panel1.add(jCancelBtn, new XYConstraints(265, 109, 63, -1));
    panel1.add(jAddBtn, new XYConstraints(154, 32, 43, 25));
    panel1.add(jRemBtn, new XYConstraints(154, 67, 43, 25));
    panel1.add(jPanel1, new XYConstraints(26, 25, 117, 100));
    this.getContentPane().add(panel1, BorderLayout.CENTER);
    // The list shows upgradeLM directly, so adds and removes in the handlers appear at once.
    jUpgradeL.setModel(upgradeLM);
    jUpgradeL.addListSelectionListener(new UpgradeList_ActionAdapter(this));
  }
}
