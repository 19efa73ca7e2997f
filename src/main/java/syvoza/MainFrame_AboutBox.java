/*
 * Builds a non-resizable dialog titled "About" over the given frame, placing two text labels and
 * an Ok button at fixed coordinates in a 260 by 110 XYLayout panel. Pressing Ok reaches
 * jOkBtn_actionPerformed through a separate adapter object, which disposes the dialog.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * About box naming the program.
 */
public class MainFrame_AboutBox extends JDialog {
  JPanel panel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JButton jOkBtn = new JButton();

  public MainFrame_AboutBox(Frame parent) {
    super(parent, "About");
    try {
      jbInit();
    }
    catch(Exception ex) {
      // A failure while building the widgets is only printed, so the constructor still returns and
      // the dialog may be partly built.
      ex.printStackTrace();
    }
  }

  void jOkBtn_actionPerformed(ActionEvent e) {
    dispose();
  }

  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    xYLayout1.setWidth(260);
    xYLayout1.setHeight(110);
    jLabel1.setText("SyvoZa");
    jLabel2.setText("HTTP debugging proxy");
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new MainFrame_AboutBox_jOkBtn_actionAdapter(this));
    setResizable(false);
    getContentPane().add(panel1);
    panel1.add(jLabel1, new XYConstraints(20, 15, -1, -1));
    panel1.add(jLabel2, new XYConstraints(20, 40, -1, -1));
    panel1.add(jOkBtn, new XYConstraints(170, 72, 70, 25));
  }
}
