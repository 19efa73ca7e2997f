/*
 * Swing dialog that edits the value of a TE header: a list of transfer codings, each with its own
 * parameters, an optional q value and accept parameters that follow the q. initDlgWithCurrentField
 * parses an existing value into four parallel stores indexed by coding position: the coding list
 * model plus qualityValues, typeParameters and acceptParameters. The button and field handlers
 * edit those stores, and getUpdatedField joins them back into one header string. Every add or
 * remove has to touch all four stores at the same index. The supported order of use is:
 * initialise, show the dialog, then read getUpdatedField, which yields a string only after Ok was
 * pressed.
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
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The focus-lost validators cast getParent() to ResendRequest to reach its httpParser, so a
 * ResendRequest must own the dialog before any of those validators runs.
 */
public class TE extends JDialog implements HeaderFieldDlgExtInterface{
    JLabel jLabel9;
    JTextField jUnregisteredCodingTF;
    XYLayout xYLayout3;
    XYLayout xYLayout2;
    JScrollPane jScrollPane4;
    JScrollPane jScrollPane3;
    JScrollPane jScrollPane2;
    JComboBox jRegisteredCodingsCB;
    JCheckBox jTrailersCB;
    JTextField jAcceptParamNameTF;
    JTextField jAcceptParamValueTF;
    JButton jRemAcceptParamBtn;
    JLabel jLabel6;
    JButton jAddAcceptParamBtn;
    JLabel jLabel5;
    JList jChosenAcceptParamL;
    JLabel jLabel4;
    JTextField jQualityTF;
    JList jChosenCodingL;
    JButton jRemBtn;
    JLabel jLabel1;
    JLabel jLabel3;
    JLabel jLabel8;
    JPanel jPanel2;
    JPanel jPanel1;
    JTextField jParamNameTF;
    JLabel jLabel2;
    JTextField jParamValueTF;
    JList jChosenParamL;
    JButton jAddBtn;
    JLabel jLabel7;
    JButton jOkBtn;
    JButton jRemParamBtn;
    JButton jAddParamBtn;
    JButton jCancelBtn;
    
    /**
     * Set only by Ok and cleared by getUpdatedField, so a value is handed out once per Ok; Cancel
     * leaves it false.
     */
    boolean isTEchanged; //if field has been updated
    /**
     * Coding names in header order; index i here addresses entry i of qualityValues,
     * typeParameters and acceptParameters.
     */
    DefaultListModel chosenCodingLM; //chosen transfer codings
    /**
     * Holds only the selected coding's type parameters for display; the lasting copy is the Vector
     * in typeParameters at that coding's index.
     */
    DefaultListModel chosenParamLM;  //store params for each transfer coding
    /**
     * Holds only the selected coding's accept parameters for display; the lasting copy is the
     * Vector in acceptParameters at that coding's index.
     */
    DefaultListModel chosenAcceptParamLM; //store accept params for each transfer coding
    /**
     * One String per coding. An empty string means no q, and getUpdatedField then writes neither
     * the q nor the accept parameters.
     */
    Vector qualityValues;
    /**
     * Index of the coding that was selected when the q field gained focus; focusLost stores or
     * restores the q at this index even if the selection moved meanwhile.
     */
    int selectedIndWhenFocus;
    /**
     * One Vector of "name=value" strings per coding, written straight after the coding name.
     */
    Vector typeParameters;
    /**
     * One Vector per coding of "name" or "name=value" strings, written only after that coding's q.
     */
    Vector acceptParameters;
    
    JPanel panel1 = new JPanel();
    XYLayout xYLayout1 = new XYLayout();

