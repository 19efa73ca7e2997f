/*
 * Builds the value of an HTTP Cache-Control header in a dialog with seven directive check boxes,
 * three of which (max-age, max-stale, min-fresh) have a seconds field. The caller first passes an
 * existing value to initDlgWithCurrentField, which ticks boxes and fills fields, then shows the
 * dialog. After it closes, getUpdatedField rebuilds a comma-separated value from the widgets, or
 * returns null if OK never succeeded. isFieldModified is the shared state linking the OK handler
 * to getUpdatedField. Each seconds field saves its text into oldDeltaSeconds when it gains focus
 * and gets that text back if the focus-lost check fails.
 */
package syvoza;

import com.borland.jbcl.layout.VerticalFlowLayout;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.text.ParseException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class Cache extends JDialog implements HeaderFieldDlgExtInterface{
  JPanel panel1 = new JPanel();
  JCheckBox jNoCacheCB = new JCheckBox();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  XYLayout xYLayout1 = new XYLayout();
  JCheckBox jNoStoreCB = new JCheckBox();
  JCheckBox jMaxAgeCB = new JCheckBox();
  JCheckBox jMaxStaleCB = new JCheckBox();
  JCheckBox jMinFreshCB = new JCheckBox();
  JCheckBox jNoTransformCB = new JCheckBox();
  JCheckBox jOnlyIfCachedCB = new JCheckBox();
  JTextField jMinFreshTF = new JTextField();
  JTextField jMaxAgeTF = new JTextField();
  JTextField jMaxStaleTF = new JTextField();
  JPanel jPanel1 = new JPanel();
  XYLayout xYLayout2 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JButton jOkBtn = new JButton();
  JButton jCancelBtn = new JButton();
  /**
   * Set only by a successful OK and cleared by getUpdatedField, so it records whether a confirmed
   * value is waiting to be read.
   */
  boolean isFieldModified = false;
  JPanel jPanel2 = new JPanel();
  // used for checking input data validity
  String[] oldDeltaSeconds = new String[3];

  /**
   * Any exception from building the components is printed and swallowed, so the constructor itself
   * never throws; pack runs only if jbInit succeeded.
   */
  public Cache(Dialog parent, String title, boolean modal) {
    super(parent,title,modal);
    try{
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

    /**
     * Produces a value only once per confirmed OK: the flag is cleared first, so a second call, or
     * a call after Cancel, returns null. Each ticked directive is appended with a trailing ", ".
     * For example, no-cache ticked plus max-age ticked with 60 gives "no-cache, max-age=60, ", and
     * cutting the last two characters leaves "no-cache, max-age=60". With nothing ticked the
     * result is the empty string, not null.
     */
    public String getUpdatedField(){
        String field = null;
        if (isFieldModified){
            isFieldModified = false;
            field = "";
            if (jNoCacheCB.isSelected())
                field=field+"no-cache, ";
            if (jNoStoreCB.isSelected())
                field=field+"no-store, ";
            if (jMaxAgeCB.isSelected())
                field=field+"max-age="+jMaxAgeTF.getText()+", ";
            // Max-stale is the only directive with an optional value: empty text gives a bare
            // max-stale, otherwise max-stale=N.
            if (jMaxStaleCB.isSelected()){
                if (jMaxStaleTF.getText().equals(""))
                    field=field+"max-stale, ";
                else
                    field=field+"max-stale="+jMaxStaleTF.getText()+", ";
            }
            if (jMinFreshCB.isSelected())
                field=field+"min-fresh="+jMinFreshTF.getText()+", ";
            if (jNoTransformCB.isSelected())
                field=field+"no-transform, ";
            if (jOnlyIfCachedCB.isSelected())
                field=field+"only-if-cached, ";

            // The cut is skipped on an empty string because substring(0, -2) would throw.
            if (!field.equals(""))
                field = field.substring(0,field.length()-2);
        }
        return field;
    }

    /**
     * Splits the value on commas and matches each trimmed element, ignoring case; the three timed
     * directives match by prefix and also enable their field. Unknown elements are skipped, and
     * boxes are only ever selected, never cleared. Blank or whitespace-only input leaves the
     * dialog untouched, and a null input throws at the trim call.
     */
    public void initDlgWithCurrentField(String currentCache)
        throws Exception{

        if (!currentCache.trim().equals("")){
            String[] cacheElements=currentCache.split(",");
            for( int elementInd = 0; elementInd < cacheElements.length; elementInd++){
                if (cacheElements[elementInd].trim().equalsIgnoreCase("no-cache"))
                    jNoCacheCB.setSelected(true);
                else{
                    if (cacheElements[elementInd].trim().equalsIgnoreCase("no-store"))
                        jNoStoreCB.setSelected(true);
                    else {
                        if (cacheElements[elementInd].trim().toLowerCase().startsWith("max-age")){
                            jMaxAgeCB.setSelected(true);
                            jMaxAgeTF.setEnabled(true);
                            // The untrimmed element is split on "=", so "max-age=30" gives
                            // ["max-age", "30"]. Any other number of parts, such as a bare
                            // "max-age", raises ParseException. A non-numeric delay makes
                            // Integer.parseInt throw NumberFormatException, which leaves the
                            // method; its result is discarded, so the call serves only as a check.
                            String[] parsedElement = cacheElements[elementInd].split("=");
                            if (parsedElement.length!=2)
                                throw new ParseException("Max-age's delay could not be read .",0);
                            else{
                                Integer.parseInt(parsedElement[1]);
                                jMaxAgeTF.setText(parsedElement[1].trim());
                            }
                        }
                        else {
                            if (cacheElements[elementInd].trim().toLowerCase().startsWith("max-stale")){
                                jMaxStaleCB.setSelected(true);
                                jMaxStaleTF.setEnabled(true);
                                String[] parsedElement = cacheElements[elementInd].split("=");
                                // Unlike max-age and min-fresh, a bare max-stale is accepted and
                                // leaves the field empty; only a two-part element is checked and
                                // copied.
                                if (parsedElement.length==2){
                                    Integer.parseInt(parsedElement[1]);
                                    jMaxStaleTF.setText(parsedElement[1].trim());
                                }
                            }
                            else {
                                if (cacheElements[elementInd].trim().toLowerCase().startsWith("min-fresh")){
                                    jMinFreshCB.setSelected(true);
                                    jMinFreshTF.setEnabled(true);
                                    String[] parsedElement = cacheElements[elementInd].split("=");
                                    // Same rules as max-age: the delay is required and must parse
                                    // as an int.
                                    if (parsedElement.length!=2)
                                    throw new ParseException("Min-fresh's delay could not be read.",0);
                                    Integer.parseInt(parsedElement[1]);
                                    jMinFreshTF.setText(parsedElement[1].trim());
                                }
                                else {
                                    if (cacheElements[elementInd].trim().equalsIgnoreCase("no-transform"))
                                        jNoTransformCB.setSelected(true);
                                    else {
                                        if (cacheElements[elementInd].trim().equalsIgnoreCase("only-if-cached"))
                                            jOnlyIfCachedCB.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        else
            return;

    }
/* methods associated to the Dialog */

  void jCancelBtn_actionPerformed(ActionEvent e) {
    // Closes without setting isFieldModified, so getUpdatedField then returns null.
    dispose();
  }

  /**
   * Ticking enables the seconds field. Unticking disables it and clears its text, so ticking again
   * starts empty and OK will then demand a new value.
   */
  void jMaxAgeCB_actionPerformed(ActionEvent e) {
    if (jMaxAgeCB.isSelected())
      jMaxAgeTF.setEnabled(true);
    else{
      jMaxAgeTF.setEnabled(false);
      jMaxAgeTF.setText("");
    }
  }

  void jMaxAgeTF_focusGained(FocusEvent e) {
    // backup current value, just in case
     oldDeltaSeconds[0] = jMaxAgeTF.getText();
  }

  /**
   * Empty text is not checked here; OK handles that case. Non-empty text that fails
   * InputDataVerifier's UINTEGER check is replaced by the text saved in slot 0 when the field
   * gained focus.
   */
  void jMaxAgeTF_focusLost(FocusEvent e) {
    if (!jMaxAgeTF.getText().trim().equals("")){
      if (!InputDataVerifier.ValidateTextInput(jMaxAgeTF, "max-age value", InputDataVerifier.UINTEGER, null)){
        //restore old value
        jMaxAgeTF.setText(oldDeltaSeconds[0]);
      }
    }
  }

  /**
   * Enter moves focus to the previous component, so the field loses focus and its focus-lost check
   * runs.
   */
  void jMaxAgeTF_keyReleased(KeyEvent e) {
    if ( e.getKeyChar()== '\n')
      jMaxAgeTF.transferFocusBackward();
  }

  /**
   * Same enable, disable and clear rule as max-age.
   */
  void jMaxStaleCB_actionPerformed(ActionEvent e) {
    if (jMaxStaleCB.isSelected())
      jMaxStaleTF.setEnabled(true);
    else{
      jMaxStaleTF.setEnabled(false);
      jMaxStaleTF.setText("");
    }
  }

  void jMaxStaleTF_focusGained(FocusEvent e) {
    // backup current value, just in case
     oldDeltaSeconds[1] = jMaxStaleTF.getText();
  }

  /**
   * Same check as max-age, restoring from slot 1.
   */
  void jMaxStaleTF_focusLost(FocusEvent e) {
    if (!jMaxStaleTF.getText().trim().equals("")){
      if (!InputDataVerifier.ValidateTextInput(jMaxStaleTF, "max-stale value", InputDataVerifier.UINTEGER, null)){
        //restore old value
        jMaxStaleTF.setText(oldDeltaSeconds[1]);
      }
    }
  }

  /**
   * Same Enter handling as max-age.
   */
  void jMaxStaleTF_keyReleased(KeyEvent e) {
    if ( e.getKeyChar()== '\n')
      jMaxStaleTF.transferFocusBackward();
  }
  /**
   * Same enable, disable and clear rule as max-age.
   */
  void jMinFreshCB_actionPerformed(ActionEvent e) {
    if (jMinFreshCB.isSelected())
      jMinFreshTF.setEnabled(true);
    else{
      jMinFreshTF.setEnabled(false);
      jMinFreshTF.setText("");
    }
  }

  void jMinFreshTF_focusGained(FocusEvent e) {
    // backup current value, just in case
     oldDeltaSeconds[2] = jMinFreshTF.getText();
  }

  /**
   * Same check as max-age, restoring from slot 2.
   */
  void jMinFreshTF_focusLost(FocusEvent e) {
    if (!jMinFreshTF.getText().trim().equals("")){
      if (!InputDataVerifier.ValidateTextInput(jMinFreshTF, "min-fresh value", InputDataVerifier.UINTEGER, null)){
        //restore old value
        jMinFreshTF.setText(oldDeltaSeconds[2]);
      }
    }
  }

  /**
   * Same Enter handling as max-age.
   */
  void jMinFreshTF_keyReleased(KeyEvent e) {
    if ( e.getKeyChar()== '\n')
      jMinFreshTF.transferFocusBackward();
  }


  /**
   * Max-age and min-fresh need a value when ticked, while max-stale may stay empty. All missing
   * values are gathered into one message; if both are ticked and empty, both lines appear
   * together. On any error the dialog stays open. Otherwise the flag is set before dispose so that
   * getUpdatedField returns a value.
   */
  void jOkBtn_actionPerformed(ActionEvent e) {
    String err = "";
    if (jMaxAgeCB.isSelected()){
        if (jMaxAgeTF.getText().trim().equals(""))
            err = err + "You must specify a maximum age.\n";
    }
    if (jMinFreshCB.isSelected()){
        if (jMinFreshTF.getText().trim().equals(""))
            err = err + "You must specify a minimum freshness lifetime.";
    }
    if (!err.equals(""))
        JOptionPane.showMessageDialog(this,err,"Input Validation Error",
            JOptionPane.ERROR_MESSAGE);
    else{
        isFieldModified = true;
        dispose();
    }


  }
   /**
    * Stacks the check boxes in jPanel1 with a vertical flow layout. The three seconds fields sit
    * in jPanel2 at y 5, 32 and 59, beside the "seconds" labels. Everything is placed at absolute
    * XY positions in panel1, whose size is fixed at 256x246 in a window that cannot be resized.
    * The fields start disabled and are wired to focus and key adapters. Only the three check boxes
    * that have a field get action adapters.
    */
   private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jNoCacheCB.setText("no-cache");
    jNoStoreCB.setText("no-store");
    jMaxAgeCB.setText("max-age");
    jMaxAgeCB.addActionListener(new Cache_jMaxAgeCB_actionAdapter(this));
    jMaxStaleCB.setText("max-stale");
    jMaxStaleCB.addActionListener(new Cache_jMaxStaleCB_actionAdapter(this));
    jMinFreshCB.setText("min-fresh");
    jMinFreshCB.addActionListener(new Cache_jMinFreshCB_actionAdapter(this));
    jNoTransformCB.setText("no-transform");
    jOnlyIfCachedCB.setText("only-if-cached");
    jMinFreshTF.setEnabled(false);
    jMinFreshTF.setAlignmentY((float) 0.5);
    jMinFreshTF.setHorizontalAlignment(SwingConstants.RIGHT);
    jMinFreshTF.addFocusListener(new Cache_jMinFreshTF_focusAdapter(this));
    jMinFreshTF.addKeyListener(new Cache_jMinFreshTF_keyAdapter(this));
    jPanel1.setLayout(verticalFlowLayout1);
    jPanel2.setLayout(xYLayout2);
    jLabel1.setText("seconds");
    jLabel2.setText("seconds");
    jLabel3.setText("seconds");
    jMaxAgeTF.setEnabled(false);
    jMaxAgeTF.setHorizontalAlignment(SwingConstants.RIGHT);
    jMaxAgeTF.addFocusListener(new Cache_jMaxAgeTF_focusAdapter(this));
    jMaxAgeTF.addKeyListener(new Cache_jMaxAgeTF_keyAdapter(this));
    jMaxAgeTF.setText("");
    jMaxStaleTF.setEnabled(false);
    jMaxStaleTF.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
    jMaxStaleTF.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    jMaxStaleTF.setText("");
    jMaxStaleTF.setHorizontalAlignment(SwingConstants.RIGHT);
    jMaxStaleTF.addFocusListener(new Cache_jMaxStaleTF_focusAdapter(this));
    jMaxStaleTF.addKeyListener(new Cache_jMaxStaleTF_keyAdapter(this));
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new Cache_jOkBtn_actionAdapter(this));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new Cache_jCancelBtn_actionAdapter(this));
    panel1.setMinimumSize(new Dimension(256, 246));
    panel1.setPreferredSize(new Dimension(256, 246));
    setResizable(false);
    jPanel1.add(jNoCacheCB, null);
    jPanel1.add(jNoStoreCB, null);
    jPanel1.add(jMaxAgeCB, null);
    jPanel1.add(jMaxStaleCB, null);
    jPanel1.add(jMinFreshCB, null);
    jPanel1.add(jNoTransformCB, null);
    jPanel1.add(jOnlyIfCachedCB, null);
    panel1.add(jPanel2, new XYConstraints(119, 68, 70, 92));
    jPanel2.add(jMaxAgeTF,  new XYConstraints(5, 5, 60, -1));
    jPanel2.add(jMaxStaleTF,  new XYConstraints(5, 32, 60, -1));
    jPanel2.add(jMinFreshTF,  new XYConstraints(5, 59, 60, -1));
    panel1.add(jLabel1, new XYConstraints(193, 74, -1, 17));
    panel1.add(jLabel2, new XYConstraints(193, 102, -1, 17));
    panel1.add(jLabel3, new XYConstraints(193, 128, -1, 17));
    panel1.add(jOkBtn, new XYConstraints(94, 222, 73, 18));
    panel1.add(jCancelBtn, new XYConstraints(172, 222, 73, 18));
    panel1.add(jPanel1, new XYConstraints(13, 9, 108, 207));
    getContentPane().add(panel1, BorderLayout.CENTER);
  }
}
