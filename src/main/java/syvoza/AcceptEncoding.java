/*
 * Edits an HTTP Accept-Encoding header value in a dialog with five checkbox rows: *, identity,
 * deflate, compress and gzip. Each row has a q text field that is enabled only while its box is
 * ticked. A caller fills the controls from an existing value with initDlgWithCurrentField, shows
 * the dialog, and after it closes reads the rebuilt value with getUpdatedField. OK sets
 * isAcceptEncChanged before disposing, while Cancel only disposes, so the getter yields a string
 * only after OK. Each quality field is checked by InputDataVerifier.QualityVerifier when focus
 * leaves it and is blanked if rejected; all listeners are adapter classes that forward to this
 * dialog's handlers.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AcceptEncoding extends JDialog implements HeaderFieldDlgExtInterface {
  JPanel panel1 = new JPanel();
  JCheckBox jDeflateCB = new JCheckBox();
  XYLayout xYLayout1 = new XYLayout();
  JCheckBox jIdentityCB = new JCheckBox();
  JCheckBox jCompressCB = new JCheckBox();
  JCheckBox jGzipCB = new JCheckBox();
  JTextField jIdentityQualityTF = new JTextField();
  JTextField jDeflateQualityTF = new JTextField();
  JTextField jCompressQualityTF = new JTextField();
  JTextField jGzipQualityTF = new JTextField();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JTextField jAnyQualityTF = new JTextField();
  JCheckBox jAnyCB = new JCheckBox();
  JLabel jLabel5 = new JLabel();
  /**
   * Set only by the OK handler and cleared by getUpdatedField, so it marks an OK close whose value
   * has not been read yet.
   */
  boolean isAcceptEncChanged = false;
  JButton jCancelBtn = new JButton();
  JButton jOkBtn = new JButton();

  /**
   * Builds a dialog with no parent, an empty title and no modality.
   */
  public AcceptEncoding() {
    this(null, "", false);
  }

  public AcceptEncoding(Dialog parent, String title, boolean modal) {
    super(parent, title, modal);
    // jbInit must run before pack so that pack sizes the dialog from the placed components. Any
    // exception is only printed, which can leave a partly built dialog.
    try {
      jbInit();
      pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  // получить введенное в диалог значение заголовка
  // если диалог был закрыт с отменой введенных значений, то возвращается null
  public String getUpdatedField(){
    // null stays the result when OK was not pressed, either after Cancel or on a repeated call.
    String acceptEnc = null;
    if( isAcceptEncChanged ){
      // Clearing the flag makes a second call without another OK return null.
      isAcceptEncChanged = false;
      acceptEnc = "";

      // Entries are appended in the fixed order *, deflate, compress, gzip, identity, not the
      // on-screen order. Each entry is the token, then ";q=" plus the trimmed quality text when
      // that text is not blank, then ", ". Quality text left in an unticked row is ignored.
      if( jAnyCB.isSelected() ){
        acceptEnc += "*";
        if( !jAnyQualityTF.getText().trim().equals("") )
          acceptEnc += ";q=" + jAnyQualityTF.getText().trim();
        acceptEnc += ", ";
      }
      if( jDeflateCB.isSelected() ){
        acceptEnc += "deflate";
        if( !jDeflateQualityTF.getText().trim().equals("") )
          acceptEnc += ";q=" + jDeflateQualityTF.getText().trim();
        acceptEnc += ", ";
      }
      if( jCompressCB.isSelected() ){
        acceptEnc += "compress";
        if( !jCompressQualityTF.getText().trim().equals("") )
          acceptEnc += ";q=" + jCompressQualityTF.getText().trim();
        acceptEnc += ", ";
      }
      if( jGzipCB.isSelected() ) {
        acceptEnc += "gzip";
        if( !jGzipQualityTF.getText().trim().equals("") )
          acceptEnc += ";q=" + jGzipQualityTF.getText().trim();
        acceptEnc += ", ";
      }
      if( jIdentityCB.isSelected() ){
        acceptEnc += "identity";
        if( !jIdentityQualityTF.getText().trim().equals("") )
          acceptEnc += ";q=" + jIdentityQualityTF.getText().trim();
        acceptEnc += ", ";
      }
      // Strips the final ", " separator. For example, deflate with q 0.5 and gzip with a blank q
      // build "deflate;q=0.5, gzip, ", which becomes "deflate;q=0.5, gzip". With no box ticked the
      // result is the empty string, not null.
      if( !acceptEnc.equals("") )
        acceptEnc = acceptEnc.substring(0, acceptEnc.length() - 2);
    }
    return acceptEnc;
  }

  // ввести данные в диалог в соответствии со значением заданного заголовка
  public void initDlgWithCurrentField(String currentAccept) throws Exception {
    // This method only ticks boxes and fills fields; it never unticks or clears them, so it relies
    // on the fresh state set by jbInit. A null argument throws NullPointerException from trim, and
    // a blank one changes nothing.
    if( !currentAccept.trim().equals("") ){
      // Each comma-separated item is split on ";", and its trimmed first part is matched
      // case-insensitively against the five tokens; unknown tokens are skipped. For example, "
      // GZIP;q=0.8" ticks gzip and puts "0.8" in its field.
      String[] currentEnc = currentAccept.split(",");
      for( int encInd = 0; encInd < currentEnc.length; encInd++ ) {
        String[] parsedEnc = currentEnc[encInd].split(";");
        if( parsedEnc[0].trim().equalsIgnoreCase("*") ){
          // The quality is read only when the item has exactly one parameter, and it is taken
          // untrimmed from the part after "=". A parameter without "=" throws
          // ArrayIndexOutOfBoundsException to the caller, and items with more parameters keep no
          // quality.
          if( parsedEnc.length == 2 ){
            String[] parsedParam = parsedEnc[1].trim().split("=");
            jAnyQualityTF.setText(parsedParam[1]);
          }
          jAnyCB.setSelected(true);
          // setSelected does not fire the checkbox's action listener, so the quality field is
          // enabled here directly; the other four branches do the same.
          jAnyQualityTF.setEnabled(true);
        }
        if( parsedEnc[0].trim().equalsIgnoreCase("deflate") ){
          if( parsedEnc.length == 2 ){
            String[] parsedParam = parsedEnc[1].trim().split("=");
            jDeflateQualityTF.setText(parsedParam[1]);
          }
          jDeflateCB.setSelected(true);
          jDeflateQualityTF.setEnabled(true);
        }
        if( parsedEnc[0].trim().equalsIgnoreCase("identity") ){
          if( parsedEnc.length == 2 ){
            String[] parsedParam = parsedEnc[1].trim().split("=");
            jIdentityQualityTF.setText(parsedParam[1]);
          }
          jIdentityCB.setSelected(true);
          jIdentityQualityTF.setEnabled(true);
        }
        if( parsedEnc[0].trim().equalsIgnoreCase("compress") ){
          if( parsedEnc.length == 2 ){
            String[] parsedParam = parsedEnc[1].trim().split("=");
            jCompressQualityTF.setText(parsedParam[1]);
          }
          jCompressCB.setSelected(true);
          jCompressQualityTF.setEnabled(true);
        }
        if( parsedEnc[0].trim().equalsIgnoreCase("gzip") ){
          if( parsedEnc.length == 2 ){
            String[] parsedParam = parsedEnc[1].trim().split("=");
            jGzipQualityTF.setText(parsedParam[1]);
          }
          jGzipCB.setSelected(true);
          jGzipQualityTF.setEnabled(true);
        }
      }
    }
  }

  /**
   * Keeps the * quality field enabled exactly while its box is ticked; the four checkbox handlers
   * below do the same for their own rows.
   */
  void jAnyCB_actionPerformed(ActionEvent e) {
    if( jAnyCB.isSelected() ){
      jAnyQualityTF.setEnabled(true);
    }
    else{
      jAnyQualityTF.setEnabled(false);
    }
  }

  void jAnyQualityTF_keyReleased(KeyEvent e) {
    // On Enter, moves focus backward out of the field, which leads to jTF_focusLost and its check;
    // the other quality key handlers repeat this.
    if( e.getKeyChar() == '\n' ){
      jAnyQualityTF.transferFocusBackward();
    }
  }

  /**
   * Closes without setting isAcceptEncChanged, so getUpdatedField then returns null.
   */
  void jCancelBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  void jCompressCB_actionPerformed(ActionEvent e) {
    if( jCompressCB.isSelected() ){
      jCompressQualityTF.setEnabled(true);
    }
    else{
      jCompressQualityTF.setEnabled(false);
    }
  }

  void jCompressQualityTF_keyReleased(KeyEvent e) {
    if( e.getKeyChar() == '\n' ){
      jCompressQualityTF.transferFocusBackward();
    }
  }

  void jDeflateCB_actionPerformed(ActionEvent e) {
    if( jDeflateCB.isSelected() ){
      jDeflateQualityTF.setEnabled(true);
    }
    else{
      jDeflateQualityTF.setEnabled(false);
    }
  }

  void jDeflateQualityTF_keyReleased(KeyEvent e) {
    if( e.getKeyChar() == '\n' ){
      jDeflateQualityTF.transferFocusBackward();
    }
  }

  void jGzipCB_actionPerformed(ActionEvent e) {
    if( jGzipCB.isSelected() ){
      jGzipQualityTF.setEnabled(true);
    }
    else{
      jGzipQualityTF.setEnabled(false);
    }
  }

  void jGzipQualityTF_keyReleased(KeyEvent e) {
    if( e.getKeyChar() == '\n' ){
      jGzipQualityTF.transferFocusBackward();
    }
  }

  void jIdentityCB_actionPerformed(ActionEvent e) {
    if( jIdentityCB.isSelected() ){
      jIdentityQualityTF.setEnabled(true);
    }
    else{
      jIdentityQualityTF.setEnabled(false);
    }
  }

  void jIdentityQualityTF_keyReleased(KeyEvent e) {
    if( e.getKeyChar() == '\n' ){
      jIdentityQualityTF.transferFocusBackward();
    }
  }

  void jOkBtn_actionPerformed(ActionEvent e) {
    // The flag is set before dispose, so a caller waiting on a modal dialog already sees it once
    // control returns.
    isAcceptEncChanged = true;
    dispose();
  }

  void jTF_focusLost(FocusEvent e) {
    // Shared by the focus adapters of all five quality fields, and the source is cast to
    // JTextField. Text rejected by InputDataVerifier.QualityVerifier is erased, not corrected.
    JTextField tf = (JTextField)(e.getSource());
    if( !InputDataVerifier.QualityVerifier(tf) )
      tf.setText("");
  }

  private void jbInit() throws Exception {
    // Every quality field starts disabled and empty. Each one gets a key adapter for Enter and a
    // focus adapter for validation.
    jIdentityQualityTF.setEnabled(false);
    jIdentityQualityTF.setText("");
    jIdentityQualityTF.addKeyListener(new AcceptEncoding_jIdentityQualityTF_keyAdapter(this));
    jIdentityQualityTF.addFocusListener(new AcceptEncoding_jIdentityQualityTF_focusAdapter(this));
    jDeflateQualityTF.setEnabled(false);
    jDeflateQualityTF.setText("");
    jDeflateQualityTF.addKeyListener(new AcceptEncoding_jDeflateQualityTF_keyAdapter(this));
    jDeflateQualityTF.addFocusListener(new AcceptEncoding_jDeflateQualityTF_focusAdapter(this));
    jCompressQualityTF.setEnabled(false);
    jCompressQualityTF.setText("");
    jCompressQualityTF.addKeyListener(new AcceptEncoding_jCompressQualityTF_keyAdapter(this));
    jCompressQualityTF.addFocusListener(new AcceptEncoding_jCompressQualityTF_focusAdapter(this));
    jGzipQualityTF.setEnabled(false);
    jGzipQualityTF.setText("");
    jGzipQualityTF.addKeyListener(new AcceptEncoding_jGzipQualityTF_keyAdapter(this));
    jGzipQualityTF.addFocusListener(new AcceptEncoding_jGzipQualityTF_focusAdapter(this));
    jLabel1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jLabel1.setToolTipText("");
    jLabel1.setText("q");
    jLabel2.setText("q");
    jLabel2.setToolTipText("");
    jLabel2.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jLabel3.setText("q");
    jLabel3.setToolTipText("");
    jLabel3.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jLabel4.setText("q");
    jLabel4.setToolTipText("");
    jLabel4.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jIdentityCB.addActionListener(new AcceptEncoding_jIdentityCB_actionAdapter(this));
    jDeflateCB.addActionListener(new AcceptEncoding_jDeflateCB_actionAdapter(this));
    jCompressCB.addActionListener(new AcceptEncoding_jCompressCB_actionAdapter(this));
    jGzipCB.addActionListener(new AcceptEncoding_jGzipCB_actionAdapter(this));
    panel1.setLayout(xYLayout1);
    jDeflateCB.setContentAreaFilled(true);
    jDeflateCB.setSelected(false);
    jDeflateCB.setText("Deflate");
    jIdentityCB.setText("Identity");
    jCompressCB.setText("Compress");
    jGzipCB.setText("Gzip");
    jAnyQualityTF.setEnabled(false);
    jAnyQualityTF.setText("");
    jAnyQualityTF.addKeyListener(new AcceptEncoding_jAnyQualityTF_keyAdapter(this));
    jAnyQualityTF.addFocusListener(new AcceptEncoding_jAnyQualityTF_focusAdapter(this));
    jAnyCB.setText("* (Any)");
    jAnyCB.addActionListener(new AcceptEncoding_jAnyCB_actionAdapter(this));
    jLabel5.setText("q");
    jLabel5.setToolTipText("");
    jLabel5.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new AcceptEncoding_jCancelBtn_actionAdapter(this));
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new AcceptEncoding_jOkBtn_actionAdapter(this));
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    setResizable(false);
    getContentPane().add(panel1, BorderLayout.CENTER);
    // Rows sit 25 pixels apart: * at y 18, identity 43, deflate 68, compress 93 and gzip 118.
    // Boxes are at x 20, q labels at 95 and 44-pixel-wide fields at 110, with the buttons at y
    // 147.
    panel1.add(jIdentityQualityTF, new XYConstraints(110, 43, 44, 18));
    panel1.add(jAnyQualityTF, new XYConstraints(110, 18, 44, 18));
    panel1.add(jIdentityCB, new XYConstraints(20, 43, -1, -1));
    panel1.add(jDeflateCB, new XYConstraints(20, 68, -1, -1));
    panel1.add(jCompressCB, new XYConstraints(20, 93, -1, -1));
    panel1.add(jGzipCB, new XYConstraints(20, 118, -1, -1));
    panel1.add(jDeflateQualityTF, new XYConstraints(110, 68, 44, 18));
    panel1.add(jCompressQualityTF, new XYConstraints(110, 93, 44, 18));
    panel1.add(jGzipQualityTF, new XYConstraints(110, 118, 44, 18));
    panel1.add(jLabel1, new XYConstraints(95, 43, 16, 21));
    panel1.add(jLabel2, new XYConstraints(95, 68, 16, 21));
    panel1.add(jLabel3, new XYConstraints(95, 93, 16, 21));
    panel1.add(jLabel4, new XYConstraints(95, 118, 16, 21));
    panel1.add(jAnyCB, new XYConstraints(20, 18, 62, -1));
    panel1.add(jLabel5, new XYConstraints(95, 18, 16, 21));
    panel1.add(jCancelBtn, new XYConstraints(95, 147, 63, -1));
    panel1.add(jOkBtn, new XYConstraints(28, 147, 63, -1));
  }
}
