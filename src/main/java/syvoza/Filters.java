/*
 * Builds a fixed-layout Swing dialog for choosing filters on content type, HTTP status class and
 * request method. Each group has a master checkbox whose handler enables or disables that group's
 * sub-checkboxes. The three getters turn the checked boxes into a Vector of strings, or return
 * null when the group's master is off. OK sets propsChanged before disposing, Cancel only
 * disposes, and isPropsChanged hands that flag out once and clears it. The constructor must have
 * run jbInit before any getter or handler touches the checkboxes.
 */
package syvoza;

import com.borland.jbcl.layout.VerticalFlowLayout;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Every checkbox, layout and sub-panel field starts null and is created only in jbInit; panel1 and
 * jLabel2 are created by their field initialisers, before the constructor body runs.
 */
public class Filters
    extends JDialog {
  JButton jCancel = null;
  JButton jOkBtn = null;
  XYLayout xYLayout1 = null;
  XYLayout xYLayout2 = null;
  JCheckBox jContentTypeCB = null;
  JCheckBox jApplicationCB = null;
  JCheckBox jAudioCB = null;
  JCheckBox jImageCB = null;
  JCheckBox jMultipartCB = null;
  JCheckBox jTextCB = null;
  JCheckBox jVideoCB = null;
  JCheckBox jVideoCB1 = null;
  JCheckBox jOtherCB = null;

  TitledBorder titledBorder1;
  JPanel panel1 = new JPanel();
  JPanel jPanel3 = null;
  JPanel jPanel2 = null;
  JPanel jPanel1 = null;
  VerticalFlowLayout verticalFlowLayout2 = null;
  VerticalFlowLayout verticalFlowLayout1 = null;
  JCheckBox jStatusCB = null;
  JCheckBox jMethodCB = null;
  JCheckBox jInformationalCB = null;
  JCheckBox jSuccessCB = null;
  JCheckBox jRedirectionCB = null;
  JCheckBox jClientErrorCB = null;
  JCheckBox jServerErrorCB = null;
  GridLayout gridLayout1 = null;
  JCheckBox jPostCB = null;
  JCheckBox jGetCB = null;
  JCheckBox jPutCB = null;
  JCheckBox jHeadCB = null;
  JCheckBox jDeleteCB = null;
  JCheckBox jConnectCB = null;
  JCheckBox jTraceCB = null;
  JCheckBox jOptionCB = null;
  /**
   * Set by OK and cleared only when isPropsChanged reads it; Cancel leaves it as it was.
   */
  boolean propsChanged = false;
  JLabel jLabel2 = new JLabel();

  /**
   * Builds an ownerless, untitled, non-modal dialog through the main constructor.
   */
  public Filters() {
    this(null, "", false);
  }

  public Filters(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    // pack runs after jbInit so the window size comes from the content pane, whose XYLayout asks
    // for 624 by 335. An exception from jbInit is only printed, so the dialog is still returned
    // with whatever components had been created by then.
    try {
      jbInit();
      pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * return a vector of String containing the allowed content type
   */
  public Vector getContentTypeFilter() {
    Vector contentTypes = null;
    // The master decides between null, meaning no content-type filter, and a Vector; with the
    // master checked but every type unchecked the result is an empty Vector, not null.
    if (jContentTypeCB.isSelected()) {
      contentTypes = new Vector();
      // Strings are added in this fixed order, not in click order: with only Image and Text
      // checked the result is [image, text].
      if (jApplicationCB.isSelected()) contentTypes.add("application");
      if (jAudioCB.isSelected()) contentTypes.add("audio");
      if (jImageCB.isSelected()) contentTypes.add("image");
      if (jMultipartCB.isSelected()) contentTypes.add("multipart");
      if (jTextCB.isSelected()) contentTypes.add("text");
      if (jVideoCB.isSelected()) contentTypes.add("video");
      if (jOtherCB.isSelected()) contentTypes.add("other");
    }
    return contentTypes;
  }

  public Vector getMethodFilter() {
    Vector methods = null;
    // Same null-versus-Vector rule as the content type filter; the order follows the checks below,
    // so with only TRACE and GET checked the result is [GET, TRACE].
    if (jMethodCB.isSelected()) {
      methods = new Vector();
      if (jPostCB.isSelected()) methods.add("POST");
      if (jGetCB.isSelected()) methods.add("GET");
      if (jPutCB.isSelected()) methods.add("PUT");
      if (jHeadCB.isSelected()) methods.add("HEAD");
      if (jDeleteCB.isSelected()) methods.add("DELETE");
      if (jConnectCB.isSelected()) methods.add("CONNECT");
      if (jOptionCB.isSelected()) methods.add("OPTION");
      if (jTraceCB.isSelected()) methods.add("TRACE");
    }
    return methods;
  }

  /**
   * return a vector of String containing the allowed status
   */
  public Vector getStatusFilter() {
    Vector status = null;
    // Checking the master with only Client Error and Server Error selected gives [4xx, 5xx].
    if (jStatusCB.isSelected()) {
      status = new Vector();
      if (jInformationalCB.isSelected()) status.add("1xx");
      if (jSuccessCB.isSelected()) status.add("2xx");
      if (jRedirectionCB.isSelected()) status.add("3xx");
      if (jClientErrorCB.isSelected()) status.add("4xx");
      if (jServerErrorCB.isSelected()) status.add("5xx");
    }
    return status;
  }

  /**
   * Re-syncs each group's enabled state with its master. Calling setSelected on a master from code
   * fires no ActionEvent, so after masters are set that way the sub-boxes keep their old enabled
   * state until this runs. The handlers never read their event, which is why null is passed.
   */
  void initAfterConfig() {
    jContentTypeCB_actionPerformed(null);
    jStatusCB_actionPerformed(null);
    jMethodCB_actionPerformed(null);
  }

  /**
   * Read-and-clear: after one OK the first call returns true and the next returns false until OK
   * is pressed again.
   */
  public boolean isPropsChanged() {
    boolean result = propsChanged;
    propsChanged = false;
    return result;
  }

  void jAudioCB_actionPerformed(ActionEvent e) {

  }

  /**
   * Closes without setting propsChanged; checkbox changes made before Cancel are not reverted, so
   * the getters still report them.
   */
  void jCancel_actionPerformed(ActionEvent e) {
    dispose();
  }

  /**
   * Only toggles enabled state, never selection, so sub-box choices survive unchecking and
   * rechecking the master; while the master is off the getter ignores them anyway.
   */
  void jContentTypeCB_actionPerformed(ActionEvent e) {
    if (jContentTypeCB.isSelected()) {
      jApplicationCB.setEnabled(true);
      jAudioCB.setEnabled(true);
      jImageCB.setEnabled(true);
      jMultipartCB.setEnabled(true);
      jTextCB.setEnabled(true);
      jVideoCB.setEnabled(true);
      jOtherCB.setEnabled(true);
    }
    else {
      jApplicationCB.setEnabled(false);
      jAudioCB.setEnabled(false);
      jImageCB.setEnabled(false);
      jMultipartCB.setEnabled(false);
      jTextCB.setEnabled(false);
      jVideoCB.setEnabled(false);
      jOtherCB.setEnabled(false);
    }
  }

  void jInformationalCB_actionPerformed(ActionEvent e) {

  }

  /**
   * Same enable toggle for the eight method boxes, keyed on jMethodCB.
   */
  void jMethodCB_actionPerformed(ActionEvent e) {
    if (jMethodCB.isSelected()) {
      jPostCB.setEnabled(true);
      jGetCB.setEnabled(true);
      jPutCB.setEnabled(true);
      jHeadCB.setEnabled(true);
      jDeleteCB.setEnabled(true);
      jConnectCB.setEnabled(true);
      jOptionCB.setEnabled(true);
      jTraceCB.setEnabled(true);
    }
    else {
      jPostCB.setEnabled(false);
      jGetCB.setEnabled(false);
      jPutCB.setEnabled(false);
      jHeadCB.setEnabled(false);
      jDeleteCB.setEnabled(false);
      jConnectCB.setEnabled(false);
      jOptionCB.setEnabled(false);
      jTraceCB.setEnabled(false);
    }
  }

  /**
   * The flag is set before dispose so a caller that checks isPropsChanged once the dialog has
   * closed sees true.
   */
  void jOkBtn_actionPerformed(ActionEvent e) {
    propsChanged = true;
    dispose();
  }

  /**
   * Same enable toggle for the five status-class boxes, keyed on jStatusCB.
   */
  void jStatusCB_actionPerformed(ActionEvent e) {
    if (jStatusCB.isSelected()) {
      jInformationalCB.setEnabled(true);
      jSuccessCB.setEnabled(true);
      jRedirectionCB.setEnabled(true);
      jClientErrorCB.setEnabled(true);
      jServerErrorCB.setEnabled(true);
    }
    else {
      jInformationalCB.setEnabled(false);
      jSuccessCB.setEnabled(false);
      jRedirectionCB.setEnabled(false);
      jClientErrorCB.setEnabled(false);
      jServerErrorCB.setEnabled(false);
    }
  }

  /**
   * Creates every component, sets labels and defaults, then places them. Each sub-checkbox starts
   * selected but disabled while each master starts unchecked, so a fresh dialog returns null from
   * all three getters, and checking a master enables a fully selected group.
   */
  private void jbInit() throws Exception {
    titledBorder1 = new TitledBorder("");
    jPanel3 = new JPanel();
    jPanel2 = new JPanel();
    jApplicationCB = new JCheckBox();
    jAudioCB = new JCheckBox();
    jVideoCB = new JCheckBox();
    xYLayout1 = new XYLayout();
    jTextCB = new JCheckBox();
    jImageCB = new JCheckBox();
    jMultipartCB = new JCheckBox();
    jContentTypeCB = new JCheckBox();
    jPanel1 = new JPanel();
    jStatusCB = new JCheckBox();
    jInformationalCB = new JCheckBox();
    jSuccessCB = new JCheckBox();
    jRedirectionCB = new JCheckBox();
    jClientErrorCB = new JCheckBox();
    jServerErrorCB = new JCheckBox();
    gridLayout1 = new GridLayout();
    jVideoCB1 = new JCheckBox();
    jMethodCB = new JCheckBox();
    jGetCB = new JCheckBox();
    jPostCB = new JCheckBox();
    verticalFlowLayout1 = new VerticalFlowLayout();
    verticalFlowLayout2 = new VerticalFlowLayout();
    jHeadCB = new JCheckBox();
    jPutCB = new JCheckBox();
    jDeleteCB = new JCheckBox();
    jConnectCB = new JCheckBox();
    jTraceCB = new JCheckBox();
    jOptionCB = new JCheckBox();
    jOtherCB = new JCheckBox();
    jOkBtn = new JButton();
    jCancel = new JButton();
    xYLayout2 = new XYLayout();

    jContentTypeCB.setText("Content Type :");
    jContentTypeCB.addActionListener(new
                                     Filters_jContentTypeCB_actionAdapter(this));
    panel1.setLayout(xYLayout1);
    jTextCB.setEnabled(false);
    jTextCB.setSelected(true);
    jTextCB.setText("Text");
    jApplicationCB.setEnabled(false);
    jApplicationCB.setSelected(true);
    jApplicationCB.setText("Application");
    jAudioCB.setEnabled(false);
    jAudioCB.setSelected(true);
    jAudioCB.setText("Audio");
    jAudioCB.addActionListener(new Filters_jAudioCB_actionAdapter(this));
    jVideoCB.setEnabled(false);
    jVideoCB.setAlignmentX((float) 0.0);
    jVideoCB.setAlignmentY((float) 0.5);
    jVideoCB.setSelected(true);
    jVideoCB.setText("Video");
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setDoubleBuffered(true);
    jPanel1.setLayout(gridLayout1);
    jImageCB.setEnabled(false);
    jImageCB.setSelected(true);
    jImageCB.setText("Image");
    jMultipartCB.setEnabled(false);
    jMultipartCB.setSelected(true);
    jMultipartCB.setText("Multipart");
    jStatusCB.addActionListener(new Filters_jStatusCB_actionAdapter(this));
    jStatusCB.setText("Status :");
    jStatusCB.addActionListener(new Filters_jStatusCB_actionAdapter(this));
    jInformationalCB.setEnabled(false);
    jInformationalCB.setSelected(true);
    jInformationalCB.setText("Informational (1xx)");
    jInformationalCB.addActionListener(new
                                       Filters_jInformationalCB_actionAdapter(this));
    jInformationalCB.addActionListener(new
                                       Filters_jInformationalCB_actionAdapter(this));
    jSuccessCB.setEnabled(false);
    jSuccessCB.setSelected(true);
    jSuccessCB.setText("Success (2xx)");
    jRedirectionCB.setEnabled(false);
    jRedirectionCB.setSelected(true);
    jRedirectionCB.setText("Redirection (3xx)");
    jClientErrorCB.setEnabled(false);
    jClientErrorCB.setSelected(true);
    jClientErrorCB.setText("Client Error (4xx)");
    jServerErrorCB.setEnabled(false);
    jServerErrorCB.setToolTipText("");
    jServerErrorCB.setSelected(true);
    jServerErrorCB.setText("Server Error (5xx)");
    // Zero rows with one column lets GridLayout add a row per component, stacking the content
    // types vertically.
    gridLayout1.setColumns(1);
    gridLayout1.setRows(0);
    jMethodCB.setActionCommand("jMethodCB");
    jMethodCB.setText("Method :");
    jMethodCB.addActionListener(new Filters_jMethodCB_actionAdapter(this));
    jGetCB.setText("GET");
    jGetCB.setSelected(true);
    jGetCB.setEnabled(false);
    jGetCB.setDoubleBuffered(false);
    jGetCB.setActionCommand("jGetCB");
    jGetCB.setFocusPainted(true);
    jPostCB.setEnabled(false);
    jPostCB.setDoubleBuffered(false);
    jPostCB.setActionCommand("jPostCB");
    jPostCB.setFocusPainted(true);
    jPostCB.setSelected(true);
    jPostCB.setText("POST");
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jPanel2.setLayout(verticalFlowLayout1);
    jPanel3.setBorder(BorderFactory.createEtchedBorder());
    jPanel3.setLayout(verticalFlowLayout2);
    jHeadCB.setEnabled(false);
    jHeadCB.setDoubleBuffered(false);
    jHeadCB.setActionCommand("jGetCB");
    jHeadCB.setFocusPainted(true);
    jHeadCB.setSelected(true);
    jHeadCB.setText("HEAD");
    jHeadCB.setVerticalAlignment(SwingConstants.CENTER);
    jPutCB.setVerticalAlignment(SwingConstants.CENTER);
    jPutCB.setText("PUT");
    jPutCB.setSelected(true);
    jPutCB.setEnabled(false);
    jPutCB.setDoubleBuffered(false);
    jPutCB.setActionCommand("jGetCB");
    jPutCB.setFocusPainted(true);
    jDeleteCB.setText("DELETE");
    jDeleteCB.setSelected(true);
    jDeleteCB.setEnabled(false);
    jDeleteCB.setDoubleBuffered(false);
    jDeleteCB.setActionCommand("jGetCB");
    jDeleteCB.setFocusPainted(true);
    jConnectCB.setEnabled(false);
    jConnectCB.setDoubleBuffered(false);
    jConnectCB.setActionCommand("jGetCB");
    jConnectCB.setFocusPainted(true);
    jConnectCB.setSelected(true);
    jConnectCB.setText("CONNECT");
    jTraceCB.setEnabled(false);
    jTraceCB.setDoubleBuffered(false);
    jTraceCB.setActionCommand("jGetCB");
    jTraceCB.setFocusPainted(true);
    jTraceCB.setSelected(true);
    jTraceCB.setText("TRACE");
    jOptionCB.setText("OPTION");
    jOptionCB.setVerticalAlignment(SwingConstants.CENTER);
    jOptionCB.setSelected(true);
    jOptionCB.setEnabled(false);
    jOptionCB.setDoubleBuffered(false);
    jOptionCB.setActionCommand("jGetCB");
    jOptionCB.setFocusPainted(true);
    // The size given to this XYLayout is what pack uses as the content pane's preferred size.
    getContentPane().setLayout(xYLayout2);
    xYLayout2.setWidth(624);
    xYLayout2.setHeight(335);
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new Filters_jOkBtn_actionAdapter(this));
    jCancel.setText("Cancel");
    jCancel.addActionListener(new Filters_jCancel_actionAdapter(this));
    jOtherCB.setText("Other");
    jOtherCB.setSelected(true);
    jOtherCB.setAlignmentY((float) 0.5);
    jOtherCB.setAlignmentX((float) 0.0);
    jOtherCB.setEnabled(false);
    jLabel2.setFont(new Font("Dialog", Font.PLAIN, 16));
    // Components sit at absolute XY positions that do not reflow, so resizing is switched off.
    setResizable(false);
    jPanel2.add(jInformationalCB, null);
    jPanel2.add(jSuccessCB, null);
    jPanel2.add(jRedirectionCB, null);
    jPanel2.add(jClientErrorCB, null);
    jPanel2.add(jServerErrorCB, null);
    // XYConstraints take x, y, width and height; -1 keeps the component's preferred width or
    // height.
    panel1.add(jStatusCB, new XYConstraints(272, 26, -1, -1));
    panel1.add(jPanel1, new XYConstraints(145, 54, 107, 213));
    panel1.add(jPanel3, new XYConstraints(33, 54, 102, 232));
    jPanel1.add(jApplicationCB, null);
    jPanel1.add(jAudioCB, null);
    jPanel1.add(jImageCB, null);
    jPanel1.add(jMultipartCB, null);
    jPanel1.add(jTextCB, null);
    jPanel1.add(jVideoCB, null);
    jPanel1.add(jOtherCB, null);
    panel1.add(jContentTypeCB, new XYConstraints(144, 26, -1, -1));
    panel1.add(jCancel, new XYConstraints(340, 298, -1, -1));
    panel1.add(jOkBtn, new XYConstraints(266, 298, 72, -1));
    panel1.add(jLabel2, new XYConstraints(111, 1, 231, 23));
    // Disabling the masters keeps them unchecked, so all three filters stay null whenever
    // SyvoZa.limit is set.
    if (SyvoZa.limit) {
      // The sub-boxes were already created disabled, so disabling the three masters is enough to
      // lock every group.
      jLabel2.setText("Only available in the full version");
      jContentTypeCB.setEnabled(false);
      jStatusCB.setEnabled(false);
      jMethodCB.setEnabled(false);
    }
    jPanel1.add(jOtherCB, null);
    jPanel3.add(jPostCB, null);
    jPanel3.add(jGetCB, null);
    jPanel3.add(jPutCB, null);
    jPanel3.add(jHeadCB, null);
    jPanel3.add(jDeleteCB, null);
    jPanel3.add(jConnectCB, null);
    jPanel3.add(jOptionCB, null);
    jPanel3.add(jTraceCB, null);
    panel1.add(jMethodCB, new XYConstraints(32, 26, -1, -1));
    panel1.add(jPanel2, new XYConstraints(262, 54, 134, -1));
    // panel1 holds all three groups, both buttons and the label, so adding it last puts the whole
    // built tree into the dialog.
    getContentPane().add(panel1, new XYConstraints( -8, 0, 422, 333));

  }
}
