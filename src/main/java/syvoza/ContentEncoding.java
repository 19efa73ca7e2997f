/*
 * Lets the user rank three content codings (deflate, gzip, compress) by typing a position number
 * into each one's text field, and builds a comma-separated value in that order.
 * initDlgWithCurrentField parses an existing value into the shared Vector currentContentEncoding.
 * The focus-loss handler inserts, moves or removes a coding in that Vector, and updateOrder
 * rewrites every listed field's number from its index. OK sets a flag and closes the dialog, and
 * getUpdatedField then joins the Vector once and clears the flag. Cancel closes without setting
 * the flag, so the getter returns null.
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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ContentEncoding extends JDialog implements HeaderFieldDlgExtInterface{

  JPanel panel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JButton jCancelBtn = new JButton();
  JTextField jDeflateTF = new JTextField();
  JLabel jLabel3 = new JLabel();
  JButton jOkBtn = new JButton();
  JTextField jGzipTF = new JTextField();
  JLabel jLabel5 = new JLabel();
  /**
   * Coding names in output order. Each text field's name, set in jbInit, is the exact string
   * added, moved or removed here.
   */
  Vector currentContentEncoding = new Vector();
  /**
   * Set to true only by OK and reset by getUpdatedField, so the result can be read once per OK.
   */
  boolean isContentEncodingChanged =false;
  JLabel jLabel6 = new JLabel();
  JTextField jCompressTF = new JTextField();


  public ContentEncoding() {
    this(null, "", false);
  }
  public ContentEncoding(Dialog parent, String title, boolean modal) {
    super(parent, title, modal);
    try {
      jbInit();
      // Sizes the dialog to the components laid out by jbInit.
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

   /**
    * Returns null unless OK was pressed since the last call. Otherwise it appends each name plus
    * ", " and cuts the last two characters, so [gzip, deflate] gives "gzip, deflate" and an empty
    * list gives "".
    */
   public String getUpdatedField(){
    String contentEncoding = null;

    if (isContentEncodingChanged){
      isContentEncodingChanged =false;
      contentEncoding = "";
      for (int ind=0;ind< currentContentEncoding.size(); ind++ ){
            contentEncoding = contentEncoding + currentContentEncoding.get(ind) + ", ";
        }
        if  (currentContentEncoding.size() > 0){
          contentEncoding = contentEncoding.substring(0,contentEncoding.length()-2);
        }
       return contentEncoding;
    }
    else{
          return contentEncoding;
    }
   }

  /**
   * currentValue must not be null, since trim is called on it. Parts that do not start with a
   * known coding are skipped, and fields are numbered in order of appearance; "gzip;q=1, br,
   * deflate" gives gzip 1 and deflate 2. Names are appended to the Vector without clearing it
   * first.
   */
  public void initDlgWithCurrentField(String currentValue){
    String[] contentCoding;

    if (!currentValue.trim().equals("")){
        contentCoding = currentValue.split(",");
        for (int ind=0;ind<contentCoding.length;ind++){
          if (contentCoding[ind].trim().toLowerCase().startsWith("deflate")){
          jDeflateTF.setText(Integer.toString(currentContentEncoding.size()+1));
           currentContentEncoding.add("deflate");
          }
          else
            if (contentCoding[ind].trim().toLowerCase().startsWith("gzip")){
            jGzipTF.setText(Integer.toString(currentContentEncoding.size()+1));
             currentContentEncoding.add("gzip");
            }
            else
              if (contentCoding[ind].trim().toLowerCase().startsWith("compress")){
              jCompressTF.setText(Integer.toString(currentContentEncoding.size()+1));
              currentContentEncoding.add("compress");
              }
        }
      }
  }

  void jCancelBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  /**
   * Enter moves focus to the previous component, which fires focus loss on this field and so
   * commits the typed number.
   */
  void jCompressTF_keyReleased(KeyEvent e) {
    if (e.getKeyChar()== KeyEvent.VK_ENTER)
    jCompressTF.transferFocusBackward();
  }

  void jDeflateTF_keyReleased(KeyEvent e) {

    if (e.getKeyChar()== KeyEvent.VK_ENTER)
    jDeflateTF.transferFocusBackward();
  }

  void jGzipTF_keyReleased(KeyEvent e) {
    if (e.getKeyChar()== KeyEvent.VK_ENTER)
    jGzipTF.transferFocusBackward();
  }

  void jOkBtn_actionPerformed(ActionEvent e) {
     isContentEncodingChanged = true;
     dispose();
  }

  /**
   * Shared by all three fields; the source field's name is the coding. Blank text removes it. A
   * coding not yet listed may take positions 1 to size+1; a listed one may take 1 to size, and is
   * removed then reinserted there. With [gzip, deflate], typing 1 in compress gives [compress,
   * gzip, deflate]. Out-of-range input only shows an error and leaves the list unchanged.
   */
  void jTF_focusLost(FocusEvent e) {
    JTextField tf = (JTextField)e.getSource();
    int order;

    try{
        if (tf.getText().trim().equals("") ){
          currentContentEncoding.remove(tf.getName());
        }
        else{
          order = Integer.parseInt(tf.getText().trim());
          if (currentContentEncoding.indexOf(tf.getName())==-1){
            if ( order  >=1 && order <=currentContentEncoding.size()+1){
              currentContentEncoding.insertElementAt(tf.getName(),order-1);
            }
            else{
              String errStr;

              if (currentContentEncoding.size()+1==1 )
                  errStr = "The number be equal to 1";
              else
                  errStr = "The number must be between 1 and " + (currentContentEncoding.size()+1) ;
              JOptionPane.showMessageDialog(null, errStr, "Input Validation Error", JOptionPane.ERROR_MESSAGE);
            }
          }
          else{ // position change
            // The upper bound is size rather than size+1 because the coding is removed before it
            // is reinserted.
            if (order >=1 && order <= currentContentEncoding.size()){
                currentContentEncoding.remove(tf.getName());
                currentContentEncoding.insertElementAt(tf.getName(),order-1);
            }
            else{
            String errStr;

            if (currentContentEncoding.size()==1 )
                errStr = "The number be equal to 1";
            else
                errStr = "The number must be between 1 and " +  currentContentEncoding.size() ;
            JOptionPane.showMessageDialog(null, errStr, "Input Validation Error", JOptionPane.ERROR_MESSAGE);
            }
          }
        }
    }
    catch(NumberFormatException ex){
    JOptionPane.showMessageDialog(null, "Must be a positif integer ", "Input Validation Error", JOptionPane.ERROR_MESSAGE);
    }
    finally{
     // Clearing the field before updateOrder keeps a removed coding's field blank and wipes
     // rejected input. Listed fields then get their possibly shifted numbers back.
     tf.setText("");
     updateOrder();
    }
  }

  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new
                                 ContentEncoding_jCancelBtn_actionAdapter(this));
    jDeflateTF.setText("");
    jDeflateTF.addKeyListener(new ContentEncoding_jDeflateTF_keyAdapter(this));
    jDeflateTF.addFocusListener(new ContentEncoding_jDeflateTF_focusAdapter(this));
    // jTF_focusLost and updateOrder match this name against the Vector.
    jDeflateTF.setName("deflate");
    jLabel3.setText("Gzip");
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new ContentEncoding_jOkBtn_actionAdapter(this));
    jGzipTF.setText("");
    jGzipTF.addKeyListener(new ContentEncoding_jGzipTF_keyAdapter(this));
    jGzipTF.addFocusListener(new ContentEncoding_jGzipTF_focusAdapter(this));
    jGzipTF.setName("gzip");
    jLabel5.setText("Deflate");
    jLabel5.setRequestFocusEnabled(true);
    jLabel6.setRequestFocusEnabled(true);
    jLabel6.setText("Compress");
    jCompressTF.setName("compress");
    jCompressTF.addFocusListener(new ContentEncoding_jCompressTF_focusAdapter(this));
    jCompressTF.addKeyListener(new ContentEncoding_jCompressTF_keyAdapter(this));
    jCompressTF.setText("");
    jCompressTF.addKeyListener(new ContentEncoding_jCompressTF_keyAdapter(this));
    setResizable(false);
    panel1.add(jGzipTF, new XYConstraints(80, 18, 19, 18));
    panel1.add(jLabel3, new XYConstraints(23, 18, 28, 19));
    panel1.add(jDeflateTF, new XYConstraints(80, 43, 19, 18));
    panel1.add(jLabel5, new XYConstraints(23, 43, 58, 19));
    panel1.add(jLabel6, new XYConstraints(23, 68, 58, 19));
    panel1.add(jCompressTF, new XYConstraints(80, 68, 19, 18));
    panel1.add(jCancelBtn, new XYConstraints(68, 96, 46, 18));
    panel1.add(jOkBtn, new XYConstraints(20, 96, 46, 18));
    getContentPane().add(panel1, BorderLayout.CENTER);
  }

  /**
   * Writes each listed coding's 1-based index into its field. A field whose coding is absent is
   * not touched, so it keeps its current text.
   */
  void updateOrder(){
    for (int ind = 0; ind<currentContentEncoding.size();ind++){
      if (currentContentEncoding.get(ind).equals("deflate")){
        jDeflateTF.setText(Integer.toString(ind+1));
      }
      else
        if (currentContentEncoding.get(ind).equals("gzip")){
          jGzipTF.setText(Integer.toString(ind+1));
        }
        else
          if (currentContentEncoding.get(ind).equals("compress")){
              jCompressTF.setText(Integer.toString(ind+1));
          }
    }
  }

}
