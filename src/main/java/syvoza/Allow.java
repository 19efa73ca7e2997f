/*
 * Lets the user build the list of method names for an Allow header value. A method is picked from
 * the combo box of standard names or typed as an extension method. Add appends the choice to
 * chosenMethodLM unless it is already there, and Rem removes the selected entry. Ok sets
 * isAllowChanged, after which getUpdatedField joins the list with ", " exactly once.
 * initDlgWithCurrentField preloads the list from an existing value.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class Allow extends JDialog
                   implements HeaderFieldDlgExtInterface {
  JPanel panel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JList jChosenMethodL = new JList();
  DefaultListModel chosenMethodLM = new DefaultListModel();
  JButton jAddBtn = new JButton();
  JButton jRemBtn = new JButton();
  JTextField jExtMethodTF = new JTextField();
  JLabel jLabel1 = new JLabel();
  JScrollPane jScrollPane1 = new JScrollPane();
  JComboBox jAllowCoB = new JComboBox();
  JLabel jLabel2 = new JLabel();
  JButton jCancelBtn = new JButton();
  JButton jOkBtn = new JButton();
  /**
   * Set only by Ok, then read and cleared by getUpdatedField, so after Cancel that method returns
   * null.
   */
  boolean isAllowChanged = false;
  /**
   * Standard names shown in the combo box after its leading empty entry.
   */
  String[] methods = new String[]
           {"OPTIONS", "GET", "HEAD", "POST", "PUT", "DELETE", "TRACE", "CONNECT"};

  public Allow() {
    this(null, "", false);
  }

  public Allow(Dialog parent, String title, boolean modal) {
    super(parent, title, modal);
    try {
      jbInit();
      pack();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * A typed name resets the combo box to its empty entry, so Add takes the text field. Selecting
   * index 0 can fire the item handler, which disables Add, so Add is enabled only after that.
   */
  void enableAddBtn() {
    if (!jExtMethodTF.getText().trim().equals("")) {
      jAllowCoB.setSelectedIndex(0);
      jAddBtn.setEnabled(true);
    }
    else
      jAddBtn.setEnabled(false);
  } // enableAddBtn()

  /**
   * A list of GET and POST builds "GET, POST, " and then drops the last two characters to give
   * "GET, POST". An empty list after Ok returns "" rather than null, which keeps an emptied list
   * apart from no change.
   */
  public String getUpdatedField() {
    String allow = null;

    if (isAllowChanged) {
      isAllowChanged = false;
      allow = "";

      for (int ind = 0; ind < chosenMethodLM.size(); ind++)
        allow += chosenMethodLM.get(ind) + ", ";
      if (chosenMethodLM.size() > 0)
        allow = allow.substring(0, allow.length()-2);
      return allow;
    } else
      return allow;
  }

  // initialize dialog with current Allow field value
  public void initDlgWithCurrentField(String currentAllow) throws Exception {
    String[] currentMethods;

    // currentAllow must not be null, since trim is called on it. "GET, HEAD" splits into "GET" and
    // " HEAD", and each part is trimmed before it is added. A blank value adds nothing, and
    // repeated names are not filtered here.
    if (!currentAllow.trim().equals("")) {
      currentMethods = currentAllow.split(",");
      // add the chosen methods to the chosen list
      for (int ind = 0; ind < currentMethods.length; ind++)
        chosenMethodLM.addElement(currentMethods[ind].trim());
      return;
    }
  } // initDlgwithCurrentField(String)

  void jAddBtn_actionPerformed(ActionEvent e) {
    // The empty combo entry means the name comes from the text field. Both branches check the
    // model's contains first, so a name already listed is silently skipped.
    if (jAllowCoB.getSelectedItem().equals("")) {
      // insert only if not already there
      if (!chosenMethodLM.contains(jExtMethodTF.getText().trim()))
        chosenMethodLM.addElement(jExtMethodTF.getText().trim());
    }
    else
      // insert only if not already there
      if (!chosenMethodLM.contains(jAllowCoB.getSelectedItem()))
        chosenMethodLM.addElement(jAllowCoB.getSelectedItem());
  }

  /**
   * Runs for deselection as well as selection, but reads only the current item. Choosing a
   * standard method clears the typed name, so only one input holds a name.
   */
  void jAllowCoB_itemStateChanged(ItemEvent e) {
    if (jAllowCoB.getSelectedItem().equals(""))
      jAddBtn.setEnabled(false);
    else {
      jExtMethodTF.setText("");
      jAddBtn.setEnabled(true);
    }
  }

  void jCancelBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  void jExtMethodTF_focusLost(FocusEvent e) {
    // Blank input skips validation. The owner is cast to ResendRequest to reach its httpParser for
    // the token check. When the verifier returns false, enableAddBtn re-evaluates Add from
    // whatever text the field now holds.
    if (!jExtMethodTF.getText().trim().equals(""))
      if (!InputDataVerifier.ValidateTextInput(jExtMethodTF,
                                          "extension method's name",
                                          InputDataVerifier.TOKEN,
                                          ((ResendRequest)getParent()).httpParser))
        enableAddBtn();
  } // jExtMethodTF_focusLost()

  void jExtMethodTF_keyReleased(KeyEvent e) {
    // Enter moves focus away, which fires focusLost and so validates the name, while any other key
    // only re-evaluates Add.
    if (e.getKeyChar() == '\n')
      jExtMethodTF.transferFocusBackward();
    else
      enableAddBtn();
  } // jExtMethodTF_keyReleased()

  void jOkBtn_actionPerformed(ActionEvent e) {
    isAllowChanged = true;
    dispose();
  }

  void jRemBtn_actionPerformed(ActionEvent e) {
    // With no selection the value is null, which matches no entry, so nothing is removed.
    chosenMethodLM.removeElement(jChosenMethodL.getSelectedValue());
  }

  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jChosenMethodL.setBorder(BorderFactory.createEtchedBorder());
    jChosenMethodL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jChosenMethodL.addListSelectionListener(new ChosenMethodList_ActionAdapter(this));
    jAddBtn.setEnabled(false);
    jAddBtn.setMargin(new Insets(2, 2, 2, 2));
    jAddBtn.setText("Add");
    jAddBtn.addActionListener(new Allow_jAddBtn_actionAdapter(this));
    jRemBtn.setText("Rem");
    jRemBtn.addActionListener(new Allow_jRemBtn_actionAdapter(this));
    jRemBtn.setEnabled(false);
    jRemBtn.setMargin(new Insets(2, 2, 2, 2));
    jRemBtn.setSelected(false);
    jLabel1.setText("Method Extension");
    jLabel2.setEnabled(true);
    jLabel2.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
    jLabel2.setText("OR");
    jExtMethodTF.setText("");
    jExtMethodTF.addFocusListener(new Allow_jExtMethodTF_focusAdapter(this));
    jExtMethodTF.addKeyListener(new Allow_jExtMethodTF_keyAdapter(this));
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new Allow_jCancelBtn_actionAdapter(this));
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new Allow_jOkBtn_actionAdapter(this));
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    jAllowCoB.addItemListener(new Allow_jAllowCoB_itemAdapter(this));
    setResizable(false);
    getContentPane().add(panel1, BorderLayout.CENTER);
    panel1.add(jAllowCoB,  new XYConstraints(33, 30, 91, 18));
    panel1.add(jAddBtn,  new XYConstraints(146, 42, 43, 25));
    panel1.add(jRemBtn,  new XYConstraints(147, 73, 43, 25));
    panel1.add(jScrollPane1, new XYConstraints(204, 27, 123, 119));
    panel1.add(jLabel1,  new XYConstraints(33, 89, 93, 20));
    panel1.add(jExtMethodTF,  new XYConstraints(33, 109, 88, 18));
    panel1.add(jLabel2,  new XYConstraints(33, 57, 39, 27));
    panel1.add(jCancelBtn,  new XYConstraints(261, 156, 63, -1));
    panel1.add(jOkBtn,  new XYConstraints(196, 156, 63, -1));
    jScrollPane1.getViewport().add(jChosenMethodL, null);
    jChosenMethodL.setModel(chosenMethodLM);

    // The empty entry is added first so that it sits at index 0, the index enableAddBtn selects.
    // As the first element it also becomes the selection, and because the item listener is already
    // registered, the handler sees "" and leaves Add disabled.
    jAllowCoB.addItem("");
    for (int ind = 0; ind < methods.length; ind++)
      jAllowCoB.addItem(methods[ind]);
  }
}
