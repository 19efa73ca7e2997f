/*
 * Collects a header name and value in a small dialog and hands them back as one "name: value"
 * string. Ok with a non-empty name sets isFieldAdded and disposes the dialog, while Cancel
 * disposes it without setting the flag. A caller then reads the outcome through getUpdatedField,
 * which yields the string once and yields null after that, or after a cancel.
 * initDlgWithCurrentField does nothing, so a new dialog starts with both fields empty.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

// generic dialog class that gets a name and a value and creates a header
// field string from them

public class AddHeaderField extends JDialog
                            implements HeaderFieldDlgExtInterface {
  JPanel panel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JTextField jNameTF = new JTextField();
  JTextField jValueTF = new JTextField();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JButton jCancelBtn = new JButton();
  JButton jOkBtn = new JButton();

  // whether a header field was created
  boolean isFieldAdded = false;
  /**
   * Owner used to place the error message box; it is null when the dialog is built with the
   * no-argument constructor.
   */
  Component parent;

  public AddHeaderField() {
    this(null, "", false);
  }

  public AddHeaderField(Dialog parent, String title, boolean modal) {
    super(parent, title, modal);
    this.parent = parent;
    // A failure while building the widgets is printed and swallowed, so the constructor never
    // throws but the dialog may be left only partly laid out.
    try {
      jbInit();
      pack();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Builds the result from the live text fields, so name "X-Test" and value "1" give "X-Test: 1".
   * Clearing the flag means a second call returns null until Ok is accepted again.
   */
  public String getUpdatedField() {
    String headerField = null;

    if (isFieldAdded) {
      headerField = jNameTF.getText() + ": " + jValueTF.getText();
      isFieldAdded = false;
    }
    return headerField;
  } // getUpdatedField()

  // since this is generic dialog for creating new header fields
  public void initDlgWithCurrentField(String currentField) throws Exception{
    // nothing to be done
  }

  void jCancelBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  void jOkBtn_actionPerformed(ActionEvent e) {
    // Only an exactly empty name is refused, and the dialog then stays open for correction. The
    // text is not trimmed, so a name made of blanks passes.
    if (jNameTF.getText().equals(""))
      JOptionPane.showMessageDialog(parent,
                                    "A name should be specified.",
                                    "No name",
                                    JOptionPane.ERROR_MESSAGE);
    else {
      isFieldAdded = true;
      dispose();
    }
  }

  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jLabel1.setText("Name");
    jLabel2.setText("Value");
    jNameTF.setText("");
    jValueTF.setText("");
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new AddHeaderField_jCancelBtn_actionAdapter(this));
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new AddHeaderField_jOkBtn_actionAdapter(this));
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    panel1.add(jLabel1,  new XYConstraints(5, 5, 36, 14));
    panel1.add(jLabel2,  new XYConstraints(5, 30, 33, 14));
    panel1.add(jNameTF,  new XYConstraints(41, 5, 72, 18));
    panel1.add(jValueTF,  new XYConstraints(41, 30, 72, 18));
    panel1.add(jOkBtn,  new XYConstraints(8, 56, 48, 21));
    panel1.add(jCancelBtn,  new XYConstraints(62, 56, 48, 21));
    getContentPane().add(panel1, BorderLayout.WEST);
  }
}
