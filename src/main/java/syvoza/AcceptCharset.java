/*
 * A dialog for editing an Accept-Charset header value. jbInit fills the left list from
 * charsets.txt, and initDlgWithCurrentField moves any charsets in an existing header into the
 * right-hand chosen list. The user then adds or removes entries and types a q value for the
 * selected chosen entry. getUpdatedField joins the chosen entries into a header string.
 * qualityValues holds one q string per chosen entry, at the same index as in chosenCharsetLM, so
 * every add or remove must update both together.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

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
import javax.swing.event.ListSelectionListener;

public class AcceptCharset extends JDialog implements HeaderFieldDlgExtInterface {
	JPanel panel1 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	XYLayout xYLayout1 = new XYLayout();
	JButton jRemBtn = new JButton();
	JList jChosenCharsetL = new JList();
	JList jCharsetL = new JList();
	/**
	 * Entries in the order they will appear in the header; qualityValues is kept index-aligned
	 * with this model, with "" meaning no q parameter.
	 */
	DefaultListModel chosenCharsetLM = new DefaultListModel();
	DefaultListModel charsetLM = new DefaultListModel();
	JButton jAddBtn = new JButton();
	JLabel jLabel4 = new JLabel();
	JTextField jQualityTF = new JTextField();
	JButton jCancelBtn = new JButton();
	JButton jOkBtn = new JButton();
	/**
	 * Chosen-list index captured when the q field gains focus, so focusLost writes to the entry
	 * that was selected then; -1 means no selection.
	 */
	int selectedIndWhenFocus;
	Vector qualityValues = new Vector();
	/**
	 * Set only by Ok; getUpdatedField reads it and clears it, so a second call returns null.
	 */
	boolean isAcceptCharsetChanged = false;
	JScrollPane jScrollPane1 = new JScrollPane();
	JScrollPane jScrollPane2 = new JScrollPane();

	public AcceptCharset() {
		this(null, "", false);
	}

	/**
	 * If jbInit throws, for example because charsets.txt cannot be opened, pack() is skipped and
	 * the error is only printed.
	 */
	public AcceptCharset(Dialog dialog, String title, boolean modal)
	{
		super(dialog, title, modal);
		try
		{
			jbInit();
			pack();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Returns null unless Ok was pressed. For chosen ["utf-8", "ascii"] with q ["", "0.5"], the
	 * loop builds "utf-8, ascii;q=0.5, ", and the trim below gives "utf-8, ascii;q=0.5".
	 */
	public String getUpdatedField() {
		String acceptCharset = null;
		if (isAcceptCharsetChanged)
		{
			isAcceptCharsetChanged = false;
			acceptCharset = "";
			for(int ind=0; ind<chosenCharsetLM.size(); ind++)
			{
				acceptCharset += chosenCharsetLM.get(ind);
				if(!((String)qualityValues.get(ind)).trim().equals("")) {
					acceptCharset += ";q="+((String)qualityValues.get(ind)).trim();
				}
				acceptCharset += ", "; //String containing value then coma then space
			}
			// Drops the final ", " separator; with no chosen entries the result stays "".
			if(chosenCharsetLM.size() > 0)
				acceptCharset = acceptCharset.substring(0, acceptCharset.length()-2);
			return acceptCharset;
		}
		return acceptCharset;
	}

/**
 * Parses "utf-8;q=0.7, ascii" into the entries utf-8 (q "0.7") and ascii (q ""). It appends to the
 * current lists, so it is meant to run once, before the dialog is shown.
 */
public void initDlgWithCurrentField(String currentAccept) throws Exception {
	if(!currentAccept.trim().equals("")) {
		String[] currentCharsets = currentAccept.split(",");
		for(int ind=0; ind<currentCharsets.length; ind++)
		{
			String[] parsedCharset = currentCharsets[ind].trim().split(";");
			if(parsedCharset.length == 2) {
				String[] parsedParam = parsedCharset[1].split("=");
				qualityValues.add(parsedParam[1]);
			}
			else qualityValues.add("");
			chosenCharsetLM.addElement(parsedCharset[0]);
			// The available list is searched by the lowercased name, so an available entry whose
			// case differs from the lowercased header name stays in that list.
			charsetLM.removeElement(parsedCharset[0].toLowerCase());
		}
	}
}

	 /**
	  * Appends the selected charset with an empty q, which keeps qualityValues the same length as
	  * the chosen model.
	  */
	 void jAddBtn_actionPerformed(ActionEvent e) {
	 	String selectedItem = (String)jCharsetL.getSelectedValue();
	 	chosenCharsetLM.addElement(selectedItem);
	 	charsetLM.removeElement(selectedItem);
	 	qualityValues.add("");
	 }

	 void jCancelBtn_actionPerformed(ActionEvent e) {
	 	dispose();
	 }

	 void jOkBtn_actionPerformed(ActionEvent e) {
	 	isAcceptCharsetChanged = true;
	 	dispose();
	 }

	/**
	 * Detaches every selection listener from the chosen list while the q field is being edited.
	 * focusLost attaches one fresh ChosenCharsetList_ActionAdapter, so each gain must be paired
	 * with a loss.
	 */
	void jQualityTF_focusGained(FocusEvent e) {
		selectedIndWhenFocus = jChosenCharsetL.getSelectedIndex();
		ListSelectionListener[] listeners = jChosenCharsetL.getListSelectionListeners();
		for(int ind=0; ind<listeners.length; ind++)
			jChosenCharsetL.removeListSelectionListener(listeners[ind]);
	}

	/**
	 * Blank text leaves the stored q unchanged. Text that fails InputDataVerifier.QualityVerifier
	 * is replaced with the stored value for the remembered index. Valid text is stored trimmed,
	 * but only when an entry was selected at focus gain.
	 */
	void jQualityTF_focusLost(FocusEvent e) {
		JTextField tf = (JTextField)e.getSource();
		if(!tf.getText().trim().equals(""))	{
			if(!InputDataVerifier.QualityVerifier(tf))
				tf.setText((String)qualityValues.get(selectedIndWhenFocus));
			else
				if(selectedIndWhenFocus != -1)
					qualityValues.setElementAt(jQualityTF.getText().trim(), selectedIndWhenFocus);
		}
		jChosenCharsetL.addListSelectionListener(new ChosenCharsetList_ActionAdapter(this));
	}

	/**
	 * Moving focus away on Enter fires focusLost, which validates and commits the typed q value.
	 */
	void jQualityTF_keyReleased(KeyEvent e) {
		if(e.getKeyChar() == KeyEvent.VK_ENTER)
			jQualityTF.transferFocusBackward();
	}

	/**
	 * Removes the q at the selected index before removing the item, so both structures shrink at
	 * the same position. The item goes back at the top of the available list, not in its sorted
	 * place.
	 */
	void jRemBtn_actionPerformed(ActionEvent e) {
		int index = jChosenCharsetL.getSelectedIndex();
		qualityValues.remove(index);
		String selectedItem = (String)jChosenCharsetL.getSelectedValue();
		charsetLM.add(0, selectedItem);
		chosenCharsetLM.removeElement(selectedItem);
	}

	private void jbInit() throws Exception {
		panel1.setLayout(borderLayout1);
		this.getContentPane().setLayout(xYLayout1);
		jRemBtn.setText("Rem");
		jRemBtn.addActionListener(new AcceptCharset_jRemBtn_actionAdapter(this));
		jRemBtn.setEnabled(false);
		jRemBtn.setMargin(new Insets(2, 2, 2, 2));
		jRemBtn.setSelected(false);
		jChosenCharsetL.setBorder(BorderFactory.createEtchedBorder());
		jCharsetL.setBorder(BorderFactory.createEtchedBorder());
		jCharsetL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jChosenCharsetL.addListSelectionListener(new ChosenCharsetList_ActionAdapter(this));
		jCharsetL.addListSelectionListener(new CharsetList_ActionAdapter(this));
		jAddBtn.setEnabled(false);
		jAddBtn.setMargin(new Insets(2, 2, 2, 2));
		jAddBtn.setText("Add");
		jAddBtn.addActionListener(new AcceptCharset_jAddBtn_actionAdapter(this));
		xYLayout1.setWidth(359);
		xYLayout1.setHeight(296);
		jLabel4.setText("q");
		jLabel4.setForeground(Color.black);
		jLabel4.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 20));
		jQualityTF.setEnabled(false);
		jQualityTF.setText("");
		jQualityTF.addKeyListener(new AcceptCharset_jQualityTF_keyAdapter(this));
		jQualityTF.addFocusListener(new AcceptCharset_jQualityTF_focusAdapter(this));
		jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
		jCancelBtn.setText("Cancel");
		jCancelBtn.addActionListener(new AcceptCharset_jCancelBtn_actionAdapter(this));
		jOkBtn.setText("Ok");
		jOkBtn.addActionListener(new AcceptCharset_jOkBtn_actionAdapter(this));
		jOkBtn.setMargin(new Insets(2, 2, 2, 2));
		this.setResizable(false);
		getContentPane().add(panel1, new XYConstraints(0, 0, -1, -1));
		getContentPane().add(jRemBtn, new XYConstraints(159, 71, 43, 25));
		getContentPane().add(jAddBtn, new XYConstraints(158, 38, 43, 25));
		getContentPane().add(jQualityTF, new XYConstraints(282, 227, 58, 18));
		getContentPane().add(jLabel4, new XYConstraints(255, 219, 32, 26));
		getContentPane().add(jCancelBtn, new XYConstraints(279, 258, 63, -1));
		getContentPane().add(jOkBtn, new XYConstraints(212, 258, 63, -1));
		getContentPane().add(jScrollPane1, new XYConstraints(20, 13, 115, 194));
		getContentPane().add(jScrollPane2, new XYConstraints(220, 15, 121, 195));
		jScrollPane2.getViewport().add(jChosenCharsetL, null);
		jScrollPane1.getViewport().add(jCharsetL, null);
		jCharsetL.setModel(charsetLM);
		jChosenCharsetL.setModel(chosenCharsetLM);
		// The file name is relative, so it is resolved against the process working directory.
		FileInputStream charsetFile = new FileInputStream("charsets.txt");
		BufferedReader charsetReader = new BufferedReader(new InputStreamReader(charsetFile));
		String line;
		String[] charset;
		ArrayList charsetList = new ArrayList();

		// Only lines starting with "Name:" or "Alias:" are used; the first whitespace-separated
		// token after the first colon is taken, e.g. "Alias: csASCII" gives "csASCII". A token
		// equal to "none" in any case is skipped.
		while((line = charsetReader.readLine()) != null)
		{
			if(line.startsWith("Name:"))
			{
				charset = line.split(":");
				charset = charset[1].trim().split("\\s");
				if(!charset[0].trim().equalsIgnoreCase("none"))
					charsetList.add(charset[0].trim());
			}
			else if(line.startsWith("Alias:"))
			{
				charset = line.split(":");
				charset = charset[1].trim().split("\\s");
				if(!charset[0].trim().equalsIgnoreCase("none"))
					charsetList.add(charset[0].trim());
			}
		}
		charsetReader.close();
		String[] charsetListStr = new String[charsetList.size()];
		charsetList.toArray(charsetListStr);
		// Natural String order, which is case-sensitive, so uppercase names sort before lowercase
		// ones.
		Arrays.sort(charsetListStr);
		for(int ind=0; ind<charsetListStr.length; ind++) charsetLM.addElement(charsetListStr[ind]);
	}
}
