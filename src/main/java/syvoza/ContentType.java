/*
 * Dialog for building a Content-Type header value: the user picks a major type in the combo box,
 * picks a subtype from a list loaded from mimeTypes.txt, fixes it with Select, then adds
 * name=value parameters. initDlgWithCurrentField fills the controls from an existing header
 * string. After Ok, a single call to getUpdatedField returns "type/subtype;param;param". The text
 * of jChosenTypeTF is the shared state that decides, through enableParamUI, which controls are
 * usable. The adapter classes route Swing events to the package-private handlers here.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class ContentType extends JDialog implements HeaderFieldDlgExtInterface{
  JPanel panel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JButton jOkBtn;
  JButton jCancelBtn;
  JScrollPane jScrollPane1;
  JScrollPane jScrollPane2;
  JList jSubtypeL;
  JList jChosenPropL;
  JLabel jLabel1;
  JLabel jLabel2;
  JTextField jNameTF;
  JTextField jValueTF;
  JButton jAddParamBtn;
  JButton jRemParamBtn;
  JButton jSelectBtn;
  JButton jClearBtn;
  JPanel jPanel1;
  XYLayout xYLayout2 = new XYLayout();
  JTextField jChosenTypeTF;
  JComboBox jTypeCB;
  JLabel jLabel3;
  JLabel jLabel4;
  XYLayout xYLayout3 = new XYLayout();
  /**
   * One Vector of subtype lines per entry of mimeTypes, at the same index, filled by jbInit from
   * the file.
   */
  Vector mimeSubtypes[];
  DefaultListModel subtypeLM;
  DefaultListModel chosenParamLM;

  // whether the data in the dialog has been confirmed since the updated field was last read
  boolean isContentTypeChanged = false;

  /**
   * The order must match the section order in mimeTypes.txt, because jbInit ends each section at
   * the "[name]" header of the next entry.
   */
  String[] mimeTypes = {
                           "application",
                           "audio",
                           "image",
                           "message",
                           "model",
                           "multipart",
                           "text",
                           "video"
  };


  /**Construct the dialog*/
  public ContentType() {
    // No owner, empty title, non-modal.
    this(null, "", false);
  }
  /**Construct the dialog*/
  public ContentType(Dialog parent, String title, boolean modal) {
    super(parent, title, modal);
    // Allocated before jbInit, which fills each slot.
    mimeSubtypes = new Vector[mimeTypes.length];

    // An exception from jbInit, for example when mimeTypes.txt cannot be opened, is only printed,
    // and pack is then not reached.
    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Add is enabled only when both trimmed fields are non-empty; name "charset" with value "  "
   * leaves it disabled.
   */
  void enableAddBtn() {
    if (jNameTF.getText().trim().equals("") ||
        jValueTF.getText().trim().equals(""))
      jAddParamBtn.setEnabled(false);
    else jAddParamBtn.setEnabled(true);
  }

  /**
   * With no chosen type, the parameter inputs are disabled and emptied and the parameter list is
   * cleared; otherwise they are enabled and Select gives way to Clear. Add is left for
   * enableAddBtn to decide.
   */
  void enableParamUI() {
    if (jChosenTypeTF.getText().trim().equals("")) {
      jAddParamBtn.setEnabled(false);
      jRemParamBtn.setEnabled(false);
      jNameTF.setEnabled(false);
      jValueTF.setEnabled(false);
      jNameTF.setText("");
      jValueTF.setText("");
      jChosenPropL.setEnabled(false);
      chosenParamLM.removeAllElements();
    }
    else {
      jSelectBtn.setEnabled(false);
      jClearBtn.setEnabled(true);
      jNameTF.setEnabled(true);
      jValueTF.setEnabled(true);
      jChosenPropL.setEnabled(true);
    }
  }

// Method for extracting information about updated header field from the UI
  public String getUpdatedField() {
    // Stays null when Ok has not been pressed since the last call.
    String contentType = null;

    if (isContentTypeChanged) {
      // Reset so that a second call returns null until Ok is pressed again.
      isContentTypeChanged = false;
      // Confirmed with no type chosen gives the empty string.
      contentType = "";

      if (!jChosenTypeTF.getText().equals("")) {
        contentType = jChosenTypeTF.getText().trim();

        // Type "text/html" with the parameter "charset=utf-8" gives "text/html;charset=utf-8".
        for (int paramInd = 0; paramInd < chosenParamLM.size(); paramInd++)
          contentType += ";" + chosenParamLM.get(paramInd);
      }
      else return contentType;
    }

    return contentType;
  }

// Method for initializin the UI with information about current header field
  public void initDlgWithCurrentField(String currentContentType) throws Exception {
    // The argument must be non-null. "text/html;charset=utf-8" splits into "text/html" and
    // "charset=utf-8"; the pieces are not trimmed individually, so a space after a ';' stays in
    // the parameter.
    if (!currentContentType.trim().equals("")) {
      String[] parsedContentType = currentContentType.trim().split(";");


      jChosenTypeTF.setText(parsedContentType[0]);
      jSelectBtn.setEnabled(false);
      jClearBtn.setEnabled(true);

      for (int paramInd = 1; paramInd < parsedContentType.length; paramInd++)
        chosenParamLM.addElement(parsedContentType[paramInd]);
    }
    
    // Turns the parameter controls on when a type was found.
    enableParamUI();
    // Rebuilds the subtype list for the current combo entry, leaving out the type just loaded; the
    // handler ignores its event argument.
    jTypeCB_itemStateChanged(null);
	}

  /**Component initialization*/
  private void jbInit() throws Exception  {
    panel1.setLayout(xYLayout2);
    getContentPane().setLayout(xYLayout1);
    xYLayout1.setWidth(496);
    xYLayout1.setHeight(225);
    jValueTF = new JTextField();
    jValueTF.addFocusListener(new ContentType_jValueTF_focusAdapter(this));
    jCancelBtn = new JButton();
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new ContentType_jCancelBtn_actionAdapter(this));
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jChosenPropL = new JList();
    jChosenPropL.setEnabled(false);
    jChosenPropL.setBorder(BorderFactory.createEtchedBorder());
    jChosenPropL.setFixedCellHeight(-1);
    jChosenPropL.setFixedCellWidth(-1);
    jChosenPropL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jChosenPropL.addListSelectionListener(new ChosenPropListCT_ActionAdapter(this));
    chosenParamLM = new DefaultListModel();
    jRemParamBtn = new JButton();
    jRemParamBtn.setText("Rem");
    jRemParamBtn.setMargin(new Insets(2, 2, 2, 2));
    jLabel1 = new JLabel();
    jRemParamBtn.setText("Rem");
    jRemParamBtn.addActionListener(new ContentType_jRemParamBtn_actionAdapter(this));
    jRemParamBtn.setEnabled(false);
    jRemParamBtn.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jRemParamBtn.setMargin(new Insets(2, 2, 2, 2));
    jRemParamBtn.setSelected(false);
    jLabel1.setText("Name");
    jSelectBtn = new JButton();
    jSelectBtn.setText("Select");
    jSelectBtn.addActionListener(new ContentType_jSelectBtn_actionAdapter(this));
    jSelectBtn.setEnabled(false);
    jSelectBtn.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jSelectBtn.setFocusPainted(true);
    jSelectBtn.setMargin(new Insets(2, 2, 2, 2));
    jClearBtn = new JButton();
    jClearBtn.setSelected(false);
    jClearBtn.setEnabled(false);
    jClearBtn.setToolTipText("");
    jClearBtn.setMargin(new Insets(2, 2, 2, 2));
    jClearBtn.setText("Clear");
    jClearBtn.addActionListener(new ContentType_jClearBtn_actionAdapter(this));
    jPanel1 = new JPanel();
    jPanel1.setLayout(xYLayout3);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jLabel2 = new JLabel();
    jLabel2.setText("Value");
    jAddParamBtn = new JButton();
    jAddParamBtn.setText("Add");
    jAddParamBtn.addActionListener(new ContentType_jAddParamBtn_actionAdapter(this));
    jAddParamBtn.setEnabled(false);
    jAddParamBtn.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jAddParamBtn.setMargin(new Insets(2, 2, 2, 2));
    jNameTF = new JTextField();
    jNameTF.addFocusListener(new ContentType_jNameTF_focusAdapter(this));
    jOkBtn = new JButton();
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new ContentType_jOkBtn_actionAdapter(this));
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    jSubtypeL = new JList();
    jSubtypeL.setBorder(BorderFactory.createEtchedBorder());
    jSubtypeL.addListSelectionListener(new SubtypeListCT_ActionAdapter(this));
    subtypeLM = new DefaultListModel();
    jLabel3 = new JLabel();
    jLabel4 = new JLabel();
    jScrollPane1 = new JScrollPane();
    jScrollPane2 = new JScrollPane();
    jLabel3.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 14));
    jLabel3.setText("Mime Type");
    jLabel4.setText("Parameter");
    jLabel4.setFont(new java.awt.Font("Microsoft Sans Serif", java.awt.Font.PLAIN, 11));
    jChosenTypeTF = new JTextField();
    jChosenTypeTF.setEnabled(false);
    jChosenTypeTF.setText("");
    jNameTF.setEnabled(false);
    jNameTF.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jNameTF.setText("");
    jNameTF.addKeyListener(new ContentType_jNameTF_keyAdapter(this));
    jValueTF.setEnabled(false);
    jValueTF.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jValueTF.setText("");
    jValueTF.addKeyListener(new ContentType_jValueTF_keyAdapter(this));
    jTypeCB = new JComboBox();
    jTypeCB.addItemListener(new ContentType_jTypeCB_itemAdapter(this));
    setResizable(false);

    jPanel1.add(jRemParamBtn, new XYConstraints(117, 45, 37, 18));
    jPanel1.add(jNameTF, new XYConstraints(39, 22, 70, 18));
    jPanel1.add(jLabel1, new XYConstraints(5, 20, 56, 19));
    jPanel1.add(jLabel2, new XYConstraints(4, 44, 56, 19));
    jPanel1.add(jValueTF, new XYConstraints(39, 47, 70, 18));
    jPanel1.add(jAddParamBtn, new XYConstraints(117, 23, 37, 18));
    jPanel1.add(jScrollPane2, new XYConstraints(159, 6, 129, 85));

    getContentPane().add(jCancelBtn, new XYConstraints(362, 179, 63, -1));
    getContentPane().add(jOkBtn, new XYConstraints(293, 179, 63, -1));
    jScrollPane2.getViewport().add(jChosenPropL, null);
    getContentPane().add(jChosenTypeTF, new XYConstraints(259, 29, 194, 18));
    getContentPane().add(jScrollPane1, new XYConstraints(12, 52, 118, 144));
    jScrollPane1.getViewport().add(jSubtypeL, null);
    getContentPane().add(jSelectBtn, new XYConstraints(159, 20, 43, 25));
    getContentPane().add(jClearBtn, new XYConstraints(204, 20, 43, 25));
    getContentPane().add(jLabel3, new XYConstraints(259, 12, 78, 14));
    getContentPane().add(jLabel4, new XYConstraints(155, 57, 78, 14));
    getContentPane().add(panel1, new XYConstraints(0, 0, -1, -1));
    getContentPane().add(jTypeCB, new XYConstraints(11, 7, 118, 25));
    getContentPane().add(jPanel1, new XYConstraints(151, 73, 299, 101));
    jChosenPropL.setModel(chosenParamLM);
    jSubtypeL.setModel(subtypeLM);

    // initialize mime type list with the data of the input file
    FileInputStream inputFile = new FileInputStream("mimeTypes.txt");
    BufferedReader mimeTypesReader = new BufferedReader(new InputStreamReader(inputFile));

    // check format consistency of the input file
    if (mimeTypesReader.readLine().equals("[" + mimeTypes[0] + "]") == false)
      JOptionPane.showMessageDialog(null, "The file containing mime types has been corrupted.", "Error", JOptionPane.ERROR_MESSAGE);

    for (int ind = 0; ind < mimeTypes.length; ind++) {
      // This slot is filled before its combo item is added below: adding the first item selects it
      // and runs jTypeCB_itemStateChanged, which reads mimeSubtypes[0].
      mimeSubtypes[ind] = new Vector();
      String nextTypeHeader = null;
      String s;

      // The last type has no next header, so its loop reads to end of file. For example,
      // "[application]", "json", "xml", "[audio]" puts json and xml into slot 0.
      if (ind + 1 < mimeTypes.length) nextTypeHeader = "[" + mimeTypes[ind + 1] + "]";
      while ((s = mimeTypesReader.readLine()) != null) {
        // Headers are matched after trimming, but subtype lines are stored as read;
        // jTypeCB_itemStateChanged trims them later.
        if (s.trim().equals(nextTypeHeader)) break;
        mimeSubtypes[ind].add(s);
      }

      // add another MIME Type item to the combo box
      jTypeCB.addItem(mimeTypes[ind]);
    }

    mimeTypesReader.close();
  }

  void jSelectBtn_actionPerformed(ActionEvent e) {
    // Combo "text" and list value "html" give "text/html".
    String selectedType = (String)jTypeCB.getSelectedItem() + "/" + (String)jSubtypeL.getSelectedValue();
    jChosenTypeTF.setText(selectedType);
    // Disables Select, enables Clear and the parameter inputs.
    enableParamUI();
  }

  void jClearBtn_actionPerformed(ActionEvent e) {
    jChosenTypeTF.setText("");
    // Rebuilt with no chosen type, the list offers the cleared subtype again.
    jTypeCB_itemStateChanged(null);
    // Select comes back only if the rebuilt list still has a selection.
    jSelectBtn.setEnabled(!jSubtypeL.isSelectionEmpty());
    jClearBtn.setEnabled(false);
    // The type is now empty, so the parameter inputs are disabled and the parameter list is
    // emptied.
    enableParamUI();
  }

  void jCancelBtn_actionPerformed(ActionEvent e) {
    // The change flag is not set, so getUpdatedField returns null after Cancel.
    dispose();
  }

  /**
   * Adds "name=value" unless an entry with the same name, ignoring case, and the same exact value
   * already exists. With "charset=utf-8" in the list, "CHARSET" and "utf-8" add nothing, while
   * "charset" and "UTF-8" are added.
   */
  void jAddParamBtn_actionPerformed(ActionEvent e) {
    int ind = 0;

    for (; ind < chosenParamLM.size(); ind++) {
      String[] parsedParam = ((String)chosenParamLM.get(ind)).split("=");

      // Only entries that split into exactly two parts are compared.
      if ((parsedParam.length == 2) &&
          jNameTF.getText().trim().equalsIgnoreCase(parsedParam[0]) &&
          jValueTF.getText().trim().equals(parsedParam[1]))
        break;
    }

    // The loop ran to the end, so no match was found.
    if (ind == chosenParamLM.size())  {
      String param = jNameTF.getText().trim() + "=" + jValueTF.getText().trim();
      chosenParamLM.addElement(param);
    }
  }

  void jRemParamBtn_actionPerformed(ActionEvent e) {
    // With nothing selected, the value is null and no entry is removed.
    chosenParamLM.removeElement(jChosenPropL.getSelectedValue());
  }

  void jOkBtn_actionPerformed(ActionEvent e) {
    // Set before dispose so that the next getUpdatedField builds the header string.
    isContentTypeChanged = true;
    dispose();
  }

  void jTypeCB_itemStateChanged(ItemEvent e) {
    // get a subtype list according to the major Content-Type
    int typeIndex = jTypeCB.getSelectedIndex();
    // A copy, so the stored Vector is not touched.
    Vector subtypeList = new Vector();
    subtypeList.addAll(mimeSubtypes[typeIndex]);
    String mimeType = "";
    String type = (String)jTypeCB.getSelectedItem();

    // put all avaliable subtypes except already chosen one into Subtype list box
    subtypeLM.removeAllElements();
    for (int subtypeIndex = 0; subtypeIndex < subtypeList.size(); subtypeIndex++) {
      // Combo "text" with the stored line " html " gives "text/html".
      mimeType = type + "/" + ((String)subtypeList.get(subtypeIndex)).trim();

      // Compared ignoring case, so a chosen "text/HTML" also hides "html".
      if (mimeType.equalsIgnoreCase(jChosenTypeTF.getText()) == false)
        subtypeLM.addElement(subtypeList.get(subtypeIndex));
    }
  }

  /**
   * The owner must be a ResendRequest, whose httpParser is passed to the verifier. The value is
   * checked as a token or quoted string, and Add is recomputed only when the field is non-empty
   * and the check returns false.
   */
  void jValueTF_focusLost(FocusEvent e) {
    if ((jValueTF.getText().trim().equals("") == false) &&
        (InputDataVerifier.ValidateTextInput(jValueTF, "parameter's value", InputDataVerifier.TOKEN_OR_QUOTED_STR, ((ResendRequest)getParent()).httpParser) == false))
        enableAddBtn();
  }

  /**
   * Same as for the value, but the name is checked against the TOKEN rule.
   */
  void jNameTF_focusLost(FocusEvent e) {
    if ((jNameTF.getText().trim().equals("") == false) &&
        (InputDataVerifier.ValidateTextInput(jNameTF, "parameter's name", InputDataVerifier.TOKEN, ((ResendRequest)getParent()).httpParser) == false))
      enableAddBtn();
  }

  void jValueTF_keyReleased(KeyEvent e) {
    // Enter moves focus back, which fires focusLost and its check; any other key recomputes Add.
    if (e.getKeyChar() == KeyEvent.VK_ENTER) jValueTF.transferFocusBackward();
    else enableAddBtn();
  }

  void jNameTF_keyReleased(KeyEvent e) {
    if (e.getKeyChar() == KeyEvent.VK_ENTER) jNameTF.transferFocusBackward();
    else enableAddBtn();
  }

}