    //Construct the dialog
    public TE() {
        this(null, "", false);
    }
    //Construct the dialog
    public TE(Dialog parent, String title, boolean modal) {
        super(parent, title, modal);
        
        jLabel9 = new JLabel();
        jUnregisteredCodingTF = new JTextField();
        xYLayout3 = new XYLayout();
        xYLayout2 = new XYLayout();
        jScrollPane4 = new JScrollPane();
        jScrollPane3 = new JScrollPane();
        jScrollPane2 = new JScrollPane();
        jRegisteredCodingsCB = new JComboBox();
        jTrailersCB = new JCheckBox();
        jAcceptParamNameTF = new JTextField();
        jAcceptParamValueTF = new JTextField();
        jRemAcceptParamBtn = new JButton();
        jLabel6 = new JLabel();
        jAddAcceptParamBtn = new JButton();
        jLabel5 = new JLabel();
        jChosenAcceptParamL = new JList();
        jLabel4 = new JLabel();
        jQualityTF = new JTextField();
        jChosenCodingL = new JList();
        jRemBtn = new JButton();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jLabel8 = new JLabel();
        jPanel2 = new JPanel();
        jPanel1 = new JPanel();
        jParamNameTF = new JTextField();
        jLabel2 = new JLabel();
        jParamValueTF = new JTextField();
        jChosenParamL = new JList();
        jAddBtn = new JButton();
        jLabel7 = new JLabel();
        jOkBtn = new JButton();
        jRemParamBtn = new JButton();
        jAddParamBtn = new JButton();
        jCancelBtn = new JButton();
        isTEchanged = false;
        chosenCodingLM = new DefaultListModel();
        chosenParamLM = new DefaultListModel();
        chosenAcceptParamLM = new DefaultListModel();
        qualityValues = new Vector();
        typeParameters = new Vector();
        acceptParameters = new Vector();
        // jbInit binds the lists to chosenCodingLM and the other models, so the models must
        // already exist when it runs. Any exception it throws is only printed, which can leave a
        // partly built dialog.
        try {
            jbInit();
            pack();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Accept parameters need only a name, since the value is optional, so the Add button follows
     * the name field alone.
     */
    void enableAcceptParamAddBtn()
    {
        if(jAcceptParamNameTF.getText().trim().equals("")) jAddAcceptParamBtn.setEnabled(false);
        else jAddAcceptParamBtn.setEnabled(true);
    }
    
    /**
     * Ties the accept-parameter controls to the q field, because accept parameters are written
     * only after a q. With a blank q the controls are disabled and the shown list and inputs are
     * emptied. Only the displayed model is cleared: the coding's Vector in acceptParameters keeps
     * its entries, which getUpdatedField skips while the stored q is empty. In the else branch the
     * Add and Rem buttons keep their state; Add then follows the name field through
     * enableAcceptParamAddBtn.
     */
    void enableAcceptParams()
    {
        if(jQualityTF.getText().trim().equals(""))
        {
            jAcceptParamNameTF.setEnabled(false);
            jAcceptParamValueTF.setEnabled(false);
            jAddAcceptParamBtn.setEnabled(false);
            jRemAcceptParamBtn.setEnabled(false);
            jChosenAcceptParamL.setEnabled(false);
            chosenAcceptParamLM.setSize(0);
            jAcceptParamNameTF.setText("");
            jAcceptParamValueTF.setText("");
        }
        else
        {
            jAcceptParamNameTF.setEnabled(true);
            jAcceptParamValueTF.setEnabled(true);
            jChosenAcceptParamL.setEnabled(true);
        }
    }
    
    /**
     * Type parameters are always stored as name=value, so both fields must be non-blank.
     */
    void enableParamAddBtn()
    {
        if( jParamNameTF.getText().trim().equals("") || jParamValueTF.getText().trim().equals("") ) jAddParamBtn.setEnabled(false);
        else jAddParamBtn.setEnabled(true);
    }
    
    //return string to set field content
    public String getUpdatedField()
    {
        // Joins the codings in list order: the name, then each type parameter prefixed by ";",
        // then, only for a non-empty q, ";q=" and the accept parameters, with ", " between
        // codings. Example: gzip with [level=1], q "0.5" and accept [x], followed by trailers with
        // nothing, gives "gzip;level=1;q=0.5;x, trailers". The method returns null unless Ok was
        // pressed since the last call, because the flag is cleared on the way in.
        String te = null;
        Vector params;
        
        if(isTEchanged)
        {
            isTEchanged = false;
            te = "";
            for(int ind = 0; ind < chosenCodingLM.size(); ++ind)
            {
                te += chosenCodingLM.get(ind);
                params = (Vector)typeParameters.get(ind);
                // Parameters are appended exactly as stored, with no space after the semicolon.
                for(int paramInd = 0; paramInd < params.size(); ++paramInd) te += ";" + params.get(paramInd);
                if(!((String)qualityValues.get(ind)).equals(""))
                {
                    te += ";q=" + ((String)qualityValues.get(ind)).trim();
                    params = (Vector)acceptParameters.get(ind);
                    for(int paramInd = 0; paramInd < params.size(); ++paramInd) te += ";" + params.get(paramInd);
                }
                te += ", ";
            }
            // Cuts the trailing ", " left after the last coding. With no codings te stays "", so
            // Ok on an empty list yields an empty field rather than null.
            if(chosenCodingLM.size() > 0) te = te.substring(0, te.length() - 2);
            return te;
        }
        return te; //no new value
    }
    
    //return index in chosenCodingLM of string or -1 if no string found
    private int indexOfIgnoreCase(String strToCheck)
    {
        // Linear case-insensitive scan of the coding names. strToCheck must be non-null because
        // equalsIgnoreCase is called on it.
        int listInd = 0;
        while((listInd < chosenCodingLM.size()) && !strToCheck.equalsIgnoreCase((String)chosenCodingLM.get(listInd))) ++listInd; 
        if(chosenCodingLM.size() == listInd) return -1;
        else return listInd;
    }
    
    //initialize transfer codings, parameters and accept parameters
    /*note: no input data verification (well-formed). That is, users could
    enter anything they like.  There's no limit to the number of codings,
    parameters or accept parameters, and each one contains any number of parameters
    or accept parameters respectively.
    */
    public void initDlgWithCurrentField(String currentTE) throws Exception
    {
        // Splits the value on commas into codings, then splits each coding on semicolons, with the
        // first piece as the name. Example: "gzip;a=1;q=0.5;b, trailers" gives gzip with type
        // [a=1], q "0.5" and accept [b], then trailers with nothing, and it ticks the Trailers
        // box. A blank value adds nothing, and currentTE must be non-null because trim is called
        // on it. Entries are appended to whatever the stores already hold.
        if(!currentTE.trim().equals(""))
        {
            String currentTEvalues[] = currentTE.split(",");
            String parsedType[];
            Vector typeParams;
            Vector acceptParams;
            Vector params;
            String q;
            
            for(int codingInd = 0; codingInd < currentTEvalues.length; ++codingInd)
            {
                parsedType = currentTEvalues[codingInd].trim().split(";");
                typeParams = new Vector();
                acceptParams = new Vector();
                // params starts as the type list and switches to the accept list at the q= piece,
                // so every piece after the q lands in acceptParams. Pieces other than the name and
                // q are kept untrimmed.
                params = typeParams;
                q = "";
                for(int paramInd = 1; paramInd < parsedType.length; ++paramInd)
                {
                    if(parsedType[paramInd].trim().startsWith("q="))
                    {
                        // substring(2) drops the "q=" prefix; a later q= piece would overwrite
                        // this value.
                        q = parsedType[paramInd].trim().substring(2).trim();
                        params = acceptParams;
                    }
                    else params.add(parsedType[paramInd]);
                }
                // All four stores grow together here, so their indexes stay aligned.
                typeParameters.add(typeParams);
                qualityValues.add(q);
                acceptParameters.add(acceptParams);
                chosenCodingLM.addElement(parsedType[0].trim());
                // Only the checkbox is ticked: a parsed trailers coding keeps its position instead
                // of moving to the front as the add handlers place it.
                if(parsedType[0].trim().equalsIgnoreCase("trailers")) jTrailersCB.setSelected(true);
            }
        }
    }
    
    /**
     * Checks a non-blank name as a token with the parent's parser. When the verifier returns
     * false, the Add button is recomputed from whatever text the field now holds.
     */
    void jAcceptParamNameTF_focusLost(FocusEvent e) {
        if(!jAcceptParamNameTF.getText().trim().equals(""))
        {
            if(!InputDataVerifier.ValidateTextInput(jAcceptParamNameTF, "accept parameter's name", InputDataVerifier.TOKEN, ((ResendRequest)getParent()).httpParser)) enableAcceptParamAddBtn();
        }
    }
    
    /**
     * Enter moves focus to the previous component, which fires this field's focusLost check; any
     * other key refreshes the Add button.
     */
    void jAcceptParamNameTF_keyReleased(KeyEvent e) {
        if(e.getKeyChar() == '\n')
        {
            jAcceptParamNameTF.transferFocusBackward();
        }
        else enableAcceptParamAddBtn();
    }
    
    /**
     * The value may be a token or a quoted string. The verifier's result is not used because no
     * button depends on the value.
     */
    void jAcceptParamValueTF_focusLost(FocusEvent e) {
        if(!jAcceptParamValueTF.getText().trim().equals(""))
        {
            InputDataVerifier.ValidateTextInput(jAcceptParamValueTF, "accept parameter's value", InputDataVerifier.TOKEN_OR_QUOTED_STR, ((ResendRequest)getParent()).httpParser);
        }
    }
    
    void jAcceptParamValueTF_keyReleased(KeyEvent e) {
        if(e.getKeyChar() == '\n')
        {
            jAcceptParamValueTF.transferFocusBackward();
        }
    }
    
    /**
     * Builds "name" or "name=value" from the trimmed fields and stores it in both the shown list
     * and the selected coding's Vector. A coding must be selected, since Vector.get(-1) throws.
     * The duplicate test is contains, so it is case-sensitive: after "x=1" a second "x=1" is
     * ignored but "X=1" is added.
     */
    void jAddAcceptParamBtn_actionPerformed(ActionEvent e) {
        int index = jChosenCodingL.getSelectedIndex();
        String newParam = jAcceptParamNameTF.getText().trim();
        if(!jAcceptParamValueTF.getText().trim().equals(""))
        {
            newParam += "=" + jAcceptParamValueTF.getText().trim();
        }
        if(!chosenAcceptParamLM.contains(newParam))
        {
            chosenAcceptParamLM.addElement(newParam);
            Vector params = (Vector)acceptParameters.get(index);
            params.add(newParam);
        }
    }
    
    /**
     * A non-blank unregistered field takes precedence; otherwise the combo choice is used. A name
     * already present, compared case-insensitively, leaves newCoding empty so nothing is added,
     * and the same holds for the combo's blank first item. New codings go to the end, except that
     * a typed trailers goes to index 0.
     */
    void jAddBtn_actionPerformed(ActionEvent e) {
        String newCoding = "";
        int insertAt = chosenCodingLM.size();
        String strToFind;
        if(jUnregisteredCodingTF.getText().trim().equals(""))
        {
            strToFind = (String)jRegisteredCodingsCB.getSelectedItem();
            if(InputDataVerifier.indexOfIgnoreCase(chosenCodingLM, strToFind) == -1) newCoding = strToFind;
        }
        else
        {
            strToFind = jUnregisteredCodingTF.getText().trim();
            if(InputDataVerifier.indexOfIgnoreCase(chosenCodingLM, strToFind) == -1)
            {
                newCoding = jUnregisteredCodingTF.getText();
                if(jUnregisteredCodingTF.getText().trim().equalsIgnoreCase("trailers"))
                {
                    insertAt = 0;
                    // A typed "trailers" goes to the front, where the checkbox puts it. Ticking the
                    // box here fires no ActionEvent, so it is not inserted twice.
                    jTrailersCB.setSelected(true);
                }
            }
        }
        // The vectors are filled before the model, in the same order as the checkbox handler and
        // for the same reason.
        if(!newCoding.equals(""))
        {
            qualityValues.add(insertAt, "");
            typeParameters.add(insertAt, new Vector());
            acceptParameters.add(insertAt, new Vector());
            chosenCodingLM.add(insertAt, newCoding);
        }     
    }
    
    /**
     * Stores "name=value" in both the shown list and the selected coding's Vector. The duplicate
     * check is case-insensitive over the shown list, and a coding must be selected for
     * typeParameters.get to succeed.
     */
    void jAddParamBtn_actionPerformed(ActionEvent e) {
        int index = jChosenCodingL.getSelectedIndex();
        String newParam = jParamNameTF.getText().trim() + "=" + jParamValueTF.getText().trim(); 
        if(InputDataVerifier.indexOfIgnoreCase(chosenParamLM, newParam) == -1)
        {
            chosenParamLM.addElement(newParam);
            Vector params = (Vector)typeParameters.get(index);
            params.add(newParam);
        }
    }
    
    void jCancelBtn_actionPerformed(ActionEvent e) {
        dispose();
    }
    
    /**
     * Only Ok sets the flag, so after Cancel getUpdatedField returns null.
     */
    void jOkBtn_actionPerformed(ActionEvent e) {
        isTEchanged = true;
        dispose();
    }
    
    void jParamNameTF_focusLost(FocusEvent e) {
        if(!jParamNameTF.getText().trim().equals(""))
        {
            if(!InputDataVerifier.ValidateTextInput(jParamNameTF, "parameter's name", InputDataVerifier.TOKEN,((ResendRequest)getParent()).httpParser)) enableParamAddBtn();
        }
    }
    
    void jParamNameTF_keyReleased(KeyEvent e) {
        if(e.getKeyChar() == '\n')
        {
            jParamNameTF.transferFocusBackward();    
        }
        else enableParamAddBtn();
    }
    
    void jParamNameTF_keyTyped(KeyEvent e) {
        enableParamAddBtn();
    }
    
    void jParamValueTF_focusLost(FocusEvent e) {
        if(!jParamValueTF.getText().trim().equals(""))
        {
            if(!InputDataVerifier.ValidateTextInput(jParamValueTF, "parameter's value", InputDataVerifier.TOKEN_OR_QUOTED_STR, (((ResendRequest)getParent()).httpParser))) enableParamAddBtn();
        }
    }
    
    void jParamValueTF_keyReleased(KeyEvent e) {
        if(e.getKeyChar() == '\n')
        {
            jParamValueTF.transferFocusBackward();    
        }
        else if(jParamNameTF.getText().trim().equals("") || jParamValueTF.getText().trim().equals("")) jAddParamBtn.setEnabled(false);
        else jAddParamBtn.setEnabled(true);
    }
    
    void jQualityTF_focusGained(FocusEvent e) {
        // Records which coding the q field belongs to, then detaches every selection listener of
        // the coding list. As a result, clicking another coding while the q field has focus cannot
        // reload the fields before focusLost has saved the q under the recorded index.
        selectedIndWhenFocus = jChosenCodingL.getSelectedIndex();
        //temporarily remove any selection change listeners
        ListSelectionListener listeners[] = jChosenCodingL.getListSelectionListeners();
        for(int ind = 0; ind < listeners.length; ++ind) jChosenCodingL.removeListSelectionListener(listeners[ind]);
    }
    
    /**
     * A q rejected by QualityVerifier is replaced with the value stored for the recorded coding,
     * and the accept controls are re-synced with that value; an accepted q is stored trimmed.
     * Either way one new adapter is attached, not the instances removed in focusGained.
     */
    void jQualityTF_focusLost(FocusEvent e) {
        JTextField tf = (JTextField)e.getSource();
        if(!InputDataVerifier.QualityVerifier(tf))
        {
            tf.setText((String)qualityValues.get(selectedIndWhenFocus));
            enableAcceptParams();
        }
        else qualityValues.setElementAt(jQualityTF.getText().trim(), selectedIndWhenFocus);
        ChosenCodingList_ActionAdapter listener = new ChosenCodingList_ActionAdapter(this);
        jChosenCodingL.addListSelectionListener(listener);
        // A coding chosen while the listeners were detached gets its own fields shown now.
        if(jChosenCodingL.getSelectedIndex() != selectedIndWhenFocus) listener.valueChanged(new ListSelectionEvent(jChosenCodingL, 0, 0, false));
    }
    
    /**
     * Enter moves focus away so that focusLost stores the q; other keys enable the
     * accept-parameter controls, or clear them when the text becomes blank.
     */
    void jQualityTF_keyReleased(KeyEvent e) {
        if(e.getKeyChar() == '\n') jQualityTF.transferFocusBackward();
        else enableAcceptParams();
    }
    
    /**
     * The combo and the unregistered field are exclusive: a non-blank combo choice clears the
     * field, and Add is enabled while either of them holds something.
     */
    void jRegisteredCodingsCB_itemStateChanged(ItemEvent e) {
        if(!jRegisteredCodingsCB.getSelectedItem().equals("")) jUnregisteredCodingTF.setText("");
        if(jRegisteredCodingsCB.getSelectedItem().equals("") && jUnregisteredCodingTF.getText().trim().equals("")) jAddBtn.setEnabled(false);
        else jAddBtn.setEnabled(true);
        
    }
    
    /**
     * Both reads of the accept list's selected index happen before the model changes, so the
     * Vector and the list drop the same position. This relies on the list showing the Vector's
     * entries in the same order, and it needs both a coding and an accept parameter selected.
     */
    void jRemAcceptParamBtn_actionPerformed(ActionEvent e) {
        Vector params = (Vector)acceptParameters.get(jChosenCodingL.getSelectedIndex());
        params.remove(jChosenAcceptParamL.getSelectedIndex());
        chosenAcceptParamLM.remove(jChosenAcceptParamL.getSelectedIndex());
    }
    
    /**
     * Drops the selected coding from all four stores at one index. Removing trailers also unticks
     * the checkbox, which fires no ActionEvent, so jTrailersCB_actionPerformed does not run a
     * second removal.
     */
    void jRemBtn_actionPerformed(ActionEvent e) {
        int ind = jChosenCodingL.getSelectedIndex();
        String remType = (String)chosenCodingLM.getElementAt(ind);
        if(remType.equalsIgnoreCase("trailers")) jTrailersCB.setSelected(false);
        chosenCodingLM.removeElementAt(ind);
        qualityValues.remove(ind);
        typeParameters.remove(ind);
        acceptParameters.remove(ind);
    }
    
    /**
     * As with accept parameters, the parameter list's selected index is read for both removals
     * before the model shrinks, keeping the Vector and the shown list in step.
     */
    void jRemParamBtn_actionPerformed(ActionEvent e) {
        Vector params = (Vector)typeParameters.get(jChosenCodingL.getSelectedIndex());
        params.remove(jChosenParamL.getSelectedIndex());
        chosenParamLM.remove(jChosenParamL.getSelectedIndex());
    }
    
    /**
     * Ticking the box inserts "Trailers" at the front with an empty q and parameters; unticking
     * removes the entry that matches trailers case-insensitively.
     */
    void jTrailersCB_actionPerformed(ActionEvent e) {
        if(jTrailersCB.isSelected())
        {
            // Vectors first: the model's insert moves the selection, whose listener reads them.
            qualityValues.add(0, "");
            typeParameters.add(0, new Vector());
            acceptParameters.add(0, new Vector());
            chosenCodingLM.add(0, "Trailers");
        }
        else
        {
           // The coding is found by name, and all four entries are dropped at its index.
           int ind = InputDataVerifier.indexOfIgnoreCase(chosenCodingLM, "Trailers");
           qualityValues.remove(ind);
           typeParameters.remove(ind);
           acceptParameters.remove(ind);
           chosenCodingLM.remove(ind);
        }
    }
    
    /**
     * A typed coding is checked as a token; the verifier's result is not used here.
     */
    void jUnregisteredCodingTF_focusLost(FocusEvent e) {
        if(!jUnregisteredCodingTF.getText().trim().equals(""))
        {
            InputDataVerifier.ValidateTextInput(jUnregisteredCodingTF, "transfer extension's value", InputDataVerifier.TOKEN, ((ResendRequest)getParent()).httpParser);
        }
    }
    
    /**
     * Typing resets the combo to its blank first item, so the two inputs never both hold a coding,
     * and an empty field disables Add. Enter moves focus back, which triggers the token check in
     * focusLost.
     */
    void jUnregisteredCodingTF_keyReleased(KeyEvent e) {
        if(!jUnregisteredCodingTF.getText().equals(""))
        {
            jRegisteredCodingsCB.setSelectedIndex(0);
            jAddBtn.setEnabled(true);
        }
        else jAddBtn.setEnabled(false);
        if(e.getKeyChar() == '\n')
        {
            jUnregisteredCodingTF.transferFocusBackward();
        }
    }
    
    /**
     * Places every control at absolute XYLayout positions and registers one adapter per event
     * source. The parameter and accept-parameter fields, lists and buttons, the q field and the
     * Rem buttons all start disabled.
     */
    private void jbInit() throws Exception {
        panel1.setLayout(xYLayout1);
        jLabel4.setText("Name");
        jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
        jCancelBtn.setText("Cancel");
        jCancelBtn.addActionListener(new TE_jCancelBtn_actionAdapter(this));
        jAddAcceptParamBtn.setText("Add");
        jAddAcceptParamBtn.addActionListener(new TE_jAddAcceptParamBtn_actionAdapter(this));
        jAddAcceptParamBtn.setEnabled(false);
        jAddAcceptParamBtn.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
        jAddAcceptParamBtn.setMargin(new Insets(2, 2, 2, 2));
        jChosenAcceptParamL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jChosenAcceptParamL.setEnabled(false);
        jChosenAcceptParamL.setBorder(BorderFactory.createEtchedBorder());
        jChosenAcceptParamL.addListSelectionListener(new ChosenAcceptParamListTE_ActionAdapter(this));
        jLabel1.setText("Name");
        jLabel3.setText("Parameter");
        jRemBtn.setText("Rem");
        jRemBtn.addActionListener(new TE_jRemBtn_actionAdapter(this));
        jRemBtn.setEnabled(false);
        jRemBtn.setMargin(new Insets(2, 2, 2, 2));
        jRemBtn.setSelected(false);
        jChosenCodingL.setBorder(BorderFactory.createEtchedBorder());
        jChosenCodingL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jChosenCodingL.addListSelectionListener(new ChosenCodingList_ActionAdapter(this));
        jLabel2.setText("Value");
        jQualityTF.setEnabled(false);
        jQualityTF.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
        jQualityTF.setText("");
        jQualityTF.addKeyListener(new TE_jQualityTF_keyAdapter(this));
        jQualityTF.addFocusListener(new TE_jQualityTF_focusAdapter(this));
        jAddParamBtn.setText("Add");
        jAddParamBtn.addActionListener(new TE_jAddParamBtn_actionAdapter(this));
        jAddParamBtn.setEnabled(false);
        jAddParamBtn.setMargin(new Insets(2, 2, 2, 2));
        jPanel2.setLayout(xYLayout3);
        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jOkBtn.setText("Ok");
        jOkBtn.addActionListener(new TE_jOkBtn_actionAdapter(this));
        jOkBtn.setMargin(new Insets(2, 2, 2, 2));
        jParamValueTF.setEnabled(false);
        jParamValueTF.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
        jParamValueTF.setEditable(true);
        jParamValueTF.addKeyListener(new TE_jParamValueTF_keyAdapter(this));
        jParamValueTF.addFocusListener(new TE_jParamValueTF_focusAdapter(this));
        jRemParamBtn.setSelected(false);
        jRemParamBtn.setEnabled(false);
        jRemParamBtn.setMargin(new Insets(2, 2, 2, 2));
        jRemParamBtn.setText("Rem");
        jRemParamBtn.addActionListener(new TE_jRemParamBtn_actionAdapter(this));
        jChosenParamL.setEnabled(false);
        jChosenParamL.setBorder(BorderFactory.createEtchedBorder());
        jChosenParamL.setFixedCellWidth(-1);
        jChosenParamL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jChosenParamL.addListSelectionListener(new ChosenParamListTE_ActionAdapter(this));
        jLabel7.setText("Accept Parameter");
        jAddBtn.setEnabled(false);
        jAddBtn.setMargin(new Insets(2, 2, 2, 2));
        jAddBtn.setText("Add");
        jAddBtn.addActionListener(new TE_jAddBtn_actionAdapter(this));
        jParamNameTF.setEnabled(false);
        jParamNameTF.setText("");
        jParamNameTF.addKeyListener(new TE_jParamNameTF_keyAdapter(this));
        jParamNameTF.addFocusListener(new TE_jParamNameTF_focusAdapter(this));
        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jPanel1.setLayout(xYLayout2);
        jLabel6.setFont(new Font("Times New Roman", Font.PLAIN, 16));
        jLabel6.setForeground(Color.black);
        jLabel6.setText("q");
        jAcceptParamValueTF.setEnabled(false);
        jAcceptParamValueTF.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
        jAcceptParamValueTF.addKeyListener(new TE_jAcceptParamValueTF_keyAdapter(this));
        jAcceptParamValueTF.addFocusListener(new TE_jAcceptParamValueTF_focusAdapter(this));
        jLabel5.setText("Value");
        jRemAcceptParamBtn.setText("Rem");
        jRemAcceptParamBtn.addActionListener(new TE_jRemAcceptParamBtn_actionAdapter(this));
        jRemAcceptParamBtn.setEnabled(false);
        jRemAcceptParamBtn.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
        jRemAcceptParamBtn.setMargin(new Insets(2, 2, 2, 2));
        jRemAcceptParamBtn.setSelected(false);
        jAcceptParamNameTF.setEnabled(false);
        jAcceptParamNameTF.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
        jAcceptParamNameTF.setText("");
        jAcceptParamNameTF.addKeyListener(new TE_jAcceptParamNameTF_keyAdapter(this));
        jAcceptParamNameTF.addFocusListener(new TE_jAcceptParamNameTF_focusAdapter(this));
        jTrailersCB.setText("Trailers");
        jTrailersCB.addActionListener(new TE_jTrailersCB_actionAdapter(this));
        jLabel8.setVerifyInputWhenFocusTarget(true);
        jLabel8.setText("Registered Codings");
        jLabel9.setText("Unregistered Coding");
        jUnregisteredCodingTF.setText("");
        jUnregisteredCodingTF.addFocusListener(new TE_jUnregisteredCodingTF_focusAdapter(this));
        jUnregisteredCodingTF.addKeyListener(new TE_jUnregisteredCodingTF_keyAdapter(this));
        jRegisteredCodingsCB.addItemListener(new TE_jRegisteredCodingsCB_itemAdapter(this));
        setResizable(false);
        getContentPane().add(panel1);
        jPanel2.add(jLabel6, new XYConstraints(13, 0, 32, 26));
        jPanel2.add(jAcceptParamNameTF, new XYConstraints(50, 36, 81, 18));
        jPanel2.add(jAddAcceptParamBtn, new XYConstraints(141, 33, 43, 25));
        jPanel2.add(jRemAcceptParamBtn, new XYConstraints(141, 60, 43, 25));
        jPanel2.add(jAcceptParamValueTF, new XYConstraints(50, 61, 81, 18));
        jPanel2.add(jLabel4, new XYConstraints(10, 36, 56, 19));
        jPanel2.add(jLabel5, new XYConstraints(10, 61, 56, 19));
        jPanel2.add(jScrollPane4, new XYConstraints(192, 29, 160, 58));
        jPanel2.add(jQualityTF, new XYConstraints(30, 10, 58, 18));
        panel1.add(jLabel8, new XYConstraints(34, 55, 141, 18));
        panel1.add(jRegisteredCodingsCB, new XYConstraints(34, 75, 118, 18));
        panel1.add(jTrailersCB, new XYConstraints(34, 25, 110, 22));
        panel1.add(jLabel9, new XYConstraints(34, 97, 114, 20));
        panel1.add(jUnregisteredCodingTF, new XYConstraints(34, 117, 120, 18));
        jScrollPane4.getViewport().add(jChosenAcceptParamL, null);
        panel1.add(jScrollPane2, new XYConstraints(247, 25, 132, 118));
        panel1.add(jAddBtn, new XYConstraints(183, 50, 43, 25));
        jScrollPane2.getViewport().add(jChosenCodingL, null);
        jPanel1.add(jRemParamBtn, new XYConstraints(140, 36, 43, 25));
        jPanel1.add(jAddParamBtn, new XYConstraints(140, 9, 43, 25));
        jPanel1.add(jParamNameTF, new XYConstraints(49, 12, 81, 18));
        jPanel1.add(jLabel1, new XYConstraints(9, 12, 56, 19));
        jPanel1.add(jLabel2, new XYConstraints(9, 37, 56, 19));
        jPanel1.add(jParamValueTF, new XYConstraints(49, 37, 81, 18));
        jPanel1.add(jScrollPane3, new XYConstraints(192, 6, 160, 61));
        panel1.add(jCancelBtn, new XYConstraints(330, 383, 63, -1));
        panel1.add(jLabel3, new XYConstraints(30, 162, 76, 18));
        panel1.add(jPanel2, new XYConstraints(28, 277, 365, 101));
        jScrollPane3.getViewport().add(jChosenParamL, null);
        panel1.add(jRemBtn, new XYConstraints(184, 76, 43, 25));
        panel1.add(jOkBtn, new XYConstraints(265, 383, 63, -1));
        panel1.add(jLabel7, new XYConstraints(30, 259, 112, 18));
        panel1.add(jPanel1, new XYConstraints(25, 182, 365, 76));
        // The blank first item means no registered coding. jUnregisteredCodingTF_keyReleased
        // returns to it through index 0, and jAddBtn_actionPerformed adds nothing for it.
        jRegisteredCodingsCB.addItem("");
        jRegisteredCodingsCB.addItem("identity");
        jRegisteredCodingsCB.addItem("gzip");
        jRegisteredCodingsCB.addItem("compress");
        jRegisteredCodingsCB.addItem("deflate");
        // Binds each list to the model the handlers edit, so changes to chosenCodingLM and the
        // parameter models show up in the lists directly.
        jChosenCodingL.setModel(chosenCodingLM);
        jChosenParamL.setModel(chosenParamLM);
        jChosenAcceptParamL.setModel(chosenAcceptParamLM);
    }
    
}
