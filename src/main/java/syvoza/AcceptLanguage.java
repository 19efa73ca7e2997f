/*
 * Edits an Accept-Language header value in a Swing dialog. jbInit fills the language-code,
 * country-code and registered-tag lists from text files in the working directory.
 * initDlgWithCurrentField then parses an existing value into the chosen list and rereads the
 * registered tags, so tags that are already chosen are matched. The Add, Rem and "* (All)"
 * controls and the q field change the chosen entries, and the q field suspends the chosen list's
 * selection listeners while it has focus. OK sets a flag so the next getUpdatedField call rebuilds
 * the header string; after Cancel, or on a second call, it returns null.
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
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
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
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog that edits an Accept-Language header value. chosenLanguageLM, qualityValues and
 * registeredLangEntries are parallel by index, so every insert or remove must touch all three at the
 * same position.
 */
public class AcceptLanguage extends JDialog implements HeaderFieldDlgExtInterface {
	JPanel panel1 = new JPanel();
	JLabel jLabel4 = new JLabel();
	JButton jCancelBtn = new JButton();
	JScrollPane jScrollPane1 = new JScrollPane();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JList jChosenLanguageL = new JList();
	JButton jAddBtn = new JButton();
	JButton jRemBtn = new JButton();
	JPanel jPanel1 = new JPanel();
	JList jLanguageTagL = new JList();
	JLabel jLabel2 = new JLabel();
	JTextField jQualityTF = new JTextField();
	JList jLanguageCodeL = new JList();
	JScrollPane jScrollPane4 = new JScrollPane();
	XYLayout xYLayout1 = new XYLayout();
	XYLayout xYLayout3;
	XYLayout xYLayout2;
	JPanel jPanel2;
	JButton jOkBtn;
	JScrollPane jScrollPane3;
	JList jCountryCodeL;
	JScrollPane jScrollPane2;
	/**
	 * Quality string for each chosen entry; "" means the entry is written without a ;q= parameter.
	 */
	Vector qualityValues = new Vector();
	Vector registeredLangEntries = new Vector();//store the strings that are chosen from the registered list for later remove operation
	/**
	 * Set only by OK and cleared by getUpdatedField, so each OK yields exactly one rebuilt value.
	 */
	boolean isLangChanged = false;
	/**
	 * Chosen-list index captured when the q field gains focus; focusLost writes the edited value
	 * back to this index, not to whatever is selected by then.
	 */
	int selectedIndWhenFocus;
	DefaultListModel chosenLanguageLM = new DefaultListModel();
	DefaultListModel languageCodeLM = new DefaultListModel();
	DefaultListModel countryCodeLM = new DefaultListModel();
	DefaultListModel languageTagLM = new DefaultListModel();
	/**
	 * Its checked state follows whether "*" sits at index 0 of the chosen list;
	 * initDlgWithCurrentField, jAllCB_actionPerformed and jRemBtn_actionPerformed keep the two in
	 * step.
	 */
	JCheckBox jAllCB = new JCheckBox();
	JLabel jLabel5 = new JLabel();

	//Construct the dialog
	public AcceptLanguage() {
		this(null, "", false);
	}

