/*
 * Shows a response string in a fixed-size dialog: the constructor builds the components, puts the
 * text into a line-wrapping text area inside a scroll pane, then lays them out in jbInit at
 * absolute XY positions and packs. The Close button calls jCloseBtn_actionPerformed through its
 * adapter, which disposes the dialog. An exception during setup is only printed, and the dialog
 * object is still constructed.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ResponseReader extends JDialog {
  JPanel panel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JScrollPane jScrollPane1;
  JTextArea jResponseTA;
  JButton jCloseBtn;

  public ResponseReader() {
    // Delegates with no owner frame, an empty title, empty response text, and modality turned off.
    this(null, "", false, "");
    }

  public ResponseReader(Frame frame, String title, boolean modal, String response) {
    super(frame, title, modal);
    jScrollPane1 = new JScrollPane();
    jResponseTA = new JTextArea();
    jCloseBtn = new JButton();
    jResponseTA.setText(response);
    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  void jCloseBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    jCloseBtn.setText("Close");
    jCloseBtn.addActionListener(new ResponseReader_jCloseBtn_actionAdapter(this));
    setResizable(false);
    jResponseTA.setLineWrap(true);
    getContentPane().add(panel1);
    panel1.add(jScrollPane1,  new XYConstraints(47, 48, 623, 441));
    panel1.add(jCloseBtn,  new XYConstraints(586, 503, 77, 25));
    jScrollPane1.getViewport().add(jResponseTA, null);
  }
}
