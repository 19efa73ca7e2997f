/*
 * Swing dialog that edits an If-Match header value, which is either a list of quoted entity tags,
 * each optionally weak, or the wildcard "*". initDlgWithCurrentField parses the existing text into
 * chosenEntityLM and the parallel weakValues vector. The add, remove, weak and All controls keep
 * those two collections in step. Ok sets isIfMatchChanged and closes the dialog. The caller then
 * reads getUpdatedField, which rebuilds the header text from the list, or returns "*", or returns
 * null when Ok was not pressed.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Dialog;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class IfMatch extends JDialog implements HeaderFieldDlgExtInterface {
  JPanel panel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JButton jCancelBtn = new JButton();
  JButton jOkBtn = new JButton();
  JButton jAddBtn = new JButton();
  JList jChosenEntityL = new JList();
  DefaultListModel chosenEntityLM = new DefaultListModel();
  JButton jRemBtn = new JButton();
  JCheckBox jAllCB = new JCheckBox();
  JTextField jEntityTF = new JTextField();
  JCheckBox jWeakCB = new JCheckBox();
  JPanel jPanel1 = new JPanel();
  XYLayout xYLayout2 = new XYLayout();
  // Weak flag for each entry of chosenEntityLM, kept at the same index
  Vector weakValues = new Vector();

  /**
   * Only Ok sets this flag and getUpdatedField clears it, so a dialog closed with Cancel, or a
   * second read, yields null.
   */
  boolean isIfMatchChanged = false;
  JLabel jLabel1 = new JLabel();
  JScrollPane jScrollPane1 = new JScrollPane();

  /**
   * Creates a dialog with no owner, an empty title and no modality.
   */
  public IfMatch() {
    this(null, "", false);
  }
  /**
   * Builds and sizes the dialog. An exception from jbInit is only printed, so a partly built
   * dialog is still returned.
   */
  public IfMatch(Dialog owner, String title, boolean modal) {
    super(owner, title, modal);
    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The Add button is usable only while the entity field holds non-blank text; text made only of
   * spaces counts as blank.
   */
  void enableAddBtn() {
    if (jEntityTF.getText().trim().equals(""))
     jAddBtn.setEnabled(false);
    else
     jAddBtn.setEnabled(true);
  }

  /**
   * Builds the header by joining the entries with ", " and prefixing "W/" to each weak one. For
   * example, "x" marked weak and "y" not marked weak give W/"x", "y". The result is "*" when All
   * is selected.
   */
  public String getUpdatedField() {
    String ifMatch = null;

    if (isIfMatchChanged) {
      isIfMatchChanged = false;

      ifMatch = "";
      if (!jAllCB.isSelected()) {
        for (int ind = 0; ind < chosenEntityLM.size(); ind++)  {
          if (((Boolean)weakValues.get(ind)).booleanValue())
            ifMatch += "W/";

          ifMatch += (String)chosenEntityLM.get(ind) + ", ";
        }
        // Drops the trailing ", " after the last entry. With no entries the result stays "", and
        // substring is never called on the empty string.
        if (chosenEntityLM.size() > 0)
          ifMatch = ifMatch.substring(0, ifMatch.length() - 2);
        return ifMatch;
      }
      // Reached only when All is selected, which overrides any listed entities.
      ifMatch = "*";
    }

    return ifMatch;
  }
  /**
   * Blank text leaves the dialog unchanged. "*" selects All and runs the same handler a click
   * would, with a null event. Any other text is split on commas and each piece is trimmed; a
   * leading "W/" is stripped and the entry is recorded as weak. For example, W/"x", "y" gives "x"
   * with weak true and "y" with weak false.
   */
  public void initDlgWithCurrentField(String currentIfMatch) throws Exception {
    String entity;

    if (!currentIfMatch.trim().equals(""))
      if (!currentIfMatch.trim().equals("*")) {
        String[] currentEntities = currentIfMatch.trim().split(",");
        for (int ind = 0; ind < currentEntities.length; ind++) {
          entity = currentEntities[ind].trim();
          if (entity.startsWith("W/")) {
            chosenEntityLM.addElement(entity.substring(2, entity.length()));
            weakValues.add(new Boolean(true));
          }
          else {
            chosenEntityLM.addElement(entity);
            jWeakCB.setEnabled(false);
            weakValues.add(new Boolean(false));
          }
        }
      }
      else {
        jAllCB.setSelected(true);
        jAllCB_actionPerformed(null);
      }

  }

  /**
   * Text already in the list is ignored without any message. Text that does not start and end with
   * a double quote shows an error box. Any other text is added as a non-weak entry, so weakValues
   * grows at the same index.
   */
  void jAddBtn_actionPerformed(ActionEvent e) {
    if (!chosenEntityLM.contains(jEntityTF.getText().trim()))
      if (!jEntityTF.getText().trim().matches("\".*\""))
        JOptionPane.showMessageDialog(null, "The entity must be a quoted string.", "Error", JOptionPane.ERROR_MESSAGE);
      else
        if (!chosenEntityLM.contains(jEntityTF.getText().trim())) {
          chosenEntityLM.addElement(jEntityTF.getText().trim());
          weakValues.add(new Boolean(false));
        }

  }

  /**
   * Selecting All clears the text field and empties both the list model and weakValues, so their
   * indices stay aligned. Clearing All enables entry again but does not bring back the removed
   * entries.
   */
  void jAllCB_actionPerformed(ActionEvent e) {
    if (jAllCB.isSelected()) {
      jEntityTF.setEnabled(false);
      jChosenEntityL.setEnabled(false);
      jEntityTF.setText("");
      chosenEntityLM.setSize(0);
      weakValues.setSize(0);
    }
    else {
      jEntityTF.setEnabled(true);
      jChosenEntityL.setEnabled(true);
    }

  }

  void jCancelBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  void jEntityTF_focusLost(FocusEvent e) {
    if (!jEntityTF.getText().trim().equals(""))
      if (!InputDataVerifier.ValidateTextInput(jEntityTF, "entity", InputDataVerifier.QUOTED_STR, ((ResendRequest)getParent()).httpParser))
        enableAddBtn();
  }

  /**
   * Enter moves focus off the field, which in turn fires focusLost and its validation. Any other
   * key only refreshes the Add button.
   */
  void jEntityTF_keyReleased(KeyEvent e) {
    if (e.getKeyChar() == KeyEvent.VK_ENTER)
      jEntityTF.transferFocusBackward();
    else
      enableAddBtn();
  }

  /**
   * The flag is set before dispose so that a later getUpdatedField builds a value. Cancel skips
   * this step and leaves the flag false.
   */
  void jOkBtn_actionPerformed(ActionEvent e) {
    isIfMatchChanged = true;

    dispose();
  }

  /**
   * Removes the same index from the model and from weakValues so the two stay parallel. A row is
   * expected to be selected.
   */
  void jRemBtn_actionPerformed(ActionEvent e) {
    int index = jChosenEntityL.getSelectedIndex();
    chosenEntityLM.remove(index);
    weakValues.remove(index);
  }

  /**
   * Stores the box state for the currently selected entry, at its index in weakValues.
   */
  void jWeakCB_actionPerformed(ActionEvent e) {
    weakValues.set(jChosenEntityL.getSelectedIndex(), new Boolean(jWeakCB.isSelected()));

  }

  /**
   * Places every control at a fixed position with XYLayout and attaches adapters that send each
   * event to the matching handler in this class. Add, Rem and weak start disabled.
   */
  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new IfMatch_jCancelBtn_actionAdapter(this));
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new IfMatch_jOkBtn_actionAdapter(this));
    jAddBtn.setText("Add");
    jAddBtn.addActionListener(new IfMatch_jAddBtn_actionAdapter(this));
    jAddBtn.setMargin(new Insets(2, 2, 2, 2));
    jAddBtn.setEnabled(false);
    jChosenEntityL.addListSelectionListener(new ChosenEntityList_ActionAdapter(this));
    jChosenEntityL.setBorder(BorderFactory.createEtchedBorder());
    jRemBtn.setSelected(false);
    jRemBtn.setMargin(new Insets(2, 2, 2, 2));
    jRemBtn.setEnabled(false);
    jRemBtn.setText("Rem");
    jRemBtn.addActionListener(new IfMatch_jRemBtn_actionAdapter(this));
    jAllCB.setFont(new Font("Dialog", Font.PLAIN, 12));
    jAllCB.setText("* (All)");
    jAllCB.addActionListener(new IfMatch_jAllCB_actionAdapter(this));
    jEntityTF.setSelectionStart(11);
    jEntityTF.setText("");
    jEntityTF.addFocusListener(new IfMatch_jEntityTF_focusAdapter(this));
    jEntityTF.addKeyListener(new IfMatch_jEntityTF_keyAdapter(this));
    jWeakCB.setEnabled(false);
    jWeakCB.setText("weak");
    jWeakCB.addActionListener(new IfMatch_jWeakCB_actionAdapter(this));
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setToolTipText("");
    jPanel1.setLayout(xYLayout2);
    jLabel1.setText("Entity");
    setResizable(false);
    getContentPane().add(panel1);
    jPanel1.add(jAddBtn, new XYConstraints(120, 9, 43, 25));
    jPanel1.add(jRemBtn, new XYConstraints(120, 40, 43, 25));
    jPanel1.add(jWeakCB,  new XYConstraints(228, 70, -1, -1));
    jPanel1.add(jEntityTF, new XYConstraints(12, 19, 91, 21));
    jPanel1.add(jLabel1,  new XYConstraints(16, 4, 51, 12));
    jPanel1.add(jScrollPane1, new XYConstraints(177, 8, 144, 60));
    jScrollPane1.getViewport().add(jChosenEntityL, null);
    panel1.add(jCancelBtn,               new XYConstraints(286, 153, 52, 18));
    panel1.add(jOkBtn,               new XYConstraints(230, 153, 52, 18));
    panel1.add(jAllCB,                 new XYConstraints(26, 23, 69, 20));
    panel1.add(jPanel1,      new XYConstraints(29, 49, 332, 98));
    // Binding the model here makes entries added to chosenEntityLM appear in jChosenEntityL.
    jChosenEntityL.setModel(chosenEntityLM);
  }

}