	//Construct the dialog
	public AcceptLanguage(Dialog parent, String title, boolean modal) {
		super(parent, title, modal);
		xYLayout3 = new XYLayout();
		xYLayout2 = new XYLayout();
		jPanel2 = new JPanel();
		jOkBtn = new JButton();
		jScrollPane3 = new JScrollPane();
		jCountryCodeL = new JList();
		jScrollPane2 = new JScrollPane();
		try  {
			jbInit();
			// pack sizes the dialog to the XY layout; if jbInit throws, the exception is only
			// printed and the dialog stays partly built.
			pack();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	//--------------------- Implementation of the HeaderFieldDlgExtInterface Method ---------------------
	public String getUpdatedField() {
		// Stays null unless OK was pressed since the last call, which tells the caller the field
		// is unchanged.
		String acceptLang = null;

		if (isLangChanged) {
			isLangChanged = false;

			acceptLang = "";
			// Example: entries "en" with q "" and "fr" with q "0.5" build "en, fr;q=0.5, ", which
			// is trimmed below to "en, fr;q=0.5". With no entries the result is "" rather than
			// null.
			for (int langInd = 0; langInd < chosenLanguageLM.size(); langInd++) {
				acceptLang += chosenLanguageLM.get(langInd);
				if (!(qualityValues.get(langInd).equals(""))) {
				    acceptLang += (";q=" + qualityValues.get(langInd));	
				}
				acceptLang += (", ");
			}

			if (!acceptLang.equals("")) {
				//to remove the trailing ", "
				acceptLang = acceptLang.substring(0, acceptLang.length() - 2);
			}

			return acceptLang;
		}
		else {
			return acceptLang;	
		}
	}

	public void initDlgWithCurrentField(String currentAcceptLanguage) throws Exception {
		// A blank value leaves the dialog as constructed; otherwise each comma-separated part
		// becomes one chosen entry.
		if (!(currentAcceptLanguage.trim()).equals("")) {
	        String[] currentLang = currentAcceptLanguage.split(",");
	        
	        for (int langInd = 0; langInd < currentLang.length; langInd++) {
	        	String[] parsedLang = (currentLang[langInd]).split(";");
	        	// "*" goes to index 0, where jAllCB_actionPerformed expects it.
	        	int ind = parsedLang[0].trim().equals("*") ? 0 : chosenLanguageLM.size();
	        	// Only a part with exactly one ";" parameter keeps a quality: " fr;q=0.5" gives
	        	// "0.5", the text after "=". A part with no parameter or with several gets "".
	        	if (parsedLang.length == 2) {
                    String[] parsedParam = (parsedLang[1]).trim().split("=");
                    qualityValues.add(ind, parsedParam[1]);	  
	        	}
	        	else {
                    qualityValues.add(ind, "");	
	        	}

	        	// Placeholder that keeps the vector aligned; initiateRegisteredLangTagList below
	        	// overwrites it if the tag is a registered one.
	        	registeredLangEntries.add(ind, "");
	        	
	        	chosenLanguageLM.add(ind, (parsedLang[0]).trim());

	        	if (parsedLang[0].trim().equals("*")) {
	        		jAllCB.setSelected(true);
	        	}
	        }

			// The registered list was filled in jbInit while nothing was chosen. Clearing and
			// rereading it moves tags now in the chosen list out of the available list and into
			// registeredLangEntries.
			languageTagLM.removeAllElements();
        	initiateRegisteredLangTagList(languageTagLM);
		}
	}

	/**
	 * Reads countryCodes.txt from the working directory as 3-line records (code, name, blank line)
	 * and adds "code (name)" to the model for each record.
	 */
	public void initiateCountryCodeList(DefaultListModel countryCodeLM)
	{
		BufferedReader countryCodeReader = null;

		try {
			countryCodeReader = new BufferedReader(new InputStreamReader(new FileInputStream("countryCodes.txt")));
			String line, countryCode = "";
			byte part = 1;

			while ((line = countryCodeReader.readLine()) != null) {
				// part++ yields the line's position within its record, and case 3 resets it to 1
				// so the next line starts a new record. A file that ends mid-record adds nothing
				// for that record.
				switch (part++) {
					case 1:
						countryCode = line.trim();
						break;

					case 2: 
						countryCode += (" (" + line.trim() + ")");
						break;

					case 3: 
						part = 1;
						// The record is added before its separator is checked, so a non-blank
						// third line still adds the record and then stops reading with an error.
						countryCodeLM.addElement(countryCode);

						if (!line.trim().equals("")) {
							JOptionPane.showMessageDialog(this, "coutryCodes.txt has been corrupted. All the country codes won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
							return;
						}
				}
		    }
		}
		catch (FileNotFoundException exc) {
			JOptionPane.showMessageDialog(this, "countryCodes.txt could not be found. You might have to reinstall the software.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		catch (IOException exc) {
			JOptionPane.showMessageDialog(this, "An IO exception occured while reading countryCodes.txt. All the language codes won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		finally {
			// Runs after the early returns too, closing the reader whenever it was opened; a
			// failure to close is ignored.
			try {
                if (countryCodeReader != null) {
        				countryCodeReader.close();
        		}
			}
			catch (IOException exce) {
			}
		}
	}

	/**
	 * Reads languageCodes.txt as 4-line records: code, an alternative code or "none", name, blank
	 * line. Each record yields one "code (name)" entry.
	 */
	public void initiateLanguageCodeList(DefaultListModel languageCodeLM)
	{
		BufferedReader languageCodeReader = null;

		try {
			languageCodeReader = new BufferedReader(new InputStreamReader(new FileInputStream("languageCodes.txt")));
			String line, languageCode = "";
			byte part = 1;

			while ((line = languageCodeReader.readLine()) != null) {

				switch (part++) {
					case 1:
						languageCode = line.trim();
					    break;

					case 2:
						// An alternative code other than the exact, untrimmed text "none" replaces
						// the first line's code. For example, "xx", "none", "Name", "" gives "xx
						// (Name)".
						if (!line.equals("none")) {
						    languageCode = line.trim();
						}
						break;

					case 3: 
						languageCode += (" (" + line.trim() + ")");						  
						break;

					case 4:
						part = 1;
						languageCodeLM.addElement(languageCode);

						if (!line.trim().equals("")) {
							JOptionPane.showMessageDialog(this, "languageCodes.txt has been corrupted. All the language codes won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
							return;
						}
				}
		    }
		}
		catch (FileNotFoundException exc) {
			JOptionPane.showMessageDialog(this, "languageCodes.txt could not be found. You might have to reinstall the software.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		catch (IOException exc) {
			JOptionPane.showMessageDialog(this, "An IO exception occured while reading languageCodes.txt. All the language codes won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		finally {
			try {
		         if (languageCodeReader != null) {
						languageCodeReader.close();
				}
			}
			catch (IOException exce) {
			}
		}
	}

	/**
	 * registeredLangTypes.txt holds 3-line records: tag, description, blank line. registeredLangEntries
	 * must already have an entry for every chosen language, because a match is written with
	 * setElementAt.
	 */
	public void initiateRegisteredLangTagList(DefaultListModel registeredLangTagLM)
	{
		BufferedReader registeredLangTagReader = null;

		try {
			registeredLangTagReader = new BufferedReader(new InputStreamReader(new FileInputStream("registeredLangTypes.txt")));

		    String line, registeredLangTag = "", description = "";
		    byte part = 1;

			while ((line = registeredLangTagReader.readLine()) != null) {

				switch (part++) {
					case 1:
						registeredLangTag = line.trim();
					    break;

					case 2:
						description = " (" + line.trim() + ")";
						break;

					case 3: 
						part = 1;
						// A tag is 1 to 8 letter subtags joined by hyphens, for example "ab-cdef".
						// A record that fails this is skipped whole, including the separator check
						// below.
						if (registeredLangTag.matches("(?:\\p{Alpha}{1,8}(?:-\\p{Alpha}{1,8})*)")) {   //if the line contains not a blank language tag
							int ind = 0;
							// Compares the bare tag with each chosen entry, since chosen entries
							// hold no description. The search is linear over the chosen list.
							while ((ind < chosenLanguageLM.size()) && (!(registeredLangTag.equals(chosenLanguageLM.get(ind))))) {
                                ind++;		   
							}

							if (ind == chosenLanguageLM.size()) {
						        registeredLangTagLM.addElement((registeredLangTag + description));			
							}
							else {
						        // An already chosen tag is stored at that entry's index rather
						        // than listed, so jRemBtn can put it back in the available list.
						        registeredLangEntries.setElementAt((registeredLangTag + description), ind);	
							}
							
							if (!line.trim().equals("")) {
								JOptionPane.showMessageDialog(this, "registeredLangTypes.txt has been corrupted. All the registered language types won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
								return;
							}
						}							
				}
		    }
		}
		catch (FileNotFoundException exc) {
			JOptionPane.showMessageDialog(null, "registeredLangTags.txt could not be found. You might have to reinstall the software.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		catch (IOException exc) {
			JOptionPane.showMessageDialog(null, "An IO exception occured while reading registeredLangTags.txt. All the language codes won't be available.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		finally {
			try {
		        if (registeredLangTagReader != null) {
					registeredLangTagReader.close();
				}
		    }
		    catch (IOException exce) {
			}
		}
	}

	void jAddBtn_actionPerformed(ActionEvent e) {
		String lang;

		// With no registered tag selected, the entry is the first word of the language selection
		// plus "-" and the first word of the country selection. For example, "xx (Name)" and "YY
		// (Land)" give "xx-YY"; an empty language word gets no country part.
		if (jLanguageTagL.isSelectionEmpty()) {
            lang = ((String)jLanguageCodeL.getSelectedValue()).split(" ")[0];
            if (!(lang.equals(""))) {
				lang += ("-" + ((String)jCountryCodeL.getSelectedValue()).split(" ")[0]);
            }

            // registeredLangEntries grows before the duplicate check, which is why the else branch
            // below pops its last element.
            registeredLangEntries.add("");
		}
		else {
	        // The full "tag (description)" string is kept so Rem can relist it unchanged. While it
	        // is chosen, it leaves the available list.
	        lang = ((String)jLanguageTagL.getSelectedValue()).split(" ")[0];
	        registeredLangEntries.add(jLanguageTagL.getSelectedValue());
	        languageTagLM.removeElement(jLanguageTagL.getSelectedValue());
		}

		//Only add the member to the chosen list if it doesn't already exist
		if (!(chosenLanguageLM.contains(lang))) {
		    chosenLanguageLM.addElement(lang);
            qualityValues.add("");
		}
		else {
			//keep the registered vector aligned with the chosen list
			registeredLangEntries.remove(registeredLangEntries.size() - 1);
		}
	}

	/**
	 * "*" is always kept at index 0, so unchecking removes index 0 from all three vectors. The
	 * list goes last: its change moves the selection, whose listener reads qualityValues.
	 */
	void jAllCB_actionPerformed(ActionEvent e) {
		if (jAllCB.isSelected()) {
		    qualityValues.add(0, "");
		    registeredLangEntries.add(0, "");
			chosenLanguageLM.add(0, "*");
		}
		else {
		    qualityValues.remove(0);
		    registeredLangEntries.remove(0);
			chosenLanguageLM.remove(0);
		}  
	}

	/**
	 * Disposes without setting isLangChanged, so getUpdatedField returns null.
	 */
	void jCancelBtn_actionPerformed(ActionEvent e) {
		this.dispose();
	}

	/**
	 * Marks the edit as accepted for the next getUpdatedField call before closing.
	 */
	void jOkBtn_actionPerformed(ActionEvent e) {
		isLangChanged = true;
		this.dispose();
	}

	void jQualityTF_focusGained(FocusEvent e) {
		selectedIndWhenFocus = jChosenLanguageL.getSelectedIndex();

        // Every selection listener is removed while the field has focus, so selection changes in
        // the chosen list run none of them. focusLost adds back only one
        // ChosenLanguageList_ActionAdapter.
        ListSelectionListener[] listeners = jChosenLanguageL.getListSelectionListeners();

        for (int ind = 0; ind < listeners.length; ind++) {
		    jChosenLanguageL.removeListSelectionListener(listeners[ind]);
	    }
	}

	void jQualityTF_focusLost(FocusEvent e) {
		JTextField tf = (JTextField) e.getSource();

        // A rejected entry is replaced by the value last stored for the captured index; an
        // accepted one is stored trimmed.
        if (!(InputDataVerifier.QualityVerifier(tf))) {
        	tf.setText((String) qualityValues.get(selectedIndWhenFocus));
		}
		else {
			qualityValues.setElementAt(tf.getText().trim(), selectedIndWhenFocus);
		}
        jChosenLanguageL.addListSelectionListener(new ChosenLanguageList_ActionAdapter(this));
	}

	/**
	 * Enter moves focus backward, which fires focusLost and so commits or rejects the typed value.
	 */
	void jQualityTF_keyReleased(KeyEvent e) {
        //if the enter key is pressed
		if (e.getKeyChar() == '\n')	jQualityTF.transferFocusBackward();
	}

	void jRemBtn_actionPerformed(ActionEvent e) {
		int index = jChosenLanguageL.getSelectedIndex();

		// setSelected fires no action event, so jAllCB_actionPerformed does not run, and the "*"
		// entry is removed only by the lines below.
		if (chosenLanguageLM.get(index).equals("*")) {
			jAllCB.setSelected(false);
		}
		if (!(((String)registeredLangEntries.get(index)).equals(""))) {//if a language is removed from the chosen list, and it was chosen from the registered list previously, relist it to the registered list
			String removedLang = (String)registeredLangEntries.get(index);

			// The registered tag is relisted at the top of the available registered tags.
			languageTagLM.add(0, removedLang);
		}
		
		// All three structures lose the same index, which keeps them parallel.
		chosenLanguageLM.removeElementAt(index);
		registeredLangEntries.remove(index);//remove the element from the registered vector list too
	    qualityValues.remove(index);
	}

	//Component initialization
	private void jbInit() throws Exception  {
		panel1.setLayout(xYLayout1);
		jLabel4.setFont(new Font("Times New Roman", Font.PLAIN, 20));
		jLabel4.setForeground(Color.black);
		jLabel4.setText("q");
		jCancelBtn.addActionListener(new AcceptLanguage_jCancelBtn_actionAdapter(this));
		jCancelBtn.setText("Cancel");
		jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
		jLabel1.setText("Language and Country Code");
		jLabel3.setText("Registred Language Tag");
		jChosenLanguageL.setBorder(BorderFactory.createEtchedBorder());
		jChosenLanguageL.addListSelectionListener(new ChosenLanguageList_ActionAdapter(this));
		jAddBtn.addActionListener(new AcceptLanguage_jAddBtn_actionAdapter(this));
		jAddBtn.setEnabled(false);
		jAddBtn.setVerifyInputWhenFocusTarget(true);
		jAddBtn.setText("Add");
		jRemBtn.addActionListener(new AcceptLanguage_jRemBtn_actionAdapter(this));
		jRemBtn.setText("Rem");
		jRemBtn.setEnabled(false);
		jRemBtn.setVerifyInputWhenFocusTarget(true);
		jPanel1.setBorder(BorderFactory.createEtchedBorder());
		jPanel1.setLayout(xYLayout3);
		jLanguageTagL.setBorder(BorderFactory.createEtchedBorder());
		jLanguageTagL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jLanguageTagL.addListSelectionListener(new RegisteredLangTagList_ActionAdapter(this));
		jLabel2.setText("OR");
		jQualityTF.addFocusListener(new AcceptLanguage_jQualityTF_focusAdapter(this));
		jQualityTF.setEnabled(false);
		jQualityTF.setText("");
		jQualityTF.addKeyListener(new AcceptLanguage_jQualityTF_keyAdapter(this));
		jLanguageCodeL.setEnabled(true);
		jLanguageCodeL.setBorder(BorderFactory.createEtchedBorder());
		jLanguageCodeL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jLanguageCodeL.addListSelectionListener(new LanguageCodeList_ActionAdapter(this));
		jPanel2.setLayout(xYLayout2);
		jPanel2.setBorder(BorderFactory.createEtchedBorder());
		jOkBtn.setText("Ok");
		jOkBtn.addActionListener(new AcceptLanguage_jOkBtn_actionAdapter(this));
		jOkBtn.setMargin(new Insets(2, 2, 2, 2));
		jCountryCodeL.setBorder(BorderFactory.createEtchedBorder());
		jCountryCodeL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jCountryCodeL.addListSelectionListener(new CountryCodeList_ActionAdapter(this));
		jAllCB.setText("* (All)");
		jAllCB.addActionListener(new AcceptLanguage_jAllCB_actionAdapter(this));
		jLabel5.setText("OR");
		this.setResizable(false);
		getContentPane().add(panel1);
        jPanel1.add(jScrollPane1, new XYConstraints(12, 8, 130, 100));
        jPanel1.add(jScrollPane2, new XYConstraints(150, 8, 130, 100));
        panel1.add(jAllCB, new XYConstraints(29, 29, 69, 17));
        panel1.add(jLabel5, new XYConstraints(29, 51, 143, 23));
        jScrollPane2.getViewport().add(jCountryCodeL, null);
		jScrollPane1.getViewport().add(jLanguageCodeL, null);
		panel1.add(jLabel2, new XYConstraints(29, 232, 143, 23));
		panel1.add(jCancelBtn, new XYConstraints(496, 366, 63, -1));
		panel1.add(jOkBtn, new XYConstraints(431, 366, 63, -1));
		panel1.add(jRemBtn, new XYConstraints(338, 149, 54, 20));
		panel1.add(jQualityTF, new XYConstraints(499, 317, 58, 18));
		panel1.add(jScrollPane4, new XYConstraints(420, 103, 137, 199));
		panel1.add(jPanel2, new XYConstraints(29, 281, 294, 143));
		jPanel2.add(jScrollPane3, new XYConstraints(21, 10, 240, 116));
		panel1.add(jLabel4, new XYConstraints(475, 308, 32, 26));
		panel1.add(jLabel1, new XYConstraints(29, 80, 143, 23));
		panel1.add(jLabel3, new XYConstraints(29, 258, 143, 23));
		panel1.add(jAddBtn, new XYConstraints(337, 128, 54, 20));
		panel1.add(jPanel1, new XYConstraints(29, 103, 294, 125));
		jScrollPane3.getViewport().add(jLanguageTagL, null);
		jScrollPane4.getViewport().add(jChosenLanguageL, null);

        // Models are attached before the files are read, so each list shows its entries as they
        // are added.
        jChosenLanguageL.setModel(chosenLanguageLM);
        jLanguageCodeL.setModel(languageCodeLM);
        jCountryCodeL.setModel(countryCodeLM);
        jLanguageTagL.setModel(languageTagLM);

  	    initiateLanguageCodeList(languageCodeLM);
  	    initiateCountryCodeList(countryCodeLM);
  	    // Runs while the chosen list is still empty, so every valid registered tag lands in the
  	    // available list; initDlgWithCurrentField rereads it later.
  	    initiateRegisteredLangTagList(languageTagLM);
		}
}
