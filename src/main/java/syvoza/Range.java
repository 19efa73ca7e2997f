/*
 * Dialog for building an HTTP Range header value as a list of byte ranges. The caller fills the
 * list from an existing value with initDlgWithCurrentField. The user then adds "first-last"
 * entries from two text fields or removes selected ones. After the dialog closes, getUpdatedField
 * returns the new value only if Ok was pressed. Small adapter classes forward Swing events to the
 * package-private handlers here, and field validation needs the owning dialog to be a
 * ResendRequest.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Font;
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

public class Range extends JDialog implements HeaderFieldDlgExtInterface {
	/**
	 * Entries are stored without the "bytes=" prefix, one "first-last" string each.
	 */
	DefaultListModel chosenRangeLM;
	/**
	 * Set by Ok and cleared by getUpdatedField, so a value is reported once per Ok.
	 */
	boolean isRangeChanged;
	JButton jAddBtn;
	JButton jCancelBtn;
	JList jChosenRangeL;
	JTextField jFirstByteTF;
	JLabel jLabel1;
	JLabel jLabel2;
	JLabel jLabel3;
	JTextField jLastByteTF;
	JButton jOkBtn;
	JButton jRemBtn;
	JScrollPane jScrollPane1;
	JPanel panel1 = new JPanel();
	XYLayout xYLayout1 = new XYLayout();

	/**
	 * Construct the dialog
	 */
	public Range() {
		this(null, "", false);
	}

	/**
	 * Construct the dialog
	 */
	public Range(Dialog dialog, String title, boolean modal) {
		super(dialog, title, modal);
		jChosenRangeL = new JList();
		chosenRangeLM = new DefaultListModel();
		jAddBtn = new JButton();
		jRemBtn = new JButton();
		jCancelBtn = new JButton();
		jOkBtn = new JButton();
		jFirstByteTF = new JTextField();
		jLastByteTF = new JTextField();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		isRangeChanged = false;
		jScrollPane1 = new JScrollPane();
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Add stays enabled when only one bound is filled, which allows open ranges such as "500-" or
	 * "-500".
	 */
	void enableAddBtn() {
		if (jFirstByteTF.getText().trim().equals("")
				&& jLastByteTF.getText().trim().equals(""))
			jAddBtn.setEnabled(false);
		else
			jAddBtn.setEnabled(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * syvoza.HeaderFieldDlgExtInterface#getUpdatedField()
	 */
	public String getUpdatedField() {
		// null means no change. It is returned after Cancel, or on a second call after a single
		// Ok.
		String range = null;
		if (isRangeChanged) {
			isRangeChanged = false;
			range = "";
			// Each entry gets a trailing ", " and the last one is cut off, e.g. entries "0-99" and
			// "200-" give "bytes=0-99, 200-". An empty list yields "" after Ok.
			for (int ind = 0; ind < chosenRangeLM.size(); ind++) {
				range = range + chosenRangeLM.get(ind) + ", ";
			}
			if (chosenRangeLM.size() > 0)
				range = "bytes=" + range.substring(0, range.length() - 2);
			return range;
		}
		return range;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * syvoza.HeaderFieldDlgExtInterface#initDlgWithCurrentField(java.lang
	 * .String)
	 */
	public void initDlgWithCurrentField(String currentRange) throws Exception {
		if (!currentRange.trim().equals("")) {
			// Removes every "bytes=" and splits on commas, trimming each part, e.g. "bytes=0-99,
			// 200-" adds "0-99" and "200-". A blank value leaves the list as it is.
			currentRange = currentRange.replaceAll("bytes=", "");
			String[] currentRanges = currentRange.split(",");
			for (int ind = 0; ind < currentRanges.length; ind++) {
				chosenRangeLM.addElement(currentRanges[ind].trim());
			}
		}
	}

	void jAddBtn_actionPerformed(ActionEvent e) {
		// Uses the same string form that getUpdatedField joins, so an identical range is not added
		// twice.
		String range = jFirstByteTF.getText().trim() + "-" + jLastByteTF.getText().trim();
		if (!chosenRangeLM.contains(range))
			chosenRangeLM.addElement(range);
	}

	void jCancelBtn_actionPerformed(ActionEvent e) {
		// Disposes without setting isRangeChanged, so getUpdatedField reports no change.
		this.dispose();
	}

	void jFirstByteTF_focusLost(FocusEvent e) {
		if (!jFirstByteTF.getText().trim().equals("")) {
			// The cast means this dialog must be owned by a ResendRequest, whose httpParser is
			// passed to the unsigned-integer check. Add's state is recomputed only when the check
			// fails.
			if (!InputDataVerifier.ValidateTextInput(jFirstByteTF, "first byte",
					InputDataVerifier.UINTEGER, ((ResendRequest) this.getParent()).httpParser)) {
				enableAddBtn();
			}
		}
	}

	void jFirstByteTF_keyReleased(KeyEvent e) {
		// Enter moves focus back out of the field, which fires focusLost and its validation
		// instead of adding a range.
		if (e.getKeyChar() == '\n')
			jFirstByteTF.transferFocusBackward();
		else
			enableAddBtn();
	}

	void jLastByteTF_focusLost(FocusEvent e) {
		if (!jLastByteTF.getText().trim().equals("")) {
			if (!InputDataVerifier.ValidateTextInput(jLastByteTF, "last byte",
					InputDataVerifier.UINTEGER, ((ResendRequest) this.getParent()).httpParser)) {
				enableAddBtn();
			}
		}
	}

	void jLastByteTF_keyReleased(KeyEvent e) {
		if (e.getKeyChar() == '\n')
			jLastByteTF.transferFocusBackward();
		else
			enableAddBtn();
	}

	void jOkBtn_actionPerformed(ActionEvent e) {
		isRangeChanged = true;
		this.dispose();
	}

	void jRemBtn_actionPerformed(ActionEvent e) {
		chosenRangeLM.remove(jChosenRangeL.getSelectedIndex());
	}

	/**
	 * Component initialization
	 */
	private void jbInit() throws Exception {
		panel1.setLayout(xYLayout1);
		jChosenRangeL.setBorder(BorderFactory.createEtchedBorder());
		jChosenRangeL.addListSelectionListener(new ChosenRangeList_ActionAdapter(this));
		// Add and Rem both start disabled. Add is then enabled by the key and focus handlers; the
		// list selection listener is registered above.
		jAddBtn.setEnabled(false);
		jAddBtn.setMargin(new Insets(2, 2, 2, 2));
		jAddBtn.setText("Add");
		jAddBtn.addActionListener(new Range_jAddBtn_actionAdapter(this));
		jRemBtn.setText("Rem");
		jRemBtn.addActionListener(new Range_jRemBtn_actionAdapter(this));
		jRemBtn.setEnabled(false);
		jRemBtn.setMargin(new Insets(2, 2, 2, 2));
		jRemBtn.setSelected(false);
		jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
		jCancelBtn.setText("Cancel");
		jCancelBtn.addActionListener(new Range_jCancelBtn_actionAdapter(this));
		jOkBtn.setText("Ok");
		jOkBtn.addActionListener(new Range_jOkBtn_actionAdapter(this));
		jOkBtn.setMargin(new Insets(2, 2, 2, 2));
		jLabel1.setFont(new Font("Dialog", Font.BOLD, 18));
		jLabel1.setText("-");
		jLabel2.setText("First byte");
		jLabel3.setOpaque(false);
		jLabel3.setVerifyInputWhenFocusTarget(true);
		jLabel3.setText("Last byte");
		jFirstByteTF.setText("");
		jFirstByteTF.addFocusListener(new Range_jFirstByteTF_focusAdapter(this));
		jFirstByteTF.addKeyListener(new Range_jFirstByteTF_keyAdapter(this));
		jLastByteTF.addKeyListener(new Range_jLastByteTF_keyAdapter(this));
		jLastByteTF.addFocusListener(new Range_jLastByteTF_focusAdapter(this));
		setResizable(false);
		this.getContentPane().add(panel1, BorderLayout.CENTER);
		// XYLayout places each component at a fixed x, y, width and height in pixels.
		panel1.add(jAddBtn, new XYConstraints(182, 28, 43, 25));
		panel1.add(jLabel3, new XYConstraints(106, 33, 58, 17));
		panel1.add(jLastByteTF, new XYConstraints(106, 50, 61, 18));
		panel1.add(jFirstByteTF, new XYConstraints(24, 50, 66, 17));
		panel1.add(jLabel1, new XYConstraints(94, 50, 13, 16));
		panel1.add(jLabel2, new XYConstraints(24, 33, 61, 17));
		panel1.add(jRemBtn, new XYConstraints(182, 56, 43, 25));
		panel1.add(jOkBtn, new XYConstraints(266, 92, 63, -1));
		panel1.add(jCancelBtn, new XYConstraints(330, 92, 63, -1));
		panel1.add(jScrollPane1, new XYConstraints(240, 25, 150, 60));
		jScrollPane1.getViewport().add(jChosenRangeL, null);
		jChosenRangeL.setModel(chosenRangeLM);
	}
}
