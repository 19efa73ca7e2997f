/*
 * Dialog for building a comma-separated list of header field names. The left list offers known
 * request header fields, the right list holds the chosen ones, and a text field lets the user type
 * an extra header name. Add and Rem move entries between the two list models; Ok marks the result
 * as changed and closes, and Cancel only closes. A caller seeds the chosen list with
 * initDlgWithCurrentField before showing the dialog and reads the joined result with
 * getUpdatedField after it closes, and the change flag they share makes that result available
 * once.
 */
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class Trailer extends JDialog implements HeaderFieldDlgExtInterface{
	JPanel panel1 = new JPanel();
	XYLayout xYLayout1 = new XYLayout();
	JList jChosenFieldL = new JList();
	JList jFieldL = new JList();
	/**
	 * Model of the right-hand list; its order is the order of names in the string that
	 * getUpdatedField builds.
	 */
	DefaultListModel chosenFieldLM = new DefaultListModel();
	/**
	 * Model of the left-hand list of known fields not yet chosen; jbInit fills it.
	 */
	DefaultListModel fieldLM = new DefaultListModel();
	JButton jAddBtn = new JButton();
	JButton jRemBtn = new JButton();
	JButton jCancelBtn = new JButton();
	JButton jOkBtn = new JButton();
	/**
	 * Set by Ok and cleared by getUpdatedField, so a cancelled dialog yields null.
	 */
	boolean isTrailerChanged = false;
	JScrollPane jScrollPane1 = new JScrollPane();
	JScrollPane jScrollPane2 = new JScrollPane();
	JTextField jExtensionHeaderTF = new JTextField();
	JLabel jLabel1 = new JLabel();
	
	public Trailer(){
		this(null, "", false);
	}	
	
	/**
	 * Builds the components; a failure in jbInit is printed, and the dialog is left as far as it
	 * got.
	 */
	public Trailer(Dialog parent, String title, boolean modal){
		super(parent, title, modal);
	
		try{
			jbInit();
			pack();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Add uses the typed text instead of a list item whenever the text is non-blank, so the
	 * left-list selection is cleared to match; blank text disables Add.
	 */
	void enableAddBtn(){
		if (!jExtensionHeaderTF.getText().trim().equals("")){
			jFieldL.clearSelection();
			jAddBtn.setEnabled(true);		
		}
		else 
			jAddBtn.setEnabled(false);
	}
	
	/**
	 * Joins the chosen names with ", " and cuts the trailing separator, so [Expires, X-Foo] gives
	 * "Expires, X-Foo". After Ok with nothing chosen it returns an empty string; otherwise it
	 * returns null, and a second call also returns null.
	 */
	public String getUpdatedField(){
		String trailer = null;
	
		if (isTrailerChanged){
			isTrailerChanged = false;
			trailer = "";

			for (int ind=0; ind < chosenFieldLM.size(); ind ++)
				trailer = trailer + chosenFieldLM.getElementAt(ind) + ", ";
			
			if (chosenFieldLM.size() > 0)
				trailer = trailer.substring(0, trailer.length() - 2);
				
			return trailer;
		}
		
		return trailer;
	}

	/**
	 * currentField must not be null. Each comma-separated entry is trimmed and added to the chosen
	 * list as typed, and a known field matching it case-insensitively is removed from the left
	 * list. So "expires, X-Foo" chooses both names but takes only Expires out of the offers.
	 */
	public void initDlgWithCurrentField(String currentField){
		if (!currentField.trim().equals("")){
			String currentFields[] = currentField.split(",");
			String fields[] = HeaderFieldDescription.getAllRequestHeaderFields(); //fields contains all the field 
						
			for (int currentFieldInd = 0; currentFieldInd < currentFields.length; currentFieldInd ++){
				int fieldInd = 0;
				
			 	while (fieldInd < fields.length && !fields[fieldInd].equalsIgnoreCase(currentFields[currentFieldInd].trim()))
			 		fieldInd ++;
						
				chosenFieldLM.addElement(currentFields[currentFieldInd].trim());
				if (fieldInd < fields.length)
					fieldLM.removeElement(fields[fieldInd].trim());
			}
		}
	}

	/**
	 * With blank text, the selected left item moves to the right list. Otherwise the typed name is
	 * appended unless an equal name, ignoring case, is already chosen, and the left list stays as
	 * it is.
	 */
	void jAddBtn_actionPerformed(ActionEvent e) {
		if (jExtensionHeaderTF.getText().trim().equals("")){
			String selectedItem = (String)jFieldL.getSelectedValue();
		
			chosenFieldLM.addElement(selectedItem);
			fieldLM.removeElement(selectedItem);
		}
		else
			if (InputDataVerifier.indexOfIgnoreCase(chosenFieldLM, jExtensionHeaderTF.getText().trim()) == -1)
				chosenFieldLM.addElement(jExtensionHeaderTF.getText().trim());
	}

	void jCancelBtn_actionPerformed(ActionEvent e) {
		dispose();
	}

	/**
	 * Checks non-blank text as a token against the parent's parser, so the parent must be a
	 * ResendRequest; the Add state is recomputed only when ValidateTextInput returns false.
	 */
	void jExtensionHeaderTF_focusLost(FocusEvent e) {
		if (!jExtensionHeaderTF.getText().trim().equals(""))
			if (!InputDataVerifier.ValidateTextInput(jExtensionHeaderTF, "header extension", InputDataVerifier.TOKEN, ((ResendRequest)getParent()).httpParser))
				enableAddBtn();
	}

	/**
	 * Enter moves focus back, which fires the focus-lost validation; any other key updates the Add
	 * button.
	 */
	void jExtensionHeaderTF_keyReleased(KeyEvent e) {
		if (e.getKeyChar() == '\n')
			jExtensionHeaderTF.transferFocusBackward();
		else
			enableAddBtn();
	}

	void jOkBtn_actionPerformed(ActionEvent e) {
		isTrailerChanged = true;
		dispose();
	}

	/**
	 * Only a name equal, in exact case, to a known request field goes back to the left list,
	 * appended at its end; a typed extension name is simply removed.
	 */
	void jRemBtn_actionPerformed(ActionEvent e) {
		String headerFields[] = HeaderFieldDescription.getAllRequestHeaderFields();
		
		String selectedValue = (String)jChosenFieldL.getSelectedValue();

		int ind = 0;
		while (ind < headerFields.length && !selectedValue.equals(headerFields[ind]))
			ind ++;
		
		if (ind < headerFields.length)
			fieldLM.addElement(headerFields[ind]);
		
		chosenFieldLM.removeElement(selectedValue);
	}

		private void jbInit() throws Exception {
		panel1.setLayout(xYLayout1);
		jChosenFieldL.setBorder(BorderFactory.createEtchedBorder());
		jChosenFieldL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jFieldL.setBorder(BorderFactory.createEtchedBorder());
		jFieldL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jAddBtn.setEnabled(false);
		jAddBtn.setMargin(new Insets(2, 2, 2, 2));
		jAddBtn.setText("Add");
		jAddBtn.addActionListener(new Trailer_jAddBtn_actionAdapter(this));
		jRemBtn.setText("Rem");
		jRemBtn.addActionListener(new Trailer_jRemBtn_actionAdapter(this));
		jRemBtn.setEnabled(false);
		jRemBtn.setMargin(new Insets(2, 2, 2, 2));
		jRemBtn.setSelected(false);
		jCancelBtn.setText("Cancel");
		jCancelBtn.addActionListener(new Trailer_jCancelBtn_actionAdapter(this));
		jOkBtn.setText("Ok");
		jOkBtn.addActionListener(new Trailer_jOkBtn_actionAdapter(this));
		jLabel1.setText("Extension header ");
		jExtensionHeaderTF.setText("");
		jExtensionHeaderTF.addFocusListener(new Trailer_jExtensionHeaderTF_focusAdapter(this));
		jExtensionHeaderTF.addKeyListener(new Trailer_jExtensionHeaderTF_keyAdapter(this));
		setResizable(false);
		getContentPane().add(panel1);
		panel1.add(jRemBtn,            new XYConstraints(178, 89, 43, 25));
		panel1.add(jAddBtn,          new XYConstraints(177, 56, 43, 25));
		panel1.add(jCancelBtn,        new XYConstraints(296, 242, 73, 18));
		panel1.add(jOkBtn,       new XYConstraints(218, 242, 73, 18));
		panel1.add(jScrollPane1,      new XYConstraints(34, 27, 122, 161));
		panel1.add(jScrollPane2,        new XYConstraints(239, 28, 126, 201));
		panel1.add(jExtensionHeaderTF,     new XYConstraints(34, 208, 122, 18));
		panel1.add(jLabel1,     new XYConstraints(34, 190, 89, 13));
		jScrollPane2.getViewport().add(jChosenFieldL, null);
		jScrollPane1.getViewport().add(jFieldL, null);
		jChosenFieldL.setModel(chosenFieldLM);
		jFieldL.setModel(fieldLM);
		jFieldL.addListSelectionListener(new FieldList_ActionAdapter(this));
		jChosenFieldL.addListSelectionListener(new ChosenFieldList_ActionAdapter(this));
		
		// The left list starts with every known request header field except the four named below;
		// those can still reach the chosen list through initDlgWithCurrentField or typed text.
		String fields[] = HeaderFieldDescription.getAllRequestHeaderFields();
		
		for (int ind = 0; ind < fields.length; ind ++)
			if (!fields[ind].equals("Transfer-Encoding") &&
				 !fields[ind].equals("Trailer") &&
				 !fields[ind].equals("Content-Length") &&
				 !fields[ind].equals("extension-header"))
				fieldLM.addElement(fields[ind]);
	}
}
