/*
 * A dialog that builds the text of an Expect field as a list of extensions, each with optional
 * name=value parameters, and returns it as one string. initDlgWithCurrentField parses an existing
 * value into the lists, the button and field handlers edit them, and getUpdatedField joins them
 * again once Ok has been pressed. The list model expectLM and the Vector parameters are kept in
 * parallel: entry i of parameters holds the parameter strings of entry i of expectLM, so every add
 * or remove touches both at the same index. paramsLM only mirrors the parameters of the extension
 * selected in jExpectL, and ExpectList_ActionAdapter refills it.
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

	/**
	 * The two HeaderFieldDlgExtInterface methods bracket one editing session:
	 * initDlgWithCurrentField fills the lists, and getUpdatedField yields a value only if Ok was
	 * pressed in between.
	 */
	public class Expect extends JDialog implements HeaderFieldDlgExtInterface {
	JPanel panel1;
	JScrollPane jScrollPane2;
	XYLayout xYLayout1;
	JCheckBox j100ContinueCB;
	JTextField jNameTF;
	JTextField jValueTF;
	JLabel jLabel1;
	JLabel jLabel2;
	JButton jOkBtn;
	JButton jCancelBtn;
	JButton jAddBtn;
	JButton jAddParamBtn;
	JScrollPane jScrollPane1;
	XYLayout xYLayout3;
	JLabel jLabel3;
	JLabel jLabel4;
	JLabel jLabel5;
	JLabel jLabel6;
	JTextField jParamNameTF;
	JList jParamsL;
	/**
	 * Holds the parameters of the selected extension only; it is rebuilt from parameters on each
	 * selection change and edited together with the matching inner Vector.
	 */
	DefaultListModel paramsLM;
	JButton jRemParamBtn;
	JList jExpectL;
	/**
	 * Extension strings as shown, e.g. 100-continue or foo=bar, without their parameters.
	 */
	DefaultListModel expectLM;
	Vector parameters; // one parameter list per expect extension, in list order
	/**
	 * Set only by Ok and cleared by getUpdatedField, so Cancel or closing the dialog leaves
	 * getUpdatedField returning null.
	 */
	boolean isExpectChanged;
	JButton jRemBtn;
	JPanel jPanel2;
	JPanel jPanel1;
	XYLayout xYLayout2;
	JTextField jParamValueTF = new JTextField();


	/**
	 * Creates a dialog with no owner; the focus-lost handlers cast getParent() to ResendRequest,
	 * so they need the three-argument form with a ResendRequest owner.
	 */
	public Expect() {
		this(null, "", false);
	}
	
	public Expect(Dialog parent, String title, boolean modal) {
		super (parent, title, modal);
		jCancelBtn = new JButton();
		jParamsL = new JList();
		paramsLM = new DefaultListModel();
		jRemParamBtn = new JButton();
		jLabel1 = new JLabel();
		jAddBtn = new JButton();
		jRemBtn = new JButton();
		jPanel1 = new JPanel();
		jExpectL = new JList();
		expectLM = new DefaultListModel();
		jLabel2 = new JLabel();
		jAddParamBtn = new JButton();
		xYLayout2 = new XYLayout();
		jParamNameTF = new JTextField();
		jOkBtn = new JButton();
		panel1 = new JPanel();
		jScrollPane2 = new JScrollPane();
		xYLayout1 = new XYLayout();
		jScrollPane1 = new JScrollPane();
		j100ContinueCB = new JCheckBox();
		jPanel2 = new JPanel();
		xYLayout3 = new XYLayout();
		jValueTF = new JTextField();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		jNameTF = new JTextField();
		jLabel5 = new JLabel();
		// Starts empty, in step with the empty expectLM.
		parameters = new Vector();
		isExpectChanged = false;
		jLabel6 = new JLabel();

		// jbInit wires the listeners and models, then pack sizes the dialog from the XYLayout
		// constraints; a failure is printed and not rethrown.
		try {
			jbInit();
         pack();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

/* expect: 	
	1. 100-continue
	2. expectation-extension=value, followed by its parameters
  */


	void enableAddBtn() {

		// Add is enabled only when the extension name has non-blank text; the value may stay
		// empty.
		if(jNameTF.getText().trim().equals(""))
			jAddBtn.setEnabled(false);
		else jAddBtn.setEnabled(true);

	}

	void enableParamAddBtn() {

		// Same rule for the parameter Add button, keyed on the parameter name alone.
		if(jParamNameTF.getText().trim().equals(""))
			jAddParamBtn.setEnabled(false);
		else jAddParamBtn.setEnabled(true);

	}

	/**
	 * Returns null unless Ok was pressed since the last call; otherwise each extension is written
	 * followed by its parameters, each prefixed with ";", and extensions are separated by ", ".
	 */
	public String getUpdatedField() {

		String expect = null;
		if (isExpectChanged) {
			// Reset first so that a second call without another Ok returns null.
			isExpectChanged = false;
			expect = "";
			for (int ind = 0; ind < expectLM.size(); ind++) {
				expect += expectLM.get(ind);
				Vector chosenExpectParams = (Vector) parameters.get (ind);
				for (int paramInd = 0; paramInd < chosenExpectParams.size(); paramInd++)
					expect += ";" + chosenExpectParams.get(paramInd);
				expect += ", ";
			}
			// Every entry adds a trailing ", ", so the last two characters are cut:
			// ["100-continue","foo=bar"] with parameters [[],["a=1"]] builds "100-continue,
			// foo=bar;a=1, " and returns "100-continue, foo=bar;a=1". An empty list after Ok
			// returns "".
			if (expectLM.size() > 0) expect = expect.substring(0, expect.length () - 2); 
		   	return expect;
		}
		else return expect;
	}

	/**
	 * Splits on commas into extensions and each one on semicolons into name and parameters,
	 * trimming every piece and appending to the current lists. currentExpect must not be null; a
	 * blank one adds nothing. "100-continue, foo=bar; a=1" adds 100-continue with no parameters
	 * and foo=bar with ["a=1"].
	 */
	public void initDlgWithCurrentField(String currentExpect) throws Exception {
	
		if (!currentExpect.trim().equals("")) {
			String [] currentValues = currentExpect.split(",");
			String [] parsedValue;
			for (int valInd = 0; valInd < currentValues.length; valInd++) {
				parsedValue = currentValues[valInd].split(";");
				expectLM.addElement(parsedValue[0].trim());
				Vector chosenExpectParams = new Vector();
				// A case-insensitive match ticks the checkbox so it agrees with a listed
				// 100-continue.
				if ( parsedValue[0].trim().equalsIgnoreCase("100-continue")) {
					j100ContinueCB.setSelected(true);
				}
				for (int ind = 1; ind < parsedValue.length; ind++) 
					chosenExpectParams.add(parsedValue[ind].trim());
				parameters.add(chosenExpectParams);
			}		
		}
	}

	/**
	 * Ticking appends 100-continue with an empty parameter list; unticking removes the entry found
	 * by InputDataVerifier.indexOfIgnoreCase from both parallel lists.
	 */
	void j100ContinueCB_actionPerformed(ActionEvent e) {
		if(j100ContinueCB.isSelected()) {
			expectLM.addElement("100-continue");
			parameters.add (new Vector());
		}
		else {
			int index = InputDataVerifier.indexOfIgnoreCase (expectLM, "100-continue");
			// The index is read once before either list changes, so both removals hit the same
			// entry.
			parameters.remove(index);
			expectLM.remove(index);			
		}
	}

	/**
	 * Builds name or name=value from the trimmed fields (name foo, value bar gives foo=bar; an
	 * empty value gives foo) and appends it with an empty parameter list unless it is already
	 * listed.
	 */
	void jAddBtn_actionPerformed(ActionEvent e) {

		String newExpect = jNameTF.getText().trim();
		if (!jValueTF.getText().trim().equals(""))
			newExpect += "=" + jValueTF.getText().trim();
		boolean isToBeAdded = false;
		// Text holding a double quote is compared exactly through contains; any other text counts
		// as new only when InputDataVerifier.indexOfIgnoreCase returns -1.
		if ( newExpect.indexOf("\"") != -1) {
			isToBeAdded = !expectLM.contains(newExpect);
		}
		else
			isToBeAdded = (InputDataVerifier.indexOfIgnoreCase(expectLM, newExpect) == -1); 

		if (isToBeAdded) {
			expectLM.addElement(newExpect);
			parameters.add (new Vector());
		}
		// Keeps the checkbox in step when 100-continue is typed by name, even if it was already
		// listed and not added again.
		if (newExpect.equalsIgnoreCase("100-continue"))
			j100ContinueCB.setSelected(true);

	}

	/**
	 * Adds name or name=value to the extension selected in jExpectL. The parameter fields are
	 * enabled only while a name=value extension is selected, so a valid selected index is expected
	 * here. Duplicates are checked exactly against paramsLM, which mirrors that extension's list.
	 */
	void jAddParamBtn_actionPerformed(ActionEvent e) {

		String newParam = jParamNameTF.getText().trim();
		if(!jParamValueTF.getText().trim().equals(""))
			newParam += "=" + jParamValueTF.getText().trim();
		if (!paramsLM.contains(newParam)) {
			// The inner Vector is changed in place, so the new parameter lands in parameters
			// without writing it back.
			Vector chosenExpectParams = 
				(Vector) parameters.get (jExpectL.getSelectedIndex());
			chosenExpectParams.addElement(newParam);
			paramsLM.addElement(newParam);
		}

	}

	/**
	 * Closes without setting isExpectChanged, so getUpdatedField then returns null.
	 */
	void jCancelBtn_actionPerformed(ActionEvent e) {
		dispose ();
	}

	void jNameTF_focusLost(FocusEvent e) {

		// The cast requires a ResendRequest owner, whose httpParser the check uses. The Add button
		// is re-evaluated only for a non-blank name for which ValidateTextInput returns false.
		if (!jNameTF.getText().trim().equals("") && 
			!InputDataVerifier.ValidateTextInput
					(jNameTF, "expectation extension's name", InputDataVerifier.TOKEN,
					 ((ResendRequest) getParent()).httpParser))
				
				enableAddBtn();

	}

	void jNameTF_keyReleased(KeyEvent e) {

		// Compared untrimmed and ignoring case: 100-continue takes no value, so the value field is
		// cleared and disabled; any other name enables it again.
		if (jNameTF.getText().equalsIgnoreCase("100-continue")) {
			jValueTF.setText("");
			jValueTF.setEnabled(false);
		}
		else jValueTF.setEnabled(true);


		// Enter moves focus backward instead of updating the Add button; other keys re-evaluate it
		// as the name changes.
		if(e.getKeyChar() == KeyEvent.VK_ENTER) {

			jNameTF.transferFocusBackward();
		}
		else enableAddBtn();


	}

	/**
	 * Marks the edit as accepted so the next getUpdatedField builds a value.
	 */
	void jOkBtn_actionPerformed(ActionEvent e) {
			isExpectChanged = true;
			dispose();
	}

	void jParamNameTF_focusLost(FocusEvent e) {

		// Same check as for the extension name, with the same ResendRequest owner requirement.
		if (!jParamNameTF.getText().trim().equals("") && 
			!InputDataVerifier.ValidateTextInput
					(jParamNameTF, "expectation parameter's name", InputDataVerifier.TOKEN,
					 ((ResendRequest) getParent()).httpParser))
				
				enableParamAddBtn();

	}

	void jParamNameTF_keyReleased(KeyEvent e) {

		// Enter moves focus backward; other keys update the parameter Add button.
		if(e.getKeyChar() == KeyEvent.VK_ENTER) 
			jParamNameTF.transferFocusBackward();
		else 
			enableParamAddBtn();

	}

	void jParamValueTF_focusLost(FocusEvent e) {

		// Only a non-blank value is checked, as a token or quoted string, against the owner's
		// httpParser.
		if (!jParamValueTF.getText().trim().equals(""))
			InputDataVerifier.ValidateTextInput
					(jParamValueTF, "expectation parameter's value", InputDataVerifier.TOKEN_OR_QUOTED_STR,
					 ((ResendRequest) getParent()).httpParser);


	}

	void jParamValueTF_keyReleased(KeyEvent e) {

		if(e.getKeyChar() == KeyEvent.VK_ENTER) 
			jParamValueTF.transferFocusBackward();

	}

	/**
	 * Removes the selected extension and its parameter list at the same index, unticking the
	 * checkbox first if the entry is 100-continue. parameters goes first because removing from
	 * expectLM changes the list's selection, which the second getSelectedIndex reads.
	 */
	void jRemBtn_actionPerformed(ActionEvent e) {
		if(((String)jExpectL.getSelectedValue()).equalsIgnoreCase("100-continue"))
			j100ContinueCB.setSelected(false);
		jExpectL.getSelectedIndex();
		parameters.remove( jExpectL.getSelectedIndex() );
		expectLM.remove(jExpectL.getSelectedIndex());

	}

	/**
	 * Removes the selected parameter from the selected extension's Vector and then from paramsLM,
	 * in that order because removing from paramsLM shifts jParamsL's selection.
	 */
	void jRemParamBtn_actionPerformed(ActionEvent e) {

		Vector chosenExpectParams = (Vector) parameters.get (jExpectL.getSelectedIndex());
		chosenExpectParams.remove( jParamsL.getSelectedIndex() );
		paramsLM.remove(jParamsL.getSelectedIndex());
	}

	void jValueTF_focusLost(FocusEvent e) {

		// A non-blank extension value is checked as a token or quoted string; a value with quotes
		// later gets exact duplicate matching in jAddBtn_actionPerformed.
		if (!jValueTF.getText().trim().equals(""))
			InputDataVerifier.ValidateTextInput
					(jValueTF, "expectation extension's value", InputDataVerifier.TOKEN_OR_QUOTED_STR,
					 ((ResendRequest) getParent()).httpParser);


	}

	void jValueTF_keyReleased(KeyEvent e) {

		// Enter moves focus backward; other keys do nothing here.
		if(e.getKeyChar() == KeyEvent.VK_ENTER) 
			jValueTF.transferFocusBackward();
		
	}


	/**
	 * Every parameter control starts disabled, as do both Add and both Rem buttons; the key
	 * handlers and ExpectList_ActionAdapter enable them as the text and selection change.
	 */
	private void jbInit() throws Exception {
		panel1.setLayout(xYLayout1);
		jLabel4.setText("Value");
		jCancelBtn.setText("Cancel");
		jCancelBtn.addActionListener(new Expect_jCancelBtn_actionAdapter(this));
		jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
		jParamsL.setEnabled(false);
		jParamsL.setBorder(BorderFactory.createEtchedBorder());
		jParamsL.addListSelectionListener(new ExpectParamsList_ActionAdapter(this));
		jLabel1.setText("Name");
		jLabel3.setText("Name");
		jExpectL.setBorder(BorderFactory.createEtchedBorder());
		jExpectL.addListSelectionListener(new ExpectList_ActionAdapter(this));
		jRemBtn.setText("Rem");
		jRemBtn.addActionListener(new Expect_jRemBtn_actionAdapter(this));
		jRemBtn.setEnabled(false);
		jRemBtn.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
		jRemBtn.setMargin(new Insets(2, 2, 2, 2));
		jRemBtn.setSelected(false);
		jLabel2.setText("Value");
		jAddParamBtn.setText("Add");
		jAddParamBtn.addActionListener(new Expect_jAddParamBtn_actionAdapter(this));
		jAddParamBtn.setEnabled(false);
		jAddParamBtn.setMargin(new Insets(2, 2, 2, 2));
		jPanel2.setBorder(BorderFactory.createRaisedBevelBorder());
		jPanel2.setDebugGraphicsOptions(0);
		jPanel2.setLayout(xYLayout3);
		jOkBtn.setText("Ok");
		jOkBtn.addActionListener(new Expect_jOkBtn_actionAdapter(this));
		jOkBtn.setMargin(new Insets(2, 2, 2, 2));
		jRemParamBtn.setSelected(false);
		jRemParamBtn.setMargin(new Insets(2, 2, 2, 2));
		jRemParamBtn.setText("Rem");
		jRemParamBtn.setEnabled(false);
		jRemParamBtn.setMargin(new Insets(2, 2, 2, 2));
		jRemParamBtn.setText("Rem");
		jRemParamBtn.addActionListener(new Expect_jRemParamBtn_actionAdapter(this));
		jAddBtn.setEnabled(false);


		jAddBtn.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
		jAddBtn.setMargin(new Insets(2, 2, 2, 2));
		jAddBtn.setSelected(false);
		jAddBtn.setText("Add");
		jAddBtn.addActionListener(new Expect_jAddBtn_actionAdapter(this));
		j100ContinueCB.setText("100-continue");
		j100ContinueCB.addActionListener(new Expect_j100ContinueCB_actionAdapter(this));
		jParamNameTF.setEnabled(false);
		jParamNameTF.setText("");
		jParamNameTF.addFocusListener(new Expect_jParamNameTF_focusAdapter(this));
		jParamNameTF.addKeyListener(new Expect_jParamNameTF_keyAdapter(this));
		jPanel1.setBorder(BorderFactory.createEtchedBorder());
		jPanel1.setLayout(xYLayout2);
		jLabel6.setText("Parameter");
		jNameTF.setText("");
		jNameTF.addFocusListener(new Expect_jNameTF_focusAdapter(this));
		jNameTF.addKeyListener(new Expect_jNameTF_keyAdapter(this));
		jLabel5.setText("Expect extension");
		jParamValueTF.setEnabled(false);
		jParamValueTF.addFocusListener(new Expect_jParamValueTF_focusAdapter(this));
		jParamValueTF.addKeyListener(new Expect_jParamValueTF_keyAdapter(this));
		jValueTF.addKeyListener(new Expect_jValueTF_keyAdapter(this));
		jValueTF.addFocusListener(new Expect_jValueTF_focusAdapter(this));
		setResizable(false);


		getContentPane().add(panel1);
		jPanel2.add(jNameTF, new XYConstraints(44, 6, 81, 17));
		jPanel2.add(jLabel3, new XYConstraints(11, 6, 56, 19));
		jPanel2.add(jLabel4, new XYConstraints(9, 33, 56, 19));
		jPanel2.add(jValueTF, new XYConstraints(44, 35, 81, 17));
		panel1.add(jPanel1, new XYConstraints(30, 178, 323, 78));
		panel1.add(jScrollPane2, new XYConstraints(225, 22, 125, -1));
		panel1.add(jAddBtn, new XYConstraints(177, 47, 43, 25));
		panel1.add(j100ContinueCB, new XYConstraints(32, 25, 99, 16));
		jScrollPane2.getViewport().add(jExpectL, null);
		jPanel1.add(jAddParamBtn, new XYConstraints(142, 12, 43, 19));
		jPanel1.add(jLabel1, new XYConstraints(14, 12, 56, 19));
		jPanel1.add(jParamNameTF, new XYConstraints(49, 13, 81, 17));
		jPanel1.add(jLabel2, new XYConstraints(14, 41, 56, 19));
		jPanel1.add(jParamValueTF, new XYConstraints(49, 43, 81, 17));
		jPanel1.add(jRemParamBtn, new XYConstraints(142, 35, 43, 19));
		jPanel1.add(jScrollPane1, new XYConstraints(190, 12, 122, 54));
		panel1.add(jCancelBtn, new XYConstraints(284, 260, 60, -1));
		panel1.add(jOkBtn, new XYConstraints(217, 260, 63, -1));
		jScrollPane1.getViewport().add(jParamsL, null);
		panel1.add(jLabel6, new XYConstraints(33, 161, 81, 18));
		panel1.add(jLabel5, new XYConstraints(33, 51, 90, 17));
		panel1.add(jRemBtn, new XYConstraints(177, 72, 43, 25));
		panel1.add(jPanel2, new XYConstraints(30, 69, 136, 62));
		
		// The lists display these models, so the handlers change what is shown by editing expectLM
		// and paramsLM directly.
		jExpectL.setModel(expectLM);
		jParamsL.setModel(paramsLM);

	}
}
