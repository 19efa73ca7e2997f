/*
 * Shows a dialog for editing an HTTP Content-Range header value, and converts between that header
 * text and the form fields. A caller fills the form with initDlgWithCurrentField, shows the
 * dialog, and after it closes reads the result with getUpdatedField. The OK handler checks the
 * inputs and sets isContentRangeChanged, which is the only state passed from the button handlers
 * to getUpdatedField. Each part can be a number or '*', chosen by a checkbox that disables the
 * matching text fields. Separate adapter classes route Swing events to the handler methods here.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ContentRange extends JDialog implements HeaderFieldDlgExtInterface
{
    JPanel panel1 = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    JButton jCancelBtn = new JButton();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JButton jOkBtn = new JButton();
    /**
     * Together with jFirstByteTF, holds the numeric range bounds; both are disabled while
     * jByteRangeCB is selected, and getUpdatedField then ignores their text.
     */
    JTextField jLastByteTF = new JTextField();
    JTextField jFirstByteTF = new JTextField();
    /**
     * When selected, the range part is written as '*' instead of first-last.
     */
    JCheckBox jByteRangeCB = new JCheckBox();
    JPanel jPanel1 = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel8 = new JLabel();
    /**
     * Instance length written after the '/'; it is disabled and ignored while jInstanceLengthCB is
     * selected, which writes '*' instead.
     */
    JTextField jInstanceLengthTF = new JTextField();
    JPanel jPanel2 = new JPanel();
    XYLayout xYLayout3 = new XYLayout();
    JCheckBox jInstanceLengthCB = new JCheckBox();
    JLabel jLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();

    /**
     * Set only by an accepted OK and cleared by getUpdatedField, so each confirmed edit is
     * reported once; later calls return null until OK is accepted again.
     */
    boolean isContentRangeChanged = false;

    //Construct the dialog
    public ContentRange()
    {
        // No owner, empty title, not modal.
        this(null, "", false);
    }
    //Construct the dialog
    public ContentRange(Dialog parent, String title, boolean modal) {
        super(parent, title, modal);
        // An exception from building the components is printed, and the dialog is still returned,
        // possibly incomplete.
        try
        {
            jbInit();
            // Sizes the window from the preferred size given to panel1 in jbInit.
            pack();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public String getUpdatedField()
    {
        String contentRange = null;

        if (isContentRangeChanged == true)
        {
            // Resetting here makes the result one-shot per accepted OK.
            isContentRangeChanged = false;
            contentRange = "bytes ";

            if (jByteRangeCB.isSelected())
                contentRange = contentRange + "*";
            else
                contentRange = contentRange + jFirstByteTF.getText().trim() + "-"
                    + jLastByteTF.getText().trim();

            if (jInstanceLengthCB.isSelected())
                contentRange = contentRange + "/*";
            else
                contentRange = contentRange + "/" + jInstanceLengthTF.getText().trim();

            // Reached when all three fields are blank and neither checkbox is set, which OK
            // accepts; the method then returns an empty string instead of the bare separators.
            if (contentRange.equals("bytes -/"))
                contentRange = "";
        }

        return contentRange;
    }

    /**
     * Fills the form from header text such as 'bytes 0-499/1234'. Only the count of
     * space-separated tokens is checked; the second token is split at '/' and its range part at
     * '-'. Text with more or fewer than two tokens leaves the form unchanged. A second token
     * lacking '/', or a range part that is not '*' and lacks '-', makes the array indexing throw,
     * and the exception passes to the caller.
     */
    public void initDlgWithCurrentField(String currentContentRange)
        throws Exception
    {
        String[] rangeSpec = currentContentRange.trim().split(" ");

        if (rangeSpec.length == 2)
        {
            // rangeSpec.length - 1 is always 1 here.
            String[] parsedRangeSpec = rangeSpec[rangeSpec.length - 1].split("/");

            // The fields are disabled by hand because setSelected does not fire the checkbox's
            // action listener.
            if (parsedRangeSpec[0].equals("*"))
            {
                jByteRangeCB.setSelected(true);

                jFirstByteTF.setEnabled(false);
                jLastByteTF.setEnabled(false);
            }
            else
            {
                String[] parsedRange = parsedRangeSpec[0].split("-");

                jFirstByteTF.setText(parsedRange[0]);
                jLastByteTF.setText(parsedRange[1]);
            }

            if (parsedRangeSpec[1].equals("*"))
            {
                jInstanceLengthCB.setSelected(true);

                jInstanceLengthTF.setEnabled(false);
            }
            else
                jInstanceLengthTF.setText(parsedRangeSpec[1]);
        }
    }

    /**
     * Keeps the bound fields disabled exactly while the checkbox is selected.
     */
    void jByteRangeCB_actionPerformed(ActionEvent e)
    {
        if (jByteRangeCB.isSelected())
        {
            jFirstByteTF.setEnabled(false);
            jLastByteTF.setEnabled(false);
        }
        else
        {
            jFirstByteTF.setEnabled(true);
            jLastByteTF.setEnabled(true);
        }
    }

    void jCancelBtn_actionPerformed(ActionEvent e)
    {
        dispose();
    }

    /**
     * Blank text is skipped so that leaving an empty field raises no error; the OK handler checks
     * blanks instead. The cast requires the dialog's owner to be a ResendRequest, whose httpParser
     * goes to the verifier with the UINTEGER kind.
     */
    void jFirstByteTF_focusLost(FocusEvent e)
    {
    	if (jFirstByteTF.getText().trim().equals("") == false)
    	    InputDataVerifier.ValidateTextInput(jFirstByteTF, "first byte",
                                                InputDataVerifier.UINTEGER,
                                                ((ResendRequest)this.getParent()).httpParser);
    }

    /**
     * Enter moves focus to the previous component, which also fires focusLost and so runs the
     * validation above.
     */
    void jFirstByteTF_keyReleased(KeyEvent e)
    {
        if (e.getKeyChar() == '\n')
            jFirstByteTF.transferFocusBackward();
    }

    void jInstanceLengthCB_actionPerformed(ActionEvent e)
    {
        if (jInstanceLengthCB.isSelected())
            jInstanceLengthTF.setEnabled(false);
        else
            jInstanceLengthTF.setEnabled(true);
    }

    /**
     * Same blank skip and owner cast as the first byte field.
     */
    void jInstanceLengthTF_focusLost(FocusEvent e)
    {
    	if (jInstanceLengthTF.getText().trim().equals("") == false)
            InputDataVerifier.ValidateTextInput(jInstanceLengthTF, "instance length",
                                                InputDataVerifier.UINTEGER,
                                                ((ResendRequest)this.getParent()).httpParser);
    }

    void jInstanceLengthTF_keyReleased(KeyEvent e)
    {
        if (e.getKeyChar() == '\n')
            jInstanceLengthTF.transferFocusBackward();
    }

    /**
     * Same blank skip and owner cast as the first byte field.
     */
    void jLastByteTF_focusLost(FocusEvent e)
    {
    	if (jLastByteTF.getText().trim().equals("") == false)
    	   InputDataVerifier.ValidateTextInput(jLastByteTF, "last byte",
                                               InputDataVerifier.UINTEGER,
                                               ((ResendRequest)this.getParent()).httpParser);
    }

    void jLastByteTF_keyReleased(KeyEvent e)
    {
        if (e.getKeyChar() == '\n')
            jLastByteTF.transferFocusBackward();
    }

    /**
     * Collects one message per required blank field. The bounds count only while jByteRangeCB is
     * clear, and the length only while jInstanceLengthCB is clear. For example, first byte '0',
     * last byte blank and length '100' give nbErr 1 and an error box, while all three blank give
     * nbErr 3 and are accepted.
     */
    void jOkBtn_actionPerformed(ActionEvent e)
    {
        String errMsg = "";
        int nbErr = 0;

        if (jByteRangeCB.isSelected() == false)
        {
            if (jFirstByteTF.getText().trim().equals(""))
            {
                errMsg += "You must specify the range's first byte.\n";
                nbErr++;
            }

            if (jLastByteTF.getText().trim().equals(""))
            {
                errMsg += "You must specify the range's last byte.\n";
                nbErr++;
            }
        }

        if (jInstanceLengthCB.isSelected() == false)
            if (jInstanceLengthTF.getText().trim().equals(""))
            {
                errMsg += "You must specify the instance length.\n";
                nbErr++;
            }

        // Accepting nbErr == 3 lets a fully blank form close; getUpdatedField then turns 'bytes
        // -/' into an empty string.
        if (errMsg.equals("") || (nbErr == 3))
        {
            isContentRangeChanged = true;

            dispose();
        }
        else
            JOptionPane.showMessageDialog(null, errMsg, "Input Validation Error",
                                          JOptionPane.ERROR_MESSAGE);
    }

    //Component initialization
    private void jbInit() throws Exception
	{
        // Builds the form with absolute XYLayout positions: the range box jPanel1 on the left, the
        // length box jPanel2 on the right, and OK and Cancel below. Each listener is an adapter
        // class that calls back into a handler of this dialog.
        panel1.setLayout(xYLayout1);
        jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
        jCancelBtn.setText("Cancel");
        jCancelBtn.addActionListener(new ContentRange_jCancelBtn_actionAdapter(this));
        jLabel1.setFont(new Font("Dialog", Font.BOLD, 18));
        jLabel1.setText("-");
        jLabel3.setOpaque(false);
        jLabel3.setVerifyInputWhenFocusTarget(true);
        jLabel3.setText("Last byte");
        jLabel2.setText("First byte");
        jOkBtn.setText("Ok");
        jOkBtn.addActionListener(new ContentRange_jOkBtn_actionAdapter(this));
        jOkBtn.setMargin(new Insets(2, 2, 2, 2));
        jFirstByteTF.setText("");
        jFirstByteTF.setHorizontalAlignment(JTextField.LEADING);
        jFirstByteTF.addFocusListener(new ContentRange_jFirstByteTF_focusAdapter(this));
        jFirstByteTF.addKeyListener(new ContentRange_jFirstByteTF_keyAdapter(this));
        panel1.setPreferredSize(new Dimension(360, 200));
        panel1.setRequestFocusEnabled(true);
        jByteRangeCB.setText("* (All)");
        jByteRangeCB.addActionListener(new ContentRange_jByteRangeCB_actionAdapter(this));
        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jPanel1.setToolTipText("");
        jPanel1.setLayout(xYLayout2);
        jLabel4.setText("Byte Range");
        jLabel5.setVerifyInputWhenFocusTarget(true);
        jLabel5.setText("OR");
        jLabel8.setText("Byte");
        jInstanceLengthTF.setText("");
        jInstanceLengthTF.addFocusListener(new ContentRange_jInstanceLengthTF_focusAdapter(this));
        jInstanceLengthTF.addKeyListener(new ContentRange_jInstanceLengthTF_keyAdapter(this));
        jPanel2.setLayout(xYLayout3);
        jPanel2.setToolTipText("");
        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jInstanceLengthCB.setText("* (All)");
        jInstanceLengthCB.addActionListener(new ContentRange_jInstanceLengthCB_actionAdapter(this));
        jLabel9.setVerifyInputWhenFocusTarget(true);
        jLabel9.setText("OR");
        jLabel10.setText("Instance Length");
        jLastByteTF.addKeyListener(new ContentRange_jLastByteTF_keyAdapter(this));
        jLastByteTF.addFocusListener(new ContentRange_jLastByteTF_focusAdapter(this));
        jLastByteTF.setHorizontalAlignment(JTextField.LEADING);
        this.setResizable(false);
        jPanel1.add(jLabel2, new XYConstraints(8, 50, 61, 17));
        jPanel1.add(jLastByteTF, new XYConstraints(85, 70, 61, 18));
        jPanel1.add(jLabel3, new XYConstraints(85, 50, 58, 17));
        jPanel1.add(jLabel1, new XYConstraints(72, 70, 13, 16));
        jPanel1.add(jFirstByteTF, new XYConstraints(8, 70, 61, 17));
        jPanel1.add(jByteRangeCB, new XYConstraints(5, 5, 67, 19));
        jPanel1.add(jLabel5, new XYConstraints(10, 25, 24, 23));
        panel1.add(jLabel4, new XYConstraints(39, 19, 65, 23));
        panel1.add(jPanel2, new XYConstraints(231, 43, 98, 101));
        jPanel2.add(jLabel8, new XYConstraints(8, 50, 61, 17));
        jPanel2.add(jInstanceLengthTF, new XYConstraints(8, 70, 66, 17));
        jPanel2.add(jInstanceLengthCB, new XYConstraints(5, 5, 67, 19));
        jPanel2.add(jLabel9, new XYConstraints(10, 25, 24, 23));
        panel1.add(jLabel10, new XYConstraints(232, 19, 90, 23));
        panel1.add(jCancelBtn, new XYConstraints(263, 155, 63, -1));
        panel1.add(jOkBtn, new XYConstraints(196, 155, 63, -1));
        panel1.add(jPanel1, new XYConstraints(39, 43, 167, 101));
        this.getContentPane().add(panel1, BorderLayout.CENTER);
    }
}
