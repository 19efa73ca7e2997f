/*
 * Builds and runs a Swing settings dialog with two tabs, Connection and Data Collection, and
 * exposes the values the user chose. jbInit places every widget at a fixed position and registers
 * adapter objects that pass events to the handler methods. Focus-lost handlers put back a default
 * whenever a field fails a check, and check-box handlers enable or disable the dependent fields.
 * Ok and Cancel both dispose the dialog; only Ok sets propsChanged. Callers then read the getters,
 * which query the components directly, and call isPropsChanged to find out whether Ok was pressed.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class Parameters extends JDialog implements Serializable {
    JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    XYLayout xYLayout1 = new XYLayout();
    JTextField jListeningPortTF = new JTextField();
    JLabel jLabel1 = new JLabel();
    JTextField jSendingPortTF = new JTextField();
    JLabel jLabel2 = new JLabel();
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    JPanel Connection = new JPanel();
    JPanel Data_Collection = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    JButton jOk = new JButton();
    JButton jCancel = new JButton();
    JPanel jPanel1 = new JPanel();
    JTextField jRequestFileTF = new JTextField();
    JCheckBox jLogResponseCB = new JCheckBox();
    JTextField jResponseFileTF = new JTextField();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    XYLayout xYLayout3 = new XYLayout();
    /**
     * Marked transient, so it is left out of the serialized form of the dialog.
     */
    transient ByteArrayOutputStream currentConfiguration = null;
    JPanel jPanel2 = new JPanel();
    XYLayout xYLayout4 = new XYLayout();
    JCheckBox jLogRequestCB = new JCheckBox();
    XYLayout xYLayout5 = new XYLayout();
    JPanel jPanel3 = new JPanel();
    JCheckBox jLogResBodyCB = new JCheckBox();
    /**
     * Becomes true only in jOk_actionPerformed and goes back to false when isPropsChanged reads
     * it.
     */
    boolean propsChanged = false;
    JCheckBox jNotifyCB = new JCheckBox();
    JPanel jPanel4 = new JPanel();
    XYLayout xYLayout6 = new XYLayout();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JPanel jPanel5 = new JPanel();
    XYLayout xYLayout7 = new XYLayout();
    JRadioButton jModalRB = new JRadioButton();
    JRadioButton jModelessRB = new JRadioButton();
    ButtonGroup rbGroup = new ButtonGroup();
    JTextField jTimeoutTF = new JTextField();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    /**
     * Return codes of getExceptionNotification. They are instance fields, not static, so callers
     * need a Parameters object to compare against them.
     */
    public final byte NO_NOTIFICATION=0;
    public final byte MODELESS_NOTIFICATION=1;
    public final byte MODAL_NOTIFICATION=2;
    JLabel jLabel9 = new JLabel();

    public Parameters() {
        // Passes no owner frame, an empty title and a non-modal dialog to the main constructor.
        this(null, "", false);
    }

    public Parameters(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            // Any exception from building the layout is printed and construction continues, so the
            // dialog can still be returned partly built.
            jbInit();
            pack();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        // The window close button does nothing, so the dialog can only be closed with Ok or
        // Cancel.
        this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    }
    
/**
 * With Notify ticked, the Modal radio button gives MODAL_NOTIFICATION (2) and otherwise
 * MODELESS_NOTIFICATION (1); with Notify cleared the result is NO_NOTIFICATION (0), whichever
 * radio button is selected. Because the two buttons share rbGroup and Modal starts selected, one
 * of them is always chosen.
 */
