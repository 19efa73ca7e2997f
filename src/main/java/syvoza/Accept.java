/*
 * Lets the user build an HTTP Accept header value in a dialog and returns it as one string. The
 * value is a comma-separated list of media ranges, and each range may carry type parameters, a q
 * value and accept parameters. The media ranges live in chosenTypeLM, and qualityValues,
 * typeParameters and acceptParameters hold one entry per range at the same index, so every add or
 * remove must touch all four. initDlgWithCurrentField parses an existing value into this state,
 * the buttons and fields edit it, and getUpdatedField writes it back into a string.
 * getUpdatedField returns a value only after Ok has been pressed. The constructor runs jbInit,
 * which reads the subtypes offered for each type from mimeTypes.txt.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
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
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;

/**
 * The owner must be a ResendRequest, because every focus-lost validator casts getParent() to it to
 * reach its httpParser.
 */
public class Accept extends JDialog implements HeaderFieldDlgExtInterface {

  /**
   * Holds the top-level types in the order their sections must appear in mimeTypes.txt. Entry i
   * appears at combo index i+1.
   */
  String [] mimeTypes = {"application","audio","image","message","model",
					                       "multipart","text","video"};
  /**
   * One subtype Vector per entry of mimeTypes, in the same order. Combo box index i maps to
   * mimeSubtypes[i-1], because combo index 0 is the "*" wildcard.
   */
  Vector [] mimeSubtypes;

  /**
   * Holds one Vector of type parameter strings, such as "level=1", for each entry of chosenTypeLM,
   * at the same index.
   */
  Vector typeParameters;
  /**
   * Holds one Vector of accept parameters (the parts written after q) for each chosen type, at the
   * same index.
   */
  Vector acceptParameters;

  /**
   * Only the Ok button sets this; getUpdatedField reads it and clears it.
   */
  boolean isAcceptChanged;

  /**
   * Holds the q text for each chosen type. An empty string means no q, and getUpdatedField then
   * also leaves out that type's accept parameters.
   */
  Vector qualityValues;

  /**
   * Lists the subtypes of the combo's current type, minus any type/subtype already chosen.
   */
  DefaultListModel subtypeLM = new DefaultListModel();
  /**
   * Lists the chosen media ranges. Its index i is the key into the three parallel vectors.
   */
  DefaultListModel chosenTypeLM = new DefaultListModel();
  DefaultListModel chosenParamLM = new DefaultListModel();
  DefaultListModel chosenAcceptParamLM = new DefaultListModel();

	/**
	 * Records which chosen type the q field is editing. It is captured on focus gain, so the value
	 * typed is stored against that row on focus loss.
	 */
	int selectedIndWhenFocus;

  JPanel panel1 = new JPanel();
  JList jSubtypeL = new JList();
  JList jChosenTypeL = new JList();
  JButton jAddBtn = new JButton();
  JButton jRemBtn = new JButton();
  JList jChosenParamL = new JList();
  JButton jAddParamBtn = new JButton();
  JButton jRemPropsBtn = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JTextField jParamNameTF = new JTextField();
  JTextField jParamValueTF = new JTextField();
  JPanel jPanel1 = new JPanel();
  XYLayout xYLayout2 = new XYLayout();
  JComboBox jTypeCB = new JComboBox();
  JButton jRemParamBtn = new JButton();
  JButton jCancelBtn = new JButton();
  JButton jOkBtn = new JButton();
  JScrollPane jScrollPane1 = new JScrollPane();
  JScrollPane jScrollPane2 = new JScrollPane();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel3 = new JLabel();
  JTextField jAcceptParamValueTF = new JTextField();
  JList jChosenAcceptParamL = new JList();
  JButton jRemAcceptParamBtn = new JButton();
  JLabel jLabel4 = new JLabel();
  JPanel jPanel2 = new JPanel();
  JLabel jLabel5 = new JLabel();
  JButton jAddAcceptParamBtn = new JButton();
  XYLayout xYLayout3 = new XYLayout();
  JTextField jAcceptParamNameTF = new JTextField();
  JLabel jLabel6 = new JLabel();
  JTextField jQualityTF = new JTextField();
  JLabel jLabel7 = new JLabel();
  TitledBorder titledBorder1;
  TitledBorder titledBorder2;
  TitledBorder titledBorder3;
  TitledBorder titledBorder4;
  JScrollPane jScrollPane3 = new JScrollPane();
  JScrollPane jScrollPane4 = new JScrollPane();

