/*
 * Shows a dialog where the user builds a comma-separated list of language entries, each either a
 * language code joined to a country code or a registered language tag, read from three text files
 * in the working directory. The constructor lays out the lists and loads the language and country
 * code files. initDlgWithCurrentField then fills the chosen list from an existing value and loads
 * the tag file. The Add and Rem handlers move entries in and out of the chosen list while keeping
 * registeredLangEntries index-aligned with it. OK sets a flag that lets getUpdatedField return the
 * joined value once; Cancel only closes.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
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
import javax.swing.ListSelectionModel;

/**
 * This class displays a dialog
 * that allows the user to pick a language and a country.
 */
public class ContentLanguage extends JDialog implements HeaderFieldDlgExtInterface {
    JPanel panel1 = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    JLabel jLabel1;
    JList jLanguageCodeL;
    JButton jCancelBtn;
    JScrollPane jScrollPane1;
    JButton jAddBtn;
    JList jChosenLanguageL;
    JLabel jLabel2;
    JLabel jLabel3;
    JList jLanguageTagL;
    JScrollPane jScrollPane3;
    JPanel jPanel2;
    JButton jOkBtn;
    JButton jRemBtn;
    JPanel jPanel1;
    XYLayout xYLayout3;
    JList jCountryCodeL;
    JScrollPane jScrollPane2;
    JScrollPane jScrollPane4;
    XYLayout xYLayout2;
    /**
     * Index-aligned with chosenLanguageLM: each slot holds the full tag-list entry, tag plus
     * description, when that chosen language came from the registered tag list, and "" otherwise.
     * Rem relies on this to return tags to the available list.
     */
    Vector registeredLangEntries;
    /**
     * Set only by OK and cleared by getUpdatedField, so each OK yields one non-null result.
     */
    boolean isContentLangChanged;
    /**
     * Backing models for the chosen, language code, country code and tag lists; jbInit installs
     * each on its matching JList.
     */
    DefaultListModel chosenLanguageLM;
    DefaultListModel languageCodeLM;
    DefaultListModel countryCodeLM;
    DefaultListModel languageTagLM;