public byte getExceptionNotification(){
    byte notification=NO_NOTIFICATION;
    if(jNotifyCB.isSelected()){
        if(jModalRB.isSelected()){
           notification=MODAL_NOTIFICATION;
        }else{
           notification=MODELESS_NOTIFICATION;
        }
    }else{
        notification=NO_NOTIFICATION;
    }
    
    return notification;
    
}
    
     
    /**
     * Index 0 holds the request flag and index 1 the response flag, in the same order as
     * getRequestResponseFileName.
     */
    boolean[] getIsRequestResponseLogged(){
        boolean results[]=new boolean[2];
        results[0]=jLogRequestCB.isSelected();
        results[1]=jLogResponseCB.isSelected();
        return results;
    }
    
    /**
     * Returns the box's selection even while it is disabled, so a tick made earlier stays set
     * after Log response is cleared.
     */
    public boolean getIsResponseBodyLogged(){
        return jLogResBodyCB.isSelected();
    }
    
    public int getJListeningPortTF() {
        // Integer.parseInt throws NumberFormatException if the text is not a plain integer. The
        // focus-lost handler resets the field only when focus leaves it.
        return Integer.parseInt(jListeningPortTF.getText());
    }
    
    public int getJSendingPortTF() {
        return Integer.parseInt(jSendingPortTF.getText());
    }
    
    /**
     * Returns the text as typed, even if the matching logging box is not ticked.
     */
    public String[] getRequestResponseFileName(){
        String[] results=new String[2];
        results[0]=jRequestFileTF.getText();
        results[1]=jResponseFileTF.getText();
        return results;
    }

    public int getTimeoutValue(){
     return Integer.parseInt(jTimeoutTF.getText());
    }
    
    /**
     * Read-and-reset: after one Ok, the first call returns true and every later call returns false
     * until Ok is pressed again.
     */
    public boolean isPropsChanged() {
        boolean result = propsChanged;
        propsChanged = false;
        return result;
    }

    void jCancel_actionPerformed(ActionEvent e) {
        // Closes without setting propsChanged, so callers can tell Cancel apart from Ok.
        dispose();
    }
    
    void jListeningPortTF_focusLost(FocusEvent e) {
        // Falls back to port 81, the same value jbInit sets initially, when
        // InputDataVerifier.PortVerifier returns false.
        if(!InputDataVerifier.PortVerifier(jListeningPortTF))
            jListeningPortTF.setText("81");
    }

    void jListeningPortTF_keyReleased(KeyEvent e) {
        // Pressing Enter moves focus to the previous component, which fires focusLost and with it
        // the port check.
        if (e.getKeyChar()=='\n'){
            jListeningPortTF.transferFocusBackward();
        }
    }

    void jLogRequestCB_actionPerformed(ActionEvent e) {
        // The request file field can only be edited while request logging is ticked.
        jRequestFileTF.setEnabled(jLogRequestCB.isSelected());
    }

    void jLogResponseCB_actionPerformed(ActionEvent e) {
      // Both the response file name and the Log Body option depend on Log response being ticked.
      jResponseFileTF.setEnabled(jLogResponseCB.isSelected());
      jLogResBodyCB.setEnabled(jLogResponseCB.isSelected());
    }

    void jNotifyCB_actionPerformed(ActionEvent e) {
      // The mode radio buttons only mean something when Notify is ticked, so they are enabled with
      // it.
      if(jNotifyCB.isSelected()) {
        jModalRB.setEnabled(true);
        jModelessRB.setEnabled(true);
      }else{
        jModalRB.setEnabled(false);
        jModelessRB.setEnabled(false);
      }
    }

    void jOk_actionPerformed(ActionEvent e) {
        // Set before dispose so the flag is already true when the caller reads isPropsChanged
        // after the dialog closes.
        propsChanged = true;
        dispose();
    }

    void jRequestFileTF_focusLost(FocusEvent e) {
        // A blank or whitespace-only name shows a warning and then puts back the default, so the
        // field never stays empty after it loses focus.
        if(jRequestFileTF.getText().trim().equals("")){
            JOptionPane.showMessageDialog(this, "You must specify a log file.", "Input Validation Error", JOptionPane.WARNING_MESSAGE);
            jRequestFileTF.setText("request.txt");
        }
    }

    void jRequestFileTF_keyReleased(KeyEvent e) {
        if (e.getKeyChar()=='\n')
            {
            jRequestFileTF.transferFocusBackward();
            }
    }

    void jResponseFileTF_focusLost(FocusEvent e) {
        // Same rule as the request field, with response.txt as the default.
        if(jResponseFileTF.getText().trim().equals("")){
            JOptionPane.showMessageDialog(this, "You must specify a log file.", "Input Validation Error", JOptionPane.WARNING_MESSAGE);
            jResponseFileTF.setText("response.txt");
        }
    }

    void jResponseFileTF_keyReleased(KeyEvent e) {
        if (e.getKeyChar()=='\n')
            {
            jResponseFileTF.transferFocusBackward();
            }
    }

    void jSendingPortTF_focusLost(FocusEvent e) {
         // Falls back to port 80, the value jbInit sets initially.
         if(!InputDataVerifier.PortVerifier(jSendingPortTF))
            jSendingPortTF.setText("80");
    }

    void jSendingPortTF_keyReleased(KeyEvent e) {
        if (e.getKeyChar()=='\n')
            jSendingPortTF.transferFocusBackward();
    }

    void jTimeoutTF_focusLost(FocusEvent e) {
         // Checked as an unsigned integer under the label "timeout value". On failure it resets to
         // 20000, which the ms label shows is milliseconds.
         if(!InputDataVerifier.ValidateTextInput(jTimeoutTF,"timeout value",InputDataVerifier.UINTEGER,null))
            jTimeoutTF.setText("20000");
    }

    void jTimeoutTF_keyTyped(KeyEvent e) {
        // Unlike the other fields, this uses keyTyped rather than keyReleased to catch Enter.
        if (e.getKeyChar()=='\n')
            jTimeoutTF.transferFocusBackward();
    }

    /**
     * Sets up every component, its initial state and its listeners, then places each one at a
     * fixed position inside absolute XYLayout containers. Each adapter is given this dialog so it
     * can call the handler methods above.
     */
    private void jbInit() throws Exception {
        panel1.setLayout(borderLayout1);
        getContentPane().setLayout(xYLayout1);
        jListeningPortTF.setAlignmentX(0.5F);
        jListeningPortTF.setDebugGraphicsOptions(0);
        jListeningPortTF.setToolTipText("");
        jListeningPortTF.setVerifyInputWhenFocusTarget(true);
        // Selection start is set before the text, so it applies to an empty field.
        jListeningPortTF.setSelectionStart(5);
        jListeningPortTF.setText("81");
        jListeningPortTF.setColumns(0);
        jListeningPortTF.setHorizontalAlignment(SwingConstants.RIGHT);
        jListeningPortTF.addFocusListener(new Properties_jListeningPortTF_focusAdapter(this));
        jListeningPortTF.addKeyListener(new Properties_jListeningPortTF_keyAdapter(this));
        jLabel1.setRequestFocusEnabled(true);
        jLabel1.setToolTipText("");
        jLabel1.setText("Listening");
        jSendingPortTF.setText("80");
        jSendingPortTF.setHorizontalAlignment(SwingConstants.RIGHT);
        jSendingPortTF.addFocusListener(new Properties_jSendingPortTF_focusAdapter(this));
        jSendingPortTF.addKeyListener(new Properties_jSendingPortTF_keyAdapter(this));
        jSendingPortTF.setSelectionStart(11);
        jSendingPortTF.setVerifyInputWhenFocusTarget(true);
        jSendingPortTF.setToolTipText("");
        jLabel2.setRequestFocusEnabled(true);
        jLabel2.setText("Sending");
        Connection.setLayout(xYLayout2);
        // Fixed content size of 314 by 323, matching the non-resizable window set later.
        xYLayout1.setWidth(314);
        xYLayout1.setHeight(323);
        jOk.setActionCommand("jButton1");
        jOk.setText("Ok");
        jOk.addActionListener(new Properties_jOk_actionAdapter(this));
        jCancel.setText("Cancel");
        jCancel.addActionListener(new Properties_jCancel_actionAdapter(this));
        // Starts disabled because Log request starts unticked; jLogRequestCB_actionPerformed
        // enables it.
        jRequestFileTF.setEnabled(false);
        jRequestFileTF.setText("request.txt");
        jRequestFileTF.addFocusListener(new Properties_jRequestFileTF_focusAdapter(this));
        jRequestFileTF.addKeyListener(new Properties_jRequestFileTF_keyAdapter(this));
        Data_Collection.setLayout(xYLayout3);
        jLogResponseCB.setText("Log response");
        jLogResponseCB.addActionListener(new Properties_jLogResponseCB_actionAdapter(this));
        jLogResponseCB.setToolTipText("");
        jResponseFileTF.setEnabled(false);
        jResponseFileTF.setText("response.txt");
        jResponseFileTF.addFocusListener(new Properties_jResponseFileTF_focusAdapter(this));
        jResponseFileTF.addKeyListener(new Properties_jResponseFileTF_keyAdapter(this));
        jLabel4.setText("File name : ");
        jLabel5.setText("File name : ");
        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jPanel2.setLayout(xYLayout4);
        jLogRequestCB.setToolTipText("");
        jLogRequestCB.setText("Log request");
        jLogRequestCB.addActionListener(new Properties_jLogRequestCB_actionAdapter(this));
        jPanel3.setLayout(xYLayout5);
        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jLogResBodyCB.setText("Log Body");
        // Starts disabled along with the response file field until Log response is ticked.
        jLogResBodyCB.setEnabled(false);
        jLogResBodyCB.setMinimumSize(new Dimension(83, 23));
        jNotifyCB.setText("Notify");
        jNotifyCB.addActionListener(new Properties_jNotifyCB_actionAdapter(this));
        jPanel4.setBorder(BorderFactory.createEtchedBorder());
        jPanel4.setLayout(xYLayout6);
        jLabel3.setText("Port Configuration");
        jLabel6.setText("Exception during transmission");
        jPanel5.setBorder(BorderFactory.createEtchedBorder());
        jPanel5.setLayout(xYLayout7);
        // Both radio buttons start disabled because Notify starts unticked; Modal is preselected
        // so the group always has a choice.
        jModalRB.setEnabled(false);
        jModalRB.setSelected(true);
        jModalRB.setText("Modal dialog");
        jModelessRB.setEnabled(false);
        jModelessRB.setText("Modeless dialog");
        jLabel7.setText("Timeout ");
        // Default timeout, matching the fallback used in jTimeoutTF_focusLost.
        jTimeoutTF.setText("20000");
        jTimeoutTF.setHorizontalAlignment(SwingConstants.RIGHT);
        jTimeoutTF.addFocusListener(new Properties_jTimeoutTF_focusAdapter(this));
        jTimeoutTF.addKeyListener(new Properties_jTimeoutTF_keyAdapter(this));
        jLabel8.setToolTipText("");
        jLabel8.setVerifyInputWhenFocusTarget(true);
        jLabel8.setText("ms");
        // jLabel9 gets no text unless SyvoZa.limit is set, so in that case it takes up space
        // without showing anything.
        jLabel9.setFont(new Font("Dialog", Font.PLAIN, 16));
        // With SyvoZa.limit set, the logging boxes can never be ticked. Their handlers never
        // run, so the file fields and the body option stay disabled.
        if(SyvoZa.limit){
          jLabel9.setText("Only available in the full version");
          jLogRequestCB.setEnabled(false);
          jLogResponseCB.setEnabled(false);
        }
        this.setResizable(false);
        // XYConstraints are given as x, y, width and height inside the parent panel.
        jPanel2.add(jRequestFileTF, new XYConstraints(65, 7, 155, -1));
        jPanel2.add(jLabel4, new XYConstraints(5, 3, 72, 27));
        Data_Collection.add(jLabel9, new XYConstraints(64, 0, 240, 25));
        Data_Collection.add(jLogResponseCB, new XYConstraints(20, 96, 113, 27));
        Data_Collection.add(jPanel3, new XYConstraints(20, 126, 235, 63));
        Data_Collection.add(jLogRequestCB, new XYConstraints(20, 15, 113, 27));
        Data_Collection.add(jPanel2, new XYConstraints(20, 45, 235, 42));
        jPanel3.add(jLabel5, new XYConstraints(5, 3, 72, 27));
        jPanel3.add(jResponseFileTF, new XYConstraints(65, 5, 155, -1));
        jPanel3.add(jLogResBodyCB, new XYConstraints(5, 35, 77, 18));
        Connection.add(jPanel1, new XYConstraints(284, 22, -1, -1));
        Connection.add(jPanel4, new XYConstraints(15, 32, 119, 56));
        jPanel4.add(jListeningPortTF, new XYConstraints(60, 5, 47, 18));
        jPanel4.add(jLabel1, new XYConstraints(5, 5, -1, -1));
        jPanel4.add(jSendingPortTF, new XYConstraints(60, 30, 47, 18));
        jPanel4.add(jLabel2, new XYConstraints(5, 30, -1, 19));
        Connection.add(jLabel3, new XYConstraints(15, 12, 107, 20));
        Connection.add(jPanel5, new XYConstraints(12, 115, 280, 88));
        jPanel5.add(jNotifyCB, new XYConstraints(5, 5, 68, 20));
        jPanel5.add(jModalRB, new XYConstraints(5, 30, 101, 18));
        jPanel5.add(jModelessRB, new XYConstraints(5, 55, 119, 18));
        jPanel5.add(jTimeoutTF, new XYConstraints(175, 7, 53, 18));
        jPanel5.add(jLabel7, new XYConstraints(130, 5, 47, 22));
        Connection.add(jLabel6, new XYConstraints(13, 94, 155, 20));
        getContentPane().add(panel1, new XYConstraints(0, 0, -1, -1));
        // The tabbed pane holds both tab panels, and the Ok and Cancel buttons sit below it in the
        // same content pane.
        getContentPane().add(jTabbedPane1, new XYConstraints(3, 25, 307, 256));
        getContentPane().add(jCancel, new XYConstraints(239, 290, -1, -1));
        getContentPane().add(jOk, new XYConstraints(185, 290, -1, -1));
        jTabbedPane1.add(Connection, "Connection");
        jTabbedPane1.add(Data_Collection, "Data Collection");
        jPanel5.add(jLabel8, new XYConstraints(233, 5, 19, 18));
        // Adding both buttons to one ButtonGroup makes them mutually exclusive, which
        // getExceptionNotification relies on.
        rbGroup.add(jModalRB);
        rbGroup.add(jModelessRB);
    }

  

}