  /**
   * Creates the dialog with no owner, an empty title and non-modal behaviour.
   */
  public Accept() {
    this(null, "", false);
  }

  public Accept(Dialog parent, String title, boolean modal) {
    super(parent, title, modal);
    mimeSubtypes = new Vector[mimeTypes.length];
    qualityValues = new Vector();
    typeParameters = new Vector();
    // All four vectors must exist before jbInit runs, because jbInit fills mimeSubtypes.
    acceptParameters = new Vector();
    // The vectors above must exist before jbInit, which fills mimeSubtypes.
    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * An accept parameter needs only a name, so Add is enabled as soon as the name is not blank,
   * unlike type parameters.
   */
  void enableAcceptParamAddBtn() {
    if( jAcceptParamNameTF.getText().trim().equals("") )
      jAddAcceptParamBtn.setEnabled(false);
    else
      jAddAcceptParamBtn.setEnabled(true);
  }

  /**
   * Accept parameters only make sense after a q value, so a blank q disables their controls and
   * empties the visible list.
   */
  void enableAcceptParams() {
    if( jQualityTF.getText().trim().equals("") ) {
      jAcceptParamNameTF.setEnabled(false);
      jAcceptParamValueTF.setEnabled(false);
      jAddAcceptParamBtn.setEnabled(false);
      jRemAcceptParamBtn.setEnabled(false);
      jChosenAcceptParamL.setEnabled(false);
      // Only the list model is emptied here; the acceptParameters entry is kept, and
      // getUpdatedField skips it while q is blank.
      chosenAcceptParamLM.setSize(0);
      jAcceptParamNameTF.setText("");
      jAcceptParamValueTF.setText("");
    } else {
      jAcceptParamNameTF.setEnabled(true);
      jAcceptParamValueTF.setEnabled(true);
      jChosenAcceptParamL.setEnabled(true);
      // The name field is cleared in this branch too, so Add stays disabled until a new name is
      // typed.
      jAcceptParamNameTF.setText("");
      jAcceptParamValueTF.setText("");
    }
  }

  /**
   * A type parameter needs both a name and a value before Add is enabled.
   */
  void enableParamAddBtn() {
    if( !jParamNameTF.getText().trim().equals("") && !jParamValueTF.getText().trim().equals("") )
      jAddParamBtn.setEnabled(true);
    else
      jAddParamBtn.setEnabled(false);
  }

  public String getUpdatedField() {
    String accept = null;

    if(isAcceptChanged) {
      // Clearing the flag makes a second call return null until Ok is pressed again.
      isAcceptChanged = false;
      accept = "";
      for(int ind = 0; ind < chosenTypeLM.size(); ind++) {
        accept += (String)chosenTypeLM.get(ind);
        // typeParameters is read at the same index as chosenTypeLM, which is why every edit keeps
        // the four collections aligned.
        Vector params = (Vector)typeParameters.get(ind);
        for(int paramInd = 0; paramInd < params.size(); paramInd++) {
          accept += ";"+(String)params.get(paramInd);
        }
        //add accept parameters
        if(!((String)qualityValues.get(ind)).equals("")) {
          accept += ";q="+((String)qualityValues.get(ind)).trim();
          params = (Vector)acceptParameters.get(ind);
          for(int paramInd = 0; paramInd < params.size(); paramInd++)
             accept += ";"+(String)params.get(paramInd);
        }
        accept += ", ";
      }
      if(chosenTypeLM.size() > 0) {
        // Removes the ", " left after the last range. With an empty list accept is still "", so
        // nothing is cut.
        accept = accept.substring(0,accept.length()-2);
      }
      return accept;
    } else {
      return accept;
    }
  }

  public void initDlgWithCurrentField(String currentAccept) throws Exception {
    if(!currentAccept.trim().equals("")) {
      String [] currentMimeTypes = currentAccept.split(",");
      for(int typeInd = 0; typeInd < currentMimeTypes.length; typeInd++) {
        String [] parsedType = currentMimeTypes[typeInd].trim().split(";");
        Vector typeParams = new Vector();
        Vector acceptParams = new Vector();
        Vector params = typeParams;
        String q = "";
        for(int propInd = 1; propInd < parsedType.length; propInd++) {
          // Every part after the first "q=" part goes into the accept parameters; parts before it
          // are type parameters.
          if(parsedType[propInd].trim().startsWith("q=")) {
            q = parsedType[propInd].trim().substring(2).trim();
            params = acceptParams;
          } else {
            params.add(parsedType[propInd]);
          }
        }
        typeParameters.add(typeParams);
        qualityValues.add(q);
        acceptParameters.add(acceptParams);
        // The list model is appended last, after the three vectors, so each index lines up across
        // all four.
        chosenTypeLM.addElement(parsedType[0].trim());
      }
    }
    // Refreshing the subtype list hides any parsed types that match the current combo type.
    jTypeCB_itemStateChanged(null);
  }

  /**
   * The name must be an HTTP token. When validation fails, the Add state is recomputed from the
   * field's current text.
   */
  void jAcceptParamNameTF_focusLost(FocusEvent e) {
    if( !jAcceptParamNameTF.getText().trim().equals("") ) {
      if( !InputDataVerifier.ValidateTextInput(jAcceptParamNameTF,"accept parameter's name", InputDataVerifier.TOKEN, ((ResendRequest)getParent()).httpParser) ) {
        enableAcceptParamAddBtn();
      }
    }
  }

  /**
   * Enter moves focus back rather than editing the field; any other key re-checks whether Add may
   * be enabled.
   */
  void jAcceptParamNameTF_keyReleased(KeyEvent e) {
    if(e.getKeyChar() == KeyEvent.VK_ENTER)
      jAcceptParamNameTF.transferFocusBackward();
    else
      enableAcceptParamAddBtn();
  }

  /**
   * The value is checked as a token. Add is not recomputed here, because Add depends only on the
   * name.
   */
  void jAcceptParamValueTF_focusLost(FocusEvent e) {
    if( !jAcceptParamValueTF.getText().trim().equals("") ) {
      InputDataVerifier.ValidateTextInput(jAcceptParamValueTF,"accept parameter's value", InputDataVerifier.TOKEN, ((ResendRequest)getParent()).httpParser);
    }
  }

  void jAcceptParamValueTF_keyReleased(KeyEvent e) {
    if(e.getKeyChar() == KeyEvent.VK_ENTER)
      jAcceptParamValueTF.transferFocusBackward();
  }

  /**
   * Builds "name" or "name=value" and adds it to the selected chosen type. A chosen type must be
   * selected, since its index picks the vector. Duplicates are found by exact, case-sensitive
   * string match and are silently skipped.
   */
  void jAddAcceptParamBtn_actionPerformed(ActionEvent e) {
    int index = jChosenTypeL.getSelectedIndex();
    String newParam = jAcceptParamNameTF.getText().trim();

    if(!jAcceptParamValueTF.getText().trim().equals(""))
      newParam += "=" + jAcceptParamValueTF.getText().trim();

    if(!chosenAcceptParamLM.contains(newParam)) {
      //add parameter to undelying list model
      chosenAcceptParamLM.addElement(newParam);

      //add parameter to underlying vector
      Vector params = (Vector)acceptParameters.get(index);
      params.add(newParam);
    }
  }

  /**
   * Joins the combo type and the selected subtype, for example "text" and "html" into "text/html".
   * Empty q and parameter entries are appended so all four collections keep the same length, and
   * the refresh then drops the new range from the subtype list.
   */
  void jAddBtn_actionPerformed(ActionEvent e) {
    String selectedType = (String)jTypeCB.getSelectedItem() + "/" +
                          (String)jSubtypeL.getSelectedValue();

    chosenTypeLM.addElement(selectedType);
    qualityValues.addElement("");
    typeParameters.addElement(new Vector());
    acceptParameters.addElement(new Vector());

    jTypeCB_itemStateChanged(null);
  }

  /**
   * Adds "name=value" to the selected chosen type unless it is already present. Names match
   * case-insensitively and values exactly.
   */
  void jAddParamBtn_actionPerformed(ActionEvent e) {
    int index = jChosenTypeL.getSelectedIndex();

    //verify if new parameter already exists in the list
    int ind;
    for(ind = 0; ind < chosenParamLM.size(); ind++) {
      // An entry is compared by name and value only when it splits into exactly two parts;
      // otherwise it is compared by name alone. For example, "a=b=c" splits into three parts and
      // matches on "a" only.
      String [] parsedParam = ((String)chosenParamLM.get(ind)).split("=");
      if(parsedParam.length == 2) { //parameter has a value
        if(jParamNameTF.getText().trim().equalsIgnoreCase(parsedParam[0]) &&
           jParamValueTF.getText().trim().equals(parsedParam[1])) {
          break;
        }
      } else { //parameter has no value
        if(jParamNameTF.getText().trim().equalsIgnoreCase(parsedParam[0])) {
          break;
        }
      }
    }
    // The loop ran to the end without a break, so no matching parameter exists.
    if(ind == chosenParamLM.size()) {
      String newParam = jParamNameTF.getText().trim()+"="+jParamValueTF.getText().trim();
      //add parameter to underlying list model
      chosenParamLM.addElement(newParam);

      //add parameter to underlying vector
      Vector params = (Vector)typeParameters.get(index);
      params.add(newParam);
    }
  }

  /**
   * Closes without setting isAcceptChanged, so getUpdatedField keeps returning null.
   */
  void jCancelBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  /**
   * The flag must be set before the dialog closes, so that the caller's getUpdatedField builds the
   * string.
   */
  void jOkBtn_actionPerformed(ActionEvent e) {
    isAcceptChanged = true;
    dispose();
  }

  void jParamNameTF_focusLost(FocusEvent e) {
    if( !jParamNameTF.getText().trim().equals("") ) {
      if( !InputDataVerifier.ValidateTextInput(jParamNameTF,"parameter's name", InputDataVerifier.TOKEN, ((ResendRequest)getParent()).httpParser) ) {
        enableParamAddBtn();
      }
    }
  }

  void jParamNameTF_keyReleased(KeyEvent e) {
    if(e.getKeyChar() == KeyEvent.VK_ENTER)
      jParamNameTF.transferFocusBackward();
    else
      enableParamAddBtn();
  }

  /**
   * Re-checks Add on typed keys as well as on key release.
   */
  void jParamNameTF_keyTyped(KeyEvent e) {
    enableParamAddBtn();
  }

  /**
   * Unlike names, a value may be either a token or a quoted string.
   */
  void jParamValueTF_focusLost(FocusEvent e) {
    if( !jParamValueTF.getText().trim().equals("") ) {
      if( !InputDataVerifier.ValidateTextInput(jParamValueTF,"parameter's value", InputDataVerifier.TOKEN_OR_QUOTED_STR, ((ResendRequest)getParent()).httpParser) ) {
        enableParamAddBtn();
      }
    }
  }

  /**
   * Enter moves focus back; otherwise Add follows the same both-fields-non-blank rule as
   * enableParamAddBtn.
   */
  void jParamValueTF_keyReleased(KeyEvent e) {
    if(e.getKeyChar() == KeyEvent.VK_ENTER)
      jParamValueTF.transferFocusBackward();
    else if( !jParamNameTF.getText().trim().equals("") && !jParamValueTF.getText().trim().equals(""))
      jAddParamBtn.setEnabled(true);
    else
      jAddParamBtn.setEnabled(false);
  }

  /**
   * Detaches the chosen-type selection listeners while q is edited, so changing the selection
   * cannot swap the displayed row mid-edit. It also records which row is being edited.
   */
  void jQualityTF_focusGained(FocusEvent e) {
	  //remove selection listeners from jChosenTypeL
		ListSelectionListener[] listeners = jChosenTypeL.getListSelectionListeners();
  	for(int ind = 0; ind < listeners.length; ind++)
    	jChosenTypeL.removeListSelectionListener(listeners[ind]);

    //get index when focus gained.
		selectedIndWhenFocus = jChosenTypeL.getSelectedIndex();
  }

  /**
   * An invalid q is replaced by the row's stored value, and the accept parameter controls are
   * re-evaluated for that text. A valid q is stored trimmed against the row recorded on focus
   * gain, not the current selection.
   */
  void jQualityTF_focusLost(FocusEvent e) {
		JTextField tf = (JTextField)e.getSource();
    //if quality is not valid, set it to its last valid value
    if( !InputDataVerifier.QualityVerifier(tf) ) {
      //reset quality text field to its last valid value
      tf.setText((String)qualityValues.get(selectedIndWhenFocus));
      enableAcceptParams();
    } else {
      //change quality value in the list
    	qualityValues.setElementAt(jQualityTF.getText().trim(),selectedIndWhenFocus);
    }
    // Re-attaches a chosen-type selection adapter in place of those removed in
    // jQualityTF_focusGained.
    jChosenTypeL.addListSelectionListener(new ChosenTypeList_ActionAdapter(this));
  }

  /**
   * Every key other than Enter runs enableAcceptParams, which also clears the accept parameter
   * name and value fields.
   */
  void jQualityTF_keyReleased(KeyEvent e) {
    if(e.getKeyChar() == KeyEvent.VK_ENTER)
      jQualityTF.transferFocusBackward();
    else {
      enableAcceptParams();
    }
  }

  /**
   * Removes the same selected index from both the vector and the list model. The vector goes
   * first, while the list selection still points at the entry being removed.
   */
  void jRemAcceptParamBtn_actionPerformed(ActionEvent e) {
    //get vector containing parameters that belong to the accept of selected type
    Vector params = (Vector)acceptParameters.get(jChosenTypeL.getSelectedIndex());
    //remove selected parameter from list
    params.remove(jChosenAcceptParamL.getSelectedIndex());
    //remove selected parameter from underlying list model
    chosenAcceptParamLM.remove(jChosenAcceptParamL.getSelectedIndex());
  }

  /**
   * Removes the selected range from all four parallel collections at once, then refreshes the
   * subtype list so the range can be offered again.
   */
  void jRemBtn_actionPerformed(ActionEvent e) {
    int ind = jChosenTypeL.getSelectedIndex();
    chosenTypeLM.removeElementAt(ind);
    //remove quality
    qualityValues.remove(ind);
    //remove parameters from underlying vector
    typeParameters.remove(ind);
    acceptParameters.remove(ind);

    jTypeCB_itemStateChanged(null);
  }

  /**
   * Removes the same selected index from the selected type's vector and from the list model, in
   * that order.
   */
  void jRemParamBtn_actionPerformed(ActionEvent e) {
    //get vector containing parameters that belong to the type of selected field
    Vector params = (Vector)typeParameters.get(jChosenTypeL.getSelectedIndex());
    //remove selected parameter from list
    params.remove(jChosenParamL.getSelectedIndex());
    //remove selected parameter from underlying list model
    chosenParamLM.remove(jChosenParamL.getSelectedIndex());
  }

  /**
   * Index 0 is "*", which offers only the "*" subtype and never reads mimeSubtypes. This
   * also covers the event fired when the first combo item is added in jbInit, before any subtypes
   * have been read. Subtypes whose type/subtype is already chosen are left out, compared
   * case-insensitively.
   */
  void jTypeCB_itemStateChanged(ItemEvent e) {
    int typeIndex = jTypeCB.getSelectedIndex();

    // "*" always comes first, so every type offers its wildcard subtype.
    Vector subtypeList = new Vector();
    subtypeList.add("*");
    if(typeIndex > 0)
      //if typeIndex is 0 then type is * so sub type is * too
      subtypeList.addAll(mimeSubtypes[typeIndex-1]);

    String mimeType;
    String type = (String)jTypeCB.getSelectedItem();

    subtypeLM.removeAllElements();
    for(int subtypeIndex = 0; subtypeIndex < subtypeList.size(); subtypeIndex++) {
      // Builds the full range for comparison, for example "text" and "html" give "text/html".
      mimeType = type + "/" + ((String)subtypeList.get(subtypeIndex)).trim();
      //check to see if type is already in the chosen list
      int chosenTypeIndex;
      // The empty-bodied loop scans for a case-insensitive match. For example, a chosen
      // "TEXT/HTML" hides "html" when the type is "text".
      for(chosenTypeIndex = 0;
          chosenTypeIndex < chosenTypeLM.size() &&
          !mimeType.equalsIgnoreCase(((String)chosenTypeLM.getElementAt(chosenTypeIndex)).trim());
          chosenTypeIndex++);
      // Reaching the end of the list means there was no match, so the subtype is still available.
      if(chosenTypeIndex == chosenTypeLM.size())
        //current sub type was not found in chosen list so add it to the list box
        subtypeLM.addElement(subtypeList.get(subtypeIndex));
    }
  } //jTypeCB_itemStateChanged

  /**
   * Sets up the controls, layout and event adapters, then fills the type combo and per-type
   * subtypes from mimeTypes.txt. It opens the file by a relative name and lets any read error
   * propagate to the constructor.
   */
  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new Accept_jCancelBtn_actionAdapter(this));
    jChosenParamL.setEnabled(false);
    jChosenParamL.setBorder(BorderFactory.createEtchedBorder());
    jChosenParamL.setFixedCellWidth( -1);
    jChosenParamL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jChosenParamL.addListSelectionListener(new ChosenParamList_ActionAdapter(this));
    jRemParamBtn.setSelected(false);
    jRemParamBtn.setEnabled(false);
    jRemParamBtn.setMargin(new Insets(2, 2, 2, 2));
    jRemParamBtn.setText("Rem");
    jRemParamBtn.addActionListener(new Accept_jRemParamBtn_actionAdapter(this));
    jLabel1.setText("Name");
    jLabel3.setText("Parameter");
    jAddBtn.setEnabled(false);
    jAddBtn.setMargin(new Insets(2, 2, 2, 2));
    jAddBtn.setText("Add");
    jAddBtn.addActionListener(new Accept_jAddBtn_actionAdapter(this));
    jRemBtn.setText("Rem");
    jRemBtn.addActionListener(new Accept_jRemBtn_actionAdapter(this));
    jRemBtn.setEnabled(false);
    jRemBtn.setMargin(new Insets(2, 2, 2, 2));
    jRemBtn.setSelected(false);
    jChosenTypeL.setBorder(BorderFactory.createEtchedBorder());
    jChosenTypeL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setLayout(xYLayout2);
    jLabel2.setText("Value");
    jAddParamBtn.setText("Add");
    jAddParamBtn.addActionListener(new Accept_jAddParamBtn_actionAdapter(this));
    jAddParamBtn.setEnabled(false);
    jAddParamBtn.setMargin(new Insets(2, 2, 2, 2));
    jTypeCB.addItemListener(new Accept_jTypeCB_itemAdapter(this));
    jParamNameTF.setEnabled(false);
    jParamNameTF.setText("");
    jParamNameTF.addFocusListener(new Accept_jParamNameTF_focusAdapter(this));
    jParamNameTF.addKeyListener(new Accept_jParamNameTF_keyAdapter(this));
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new Accept_jOkBtn_actionAdapter(this));
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    jSubtypeL.setBorder(BorderFactory.createEtchedBorder());
    jSubtypeL.addListSelectionListener(new SubtypeList_ActionAdapter(this));
    jChosenAcceptParamL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jChosenAcceptParamL.setEnabled(false);
    jChosenAcceptParamL.setBorder(BorderFactory.createEtchedBorder());
    jChosenAcceptParamL.addListSelectionListener(new ChosenAcceptParamList_ActionAdapter(this));
    jRemAcceptParamBtn.setText("Rem");
    jRemAcceptParamBtn.addActionListener(new Accept_jRemAcceptParamBtn_actionAdapter(this));
    jRemAcceptParamBtn.setEnabled(false);
    jRemAcceptParamBtn.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jRemAcceptParamBtn.setMargin(new Insets(2, 2, 2, 2));
    jRemAcceptParamBtn.setSelected(false);
    jLabel4.setText("Name");
    jPanel2.setLayout(xYLayout3);
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jLabel5.setText("Value");
    jAddAcceptParamBtn.setText("Add");
    jAddAcceptParamBtn.addActionListener(new Accept_jAddAcceptParamBtn_actionAdapter(this));
    jAddAcceptParamBtn.setEnabled(false);
    jAddAcceptParamBtn.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jAddAcceptParamBtn.setMargin(new Insets(2, 2, 2, 2));
    jAcceptParamNameTF.setEnabled(false);
    jAcceptParamNameTF.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jAcceptParamNameTF.setText("");
    jAcceptParamNameTF.addFocusListener(new Accept_jAcceptParamNameTF_focusAdapter(this));
    jAcceptParamNameTF.addKeyListener(new Accept_jAcceptParamNameTF_keyAdapter(this));
    jLabel6.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 16));
    jLabel6.setForeground(Color.black);
    jLabel6.setText("q");
    // jQualityTF_focusGained and focusLost remove and re-add this selection listener around every
    // q edit.
    jChosenTypeL.addListSelectionListener(new ChosenTypeList_ActionAdapter(this));
    jQualityTF.addFocusListener(new Accept_jQualityTF_focusAdapter(this));
    jQualityTF.setEnabled(false);
    jQualityTF.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jQualityTF.setText("");
    jQualityTF.addKeyListener(new Accept_jQualityTF_keyAdapter(this));
    jLabel7.setText("Accept Parameter");
    jParamValueTF.addKeyListener(new Accept_jParamValueTF_keyAdapter(this));
    jParamValueTF.setEnabled(false);
    jParamValueTF.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jParamValueTF.setEditable(true);
    jParamValueTF.addFocusListener(new Accept_jParamValueTF_focusAdapter(this));
    jAcceptParamValueTF.setEnabled(false);
    jAcceptParamValueTF.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jAcceptParamValueTF.addFocusListener(new Accept_jAcceptParamValueTF_focusAdapter(this));
    jAcceptParamValueTF.addKeyListener(new Accept_jAcceptParamValueTF_keyAdapter(this));
    setResizable(false);
    getContentPane().add(panel1);
    jPanel1.add(jRemParamBtn, new XYConstraints(140, 36, 43, 25));
    jPanel1.add(jAddParamBtn, new XYConstraints(140, 9, 43, 25));
    jPanel1.add(jParamNameTF,  new XYConstraints(49, 12, 81, 18));
    jPanel1.add(jLabel1,  new XYConstraints(9, 12, 56, 19));
    jPanel1.add(jLabel2,  new XYConstraints(9, 37, 56, 19));
    jPanel1.add(jParamValueTF,  new XYConstraints(49, 37, 81, 18));
    jPanel1.add(jScrollPane3, new XYConstraints(192, 6, 160, 61));
    jScrollPane3.getViewport().add(jChosenParamL, null);
    jPanel2.add(jLabel6,  new XYConstraints(13, 0, 32, 26));
    jPanel2.add(jAcceptParamNameTF,  new XYConstraints(50, 36, 81, 18));
    jPanel2.add(jAddAcceptParamBtn, new XYConstraints(141, 33, 43, 25));
    jPanel2.add(jRemAcceptParamBtn, new XYConstraints(141, 60, 43, 25));
    jPanel2.add(jAcceptParamValueTF,  new XYConstraints(50, 61, 81, 18));
    jPanel2.add(jLabel4,  new XYConstraints(10, 36, 56, 19));
    jPanel2.add(jLabel5,  new XYConstraints(10, 61, 56, 19));
    jPanel2.add(jScrollPane4,  new XYConstraints(192, 29, 160, 58));
    jPanel2.add(jQualityTF,  new XYConstraints(30, 10, 58, 18));
    jScrollPane4.getViewport().add(jChosenAcceptParamL, null);
    panel1.add(jCancelBtn,  new XYConstraints(332, 464, 63, -1));
    panel1.add(jOkBtn,  new XYConstraints(267, 464, 63, -1));
    panel1.add(jLabel7,  new XYConstraints(32, 340, 112, 18));
    panel1.add(jPanel2,      new XYConstraints(30, 358, 365, 101));
    panel1.add(jTypeCB, new XYConstraints(39, 24, 118, 25));
    panel1.add(jScrollPane2, new XYConstraints(251, 24, 132, 208));
    panel1.add(jAddBtn,  new XYConstraints(187, 49, 43, 25));
    panel1.add(jScrollPane1, new XYConstraints(38, 58, 119, 174));
    panel1.add(jLabel3,  new XYConstraints(32, 243, 76, 18));
    panel1.add(jRemBtn,  new XYConstraints(188, 75, 43, 25));
    panel1.add(jPanel1,    new XYConstraints(27, 263, 365, 76));
    jScrollPane1.getViewport().add(jSubtypeL, null);
    jScrollPane2.getViewport().add(jChosenTypeL, null);

    //Initialize Mime Types list box and read mime types from file
    FileInputStream inputFile = new FileInputStream("mimeTypes.txt");
    BufferedReader mimeTypesReader =
      new BufferedReader(new InputStreamReader(inputFile));

    //read the first line which should be the type
    String s;
    // The first line must be "[application]". On a mismatch an error dialog is shown, but reading
    // continues, and the line is consumed either way.
    if(!(mimeTypesReader.readLine()).equals("[application]"))
      JOptionPane.
       showMessageDialog(null, "The file containing mime types has "+
                                "been corrupted.", "Error",
                                JOptionPane.ERROR_MESSAGE);

    //read mime types from file
    jTypeCB.addItem("*"); //wild card for types
    // The file is read in one pass, one section per mimeTypes entry.
    for(int ind = 0; ind < mimeTypes.length; ind++) {
      //create Vector containing subtypes
      mimeSubtypes[ind] = new Vector();
      String nextTypeHeader = null;
      // Lines are collected until the header of the next type in mimeTypes. For the last type
      // nextTypeHeader is null, and equals(null) is false, so it reads to end of file. Headers must
      // appear in mimeTypes order, or later types get no subtypes.
      if(ind+1 < mimeTypes.length) //current index is not the last in mimeTypes
        nextTypeHeader = "[" + mimeTypes[ind+1] + "]";
      //read subtypes from file and put them in current Vector
      while ( (s = mimeTypesReader.readLine()) != null &&
               !s.trim().equals(nextTypeHeader) )
        mimeSubtypes[ind].add(s);

      // The type is added after its subtypes are read, at combo index ind+1. The earlier "*" item
      // already took index 0 and fired itemStateChanged without touching mimeSubtypes.
      jTypeCB.addItem(mimeTypes[ind]); //add type
    }
    // The reader is closed only when reading finishes without an exception.
    mimeTypesReader.close(); //close mimeTypes.txt file

    // The models are attached after the file is read; until then the lists show their initial
    // empty models.
    jSubtypeL.setModel(subtypeLM);
    jChosenTypeL.setModel(chosenTypeLM);
    jChosenParamL.setModel(chosenParamLM);
    jChosenAcceptParamL.setModel(chosenAcceptParamLM);
  }
}