 /**
  * Creates an unowned, non-modal dialog with an empty title.
  */
 public ContentLanguage() {
        this(null, "", false);
    }
    public ContentLanguage(Dialog parent, String title, boolean modal) {
        super(parent, title, modal);
        jCancelBtn = new JButton();
        jScrollPane1 = new JScrollPane();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jChosenLanguageL = new JList();
        jAddBtn = new JButton();
        jRemBtn = new JButton();
        jPanel1 = new JPanel();
        jLanguageTagL = new JList();
        jLabel2 = new JLabel();
        jLanguageCodeL = new JList();
        jScrollPane4 = new JScrollPane();
        xYLayout3 = new XYLayout();
        xYLayout2 = new XYLayout();
        jPanel2 = new JPanel();
        jOkBtn = new JButton();
        jScrollPane3 = new JScrollPane();
        jCountryCodeL = new JList();
        jScrollPane2 = new JScrollPane();
        // The models and the entry vector must exist before jbInit, which installs the models and
        // fills two of them from files.
        registeredLangEntries = new Vector();
        isContentLangChanged = false;
        chosenLanguageLM = new DefaultListModel();
        languageCodeLM = new DefaultListModel();
        countryCodeLM = new DefaultListModel();
        languageTagLM = new DefaultListModel();

        // Any exception from layout setup is only printed, so the dialog may still be shown partly
        // built.
        try {
            jbInit();
            pack();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null unless OK was pressed since the last call; otherwise joins the chosen entries
     * with ", ", e.g. "ab-XY" and "cd" give "ab-XY, cd", and an empty chosen list gives "".
     * Clearing the flag first means a second call returns null.
     */
    public String getUpdatedField(){
    	String contentLanguage = null;
        //If user requested content-Language to be added to the request message, we return this
        if (isContentLangChanged) {
            isContentLangChanged = false;
            contentLanguage = "";
            for (int langInd = 0; langInd < chosenLanguageLM.size(); langInd++) {
                contentLanguage += chosenLanguageLM.get(langInd) + ", ";
            }
            if (!contentLanguage.equals("")) {
                // Drops the trailing ", " left by the loop: "ab-XY, cd, " loses its last two
                // characters.
                contentLanguage = contentLanguage.substring(0, contentLanguage.length() - 2);
            }
            return contentLanguage;
        }
        else {
        	return contentLanguage;
        }
    }
    
    /**
     * Initiates content languages and language types already appended to the 
     * content-language header field of message
     */
    public void initDlgWithCurrentField(String currentContentLanguage) throws Exception {
        //Pulling out content-languages from the current field value
        if (!currentContentLanguage.trim().equals("")) {
        	// Each comma-separated entry is trimmed and gets a "" slot. This keeps
        	// registeredLangEntries the same length as the chosen list before the tag file can
        	// overwrite slots. A null argument throws at trim().
        	String[] currentLang = currentContentLanguage.split(",");
            for (int langInd = 0; langInd < currentLang.length; langInd++) {
                chosenLanguageLM.addElement(currentLang[langInd].trim());
                registeredLangEntries.addElement("");
            }
        }
        // Must run after the chosen list is filled, so tags already in use go into
        // registeredLangEntries instead of the available list. This is the only place the tag list is
        // loaded.
        initiateRegisteredLangTagList(languageTagLM);
     }
    
    /**
     * Method for reading the countryCodes.txt file and initializing the list of country codes with their descriptions.
     */
    public void initiateCountryCodeList(DefaultListModel countryCodeLM) {
        // Reads countryCodes.txt as three-line records: code, description, blank separator. Lines
        // "ab" and "Name" become the entry "ab (Name)". A record is added only when its third line
        // is read.
        BufferedReader countryCodeReader = null;
        try {
            countryCodeReader = new BufferedReader(new InputStreamReader(new FileInputStream("countryCodes.txt")));
            String s;
            String countryCode = "";
            // Line position within the current record; the post-increment in the switch moves it
            // to the next case, and case 3 resets it.
            byte part = 1;
            while ((s = countryCodeReader.readLine()) != null) {
                switch (part++) {
                //country code
                case 1:
                    countryCode = s.trim();
                    break;
                //description of the country code
                case 2:
                    countryCode += (" (" + s.trim() + ")");
                    break;
                //end of a section
                case 3:
                    part = 1;
                    countryCodeLM.addElement(countryCode);
                    // A non-blank separator means the records are out of step; the current entry
                    // is kept, an error dialog is shown and reading stops with the entries loaded
                    // so far.
                    if (!s.trim().equals("")) {
                        JOptionPane.showMessageDialog(this, "coutryCodes.txt has been corrupted. All the country codes won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    break;
                }
            }
        }
        catch (FileNotFoundException ex) {
            // A missing or unreadable file leaves the list empty or partial; the error is reported
            // with this dialog as parent.
            JOptionPane.showMessageDialog(this, "countryCodes.txt could not be found. You might have to reinstall the software.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        catch (IOException ex) {
            JOptionPane.showMessageDialog(this, "An IO exception occured while reading countryCodes.txt. All the language codes won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            try {
                // Close failures are ignored because the entries are already in the model.
                if (countryCodeReader != null)
                    countryCodeReader.close();
            }
            catch (IOException ex) {
            }
        }

    }

    /**
     * Method for reading the "languageCodes.txt" file 
     * and initializing the list of language codes with their descriptions.
     */
     public void initiateLanguageCodeList(DefaultListModel languageCodeLM) {
        // Reads languageCodes.txt as four-line records: code, alternative code or "none",
        // description, blank separator. With lines "abc", "ab", "Name" the entry is "ab (Name)";
        // with "none" as the second line it is "abc (Name)".
        BufferedReader languageCodeReader = null;
        try {
            languageCodeReader = new BufferedReader(new InputStreamReader(new FileInputStream("languageCodes.txt")));
            String s;
            String languageCode = "";
            byte part = 1;
            while ((s = languageCodeReader.readLine()) != null) {
                switch (part++) {
                //language code
                case 1:
                    languageCode = s.trim();
                    break;
                //alternative code, "none" keeps the first one
                case 2:
                    // The "none" test uses the untrimmed line, while the replacement value is
                    // trimmed.
                    if (!s.equals("none"))
                        languageCode = s.trim();
                    break;
                //description of the language code
                case 3:
                    languageCode += (" (" + s.trim() + ")");
                    break;
                //end of a section
                case 4:
                    part = 1;
                    languageCodeLM.addElement(languageCode);
                    // Same separator check as the country file: entries read so far stay loaded.
                    if (!s.trim().equals("")) {
                        JOptionPane.showMessageDialog(this, "languageCodes.txt has been corrupted. All the language codes won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    break;
               }
            }
        }
        catch (FileNotFoundException ex) {
            JOptionPane.showMessageDialog(this, "languageCodes.txt could not be found. You might have to reinstall the software.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        catch (IOException ex) {
            JOptionPane.showMessageDialog(this, "An IO exception occured while reading languageCodes.txt. All the language codes won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            try {
                if (languageCodeReader != null)
                    languageCodeReader.close();
            }
            catch (IOException ex) {
            }
        }
    }

    /**
     * Method for reading the file from "registeredLangTypes.txt" and initializing the list of 
     * language tags with their appropriate descriptions.
     */
     public void initiateRegisteredLangTagList(DefaultListModel registeredLangTagLM) {
     // Reads registeredLangTypes.txt as three-line records: tag, description, separator. A tag
     // that exactly equals a chosen entry fills that entry's slot in registeredLangEntries; any
     // other tag is offered in the available list. E.g. with chosen entries "cd" and "x-ab", the
     // record "x-ab", "Desc" sets slot 1 to "x-ab (Desc)" and is not listed. The slots must
     // already exist, so the "" padding from initDlgWithCurrentField comes first.
     BufferedReader registeredLangTagReader = null;
         try {
            registeredLangTagReader = new BufferedReader(new InputStreamReader(new FileInputStream("registeredLangTypes.txt")));
          
             String s;
            String registeredLangTag = "";
            String description = "";
            byte part = 1;
            while ((s = registeredLangTagReader.readLine()) != null) {
                switch (part++) {
                //Language Tag name
                case 1:
                    registeredLangTag = s.trim();
                    break;
                    	//description of the language tag
                 case 2:
                    description = " (" + s.trim() + ")";
                    break;
                   //end of a section
                case 3:
                    part = 1;
                     // Accepts one or more groups of one to eight letters joined by hyphens, such
                     // as "x-ab"; records whose tag fails are skipped without being added or
                     // checked.
                     if (registeredLangTag.matches("(?:\\p{Alpha}{1,8}(?:-\\p{Alpha}{1,8})*)")) {
                        int ind = 0;
                        // Linear, case-sensitive search; ind ends equal to the size when no chosen
                        // entry matches.
                        while (ind < chosenLanguageLM.size() && (!registeredLangTag.equals(chosenLanguageLM.get(ind)))) {
                            ind++;
                        }
                        if (ind == chosenLanguageLM.size()) {
                            registeredLangTagLM.addElement(registeredLangTag + description);
                        }
                        else{
                            registeredLangEntries.setElementAt(registeredLangTag + description, ind);
                        }
                        // This separator check sits inside the pattern branch, so it runs only for
                        // matching tags.
                        if (!s.trim().equals("")) {
                            JOptionPane.showMessageDialog(this, "registeredLangTypes.txt has been corrupted. All the registered language types won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
                            return;
                        }
                        }
                }
            }
        }
        catch (FileNotFoundException ex) {
            // These two error dialogs use a null parent, unlike those of the code-file readers.
            JOptionPane.showMessageDialog(null, "registeredLangTags.txt could not be found. You might have to reinstall the software.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        catch (IOException ex) {
            JOptionPane.showMessageDialog(null, "An IO exception occured while reading registeredLangTags.txt. All the language codes won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            try {
                if (registeredLangTagReader != null)
                    registeredLangTagReader.close();
            }
            catch (IOException ex) {
            }
        }
    }
    //to interact with button events - performs the action corresponding to a button that is pressed
    

    void jAddBtn_actionPerformed(ActionEvent e) {
        // With no tag selected, the entry is the first word of the selected language code, a
        // hyphen and the first word of the selected country code: "ab (Name)" and "XY (Land)" give
        // "ab-XY", and "" is pushed to registeredLangEntries. With a tag selected, its first word
        // is used, its full entry is recorded and it leaves the available list.
        String lang;
        if (jLanguageTagL.isSelectionEmpty()) {
            lang = ((String) jLanguageCodeL.getSelectedValue()).split(" ")[0];
            // An empty first word, from a blank code line, gets no country suffix.
            if (!lang.equals("")) {
                lang += ("-" + ((String) jCountryCodeL.getSelectedValue()).split(" ")[0]);
            }
            registeredLangEntries.add("");
        }
        else{
            lang = ((String) jLanguageTagL.getSelectedValue()).split(" ")[0];
            registeredLangEntries.add(jLanguageTagL.getSelectedValue());
            languageTagLM.removeElement(jLanguageTagL.getSelectedValue());
        }
        // A duplicate leaves the chosen list unchanged and pops the slot just pushed, so both
        // lists keep the same length.
        if(!chosenLanguageLM.contains(lang)) chosenLanguageLM.addElement(lang);
        else registeredLangEntries.remove(registeredLangEntries.size() - 1);
    }

    /**On cancel, the user must be brought to the Header field dialog and must not change content language on the header*/
    void jCancelBtn_actionPerformed(ActionEvent e) {
        // Closes without touching isContentLangChanged, so Cancel never makes getUpdatedField
        // return a value.
        dispose();
    }

    /**On clicking "OK", user should be brought to HeaderFieldDlg and should include the updated 
    content language into the text field*/
    void jOkBtn_actionPerformed(ActionEvent e) {
        // The flag is set before closing; dispose leaves the chosen model filled, so
        // getUpdatedField can still read it afterwards.
        isContentLangChanged = true;
        dispose();
    }

    void jRemBtn_actionPerformed(ActionEvent e) {
        // Uses the selected index for both removals so the two lists stay aligned. A non-empty
        // slot means the entry came from the tag list, and its full text goes back to the top of
        // the available list.
        int index = jChosenLanguageL.getSelectedIndex();
         if (!((String) registeredLangEntries.get(index)).equals("")) {
             String removedLang = (String) registeredLangEntries.get(index);
                 languageTagLM.add(0, removedLang);
        }
        chosenLanguageLM.removeElementAt(index);
        registeredLangEntries.remove(index);
    }

    /**
     * Lays out the panels with absolute XYLayout positions, wires each button and list to its
     * adapter, installs the list models, then loads the language and country code files.
     */
    private void jbInit() throws Exception  {
        
        panel1.setLayout(xYLayout1);
        jCancelBtn.addActionListener(new ContentLanguage_jCancelBtn_actionAdapter(this));
        jCancelBtn.setText("Cancel");
        jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
        jLabel1.setText("Language and Country Code");
        jLabel3.setText("Registred Language Tag");
        jChosenLanguageL.setBorder(BorderFactory.createEtchedBorder());
        jChosenLanguageL.addListSelectionListener(new ChosenLanguageListCL_ActionAdapter(this));
        jAddBtn.addActionListener(new ContentLanguage_jAddBtn_actionAdapter(this));
        // Add and Rem start disabled.
        jAddBtn.setEnabled(false);
        jAddBtn.setVerifyInputWhenFocusTarget(true);
        jAddBtn.setText("Add");
        jRemBtn.addActionListener(new ContentLanguage_jRemBtn_actionAdapter(this));
        jRemBtn.setText("Rem");
        jRemBtn.setEnabled(false);
        jRemBtn.setVerifyInputWhenFocusTarget(true);
        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jPanel1.setLayout(xYLayout3);
        jLanguageTagL.setBorder(BorderFactory.createEtchedBorder());
        jLanguageTagL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jLanguageTagL.addListSelectionListener(new RegisteredLangTagListCL_ActionAdapter(this));
        jLabel2.setText("OR");
        jLanguageCodeL.setEnabled(true);
        jLanguageCodeL.setBorder(BorderFactory.createEtchedBorder());
        jLanguageCodeL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jLanguageCodeL.addListSelectionListener(new LanguageCodeListCL_ActionAdapter(this));
        jPanel2.setLayout(xYLayout2);
        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jOkBtn.setText("Ok");
        jOkBtn.addActionListener(new ContentLanguage_jOkBtn_actionAdapter(this));
        jOkBtn.setMargin(new Insets(2, 2, 2, 2));
        jCountryCodeL.setBorder(BorderFactory.createEtchedBorder());
        jCountryCodeL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jCountryCodeL.addListSelectionListener(new CountryCodeListCL_ActionAdapter(this));
        setResizable(false);
        jPanel1.add(jScrollPane1, new XYConstraints(10, 8, 130, 82));
        jPanel1.add(jScrollPane2, new XYConstraints(149, 8, 130, 82));
        jScrollPane2.getViewport().add(jCountryCodeL, null);
        panel1.add(jScrollPane4, new XYConstraints(420, 52, 137, 199));
        jScrollPane4.getViewport().add(jChosenLanguageL, null);
        jScrollPane1.getViewport().add(jLanguageCodeL, null);
        panel1.add(jLabel2, new XYConstraints(40, 156, 143, 23));
        panel1.add(jLabel3, new XYConstraints(40, 179, 143, 23));
        panel1.add(jPanel2, new XYConstraints(35, 202, 294, 120));
        jPanel2.add(jScrollPane3, new XYConstraints(21, 10, 240, 93));
        panel1.add(jCancelBtn, new XYConstraints(492, 277, 63, -1));
        panel1.add(jOkBtn, new XYConstraints(424, 277, 63, -1));
        panel1.add(jLabel1, new XYConstraints(35, 29, 143, 23));
        panel1.add(jAddBtn, new XYConstraints(343, 77, 54, 20));
        panel1.add(jRemBtn, new XYConstraints(344, 98, 54, 20));
        panel1.add(jPanel1, new XYConstraints(35, 52, 294, 106));
        jScrollPane3.getViewport().add(jLanguageTagL, null);
        this.getContentPane().add(panel1, BorderLayout.CENTER);
        // Installing the models connects each JList to the model that the loaders and button
        // handlers change.
        jChosenLanguageL.setModel(chosenLanguageLM);
        jLanguageCodeL.setModel(languageCodeLM);
        jCountryCodeL.setModel(countryCodeLM);
        jLanguageTagL.setModel(languageTagLM);
        //Adding List Listeners with suitable actions
         jChosenLanguageL.addListSelectionListener(new ChosenLanguageListCL_ActionAdapter(this));
        jLanguageCodeL.addListSelectionListener(new LanguageCodeListCL_ActionAdapter(this));
        jCountryCodeL.addListSelectionListener(new CountryCodeListCL_ActionAdapter(this));
        //Initializing the lists with corresponding codes and definitions
        initiateLanguageCodeList(languageCodeLM);
        initiateCountryCodeList(countryCodeLM);
    }

}
