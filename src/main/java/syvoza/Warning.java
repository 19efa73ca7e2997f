/*
 * Dialog for editing a comma-separated list of HTTP Warning header entries, each made of a code,
 * an agent (host[:port] or pseudonym), a quoted message and an optional quoted date.
 * initDlgWithCurrentField seeds the list from an existing value, the Add button appends entries
 * built from the input fields, and Rem deletes the selected one. OK sets isWarningChanged, so a
 * later getUpdatedField call returns the joined list once; Cancel leaves it null. The host,
 * pseudonym and message checks cast getParent() to ResendRequest and use its httpParser, so the
 * owner must be a ResendRequest for those handlers to work.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class Warning extends JDialog implements HeaderFieldDlgExtInterface
{
  /**
   * Set only by the OK button; getUpdatedField reads and clears it, so a second call returns null
   * until OK is pressed again.
   */
  boolean isWarningChanged;
  JButton jAddBtn               = null;
  JButton jCancelBtn            = null;
  /**
   * Filled in jbInit with seven warning codes; changing the selection replaces the message text
   * with that code's default wording.
   */
  JComboBox jCodeCB             = new JComboBox();
  JButton jDateBtn              = null;
  JTextField jDateTF            = null;
  JTextField jHostTF            = null;
  JLabel jLabel1                = new JLabel();
  JLabel jLabel2                = new JLabel();
  JLabel jLabel3                = null;
  JLabel jLabel4                = new JLabel();
  JLabel jLabel5                = new JLabel();
  JLabel jLabel6                = new JLabel();
  JLabel jLabel7                = null;
  JButton jOkBtn                = null;
  JPanel jPanel1                = null;
  JPanel jPanel2                = null;
  JPanel jPanel3                = null;
  JPanel jPanel4                = null;
  JPanel jPanel5                = null;
  JPanel jPanel6                = null;
  JTextField jPortTF            = null;
  JTextField jPseudonymeTF  = null;
  JButton jRemBtn               = null;
  JScrollPane jScrollPane1      = null;
  JScrollPane jScrollPane4      = null;
  JList jWarningL               = null;
  JTextArea jWarningMsgTA   = null;
  JLabel or                     = null;
  JPanel panel1                 = new JPanel();
  TitledBorder titledBorder1;
  TitledBorder titledBorder2;
  /**
   * Backing model of jWarningL, holding one finished entry string per warning; its order is the
   * order of the joined result.
   */
  DefaultListModel warningLM   = null;
  XYLayout xYLayout1            = null;
  XYLayout xYLayout2            = null;
  XYLayout xYLayout3            = null;
  XYLayout xYLayout4            = null;
  XYLayout xYLayout5            = null;
  XYLayout xYLayout6            = null;
  XYLayout xYLayout7            = null;




  /**
   * Has no owner dialog, so getParent() is not a ResendRequest and the focus-loss validators that
   * cast it cannot run.
   */
  public Warning()
  {
    this(null, "", false);
  } //Constructor

  /**
   * Every component is created before jbInit so that it can wire listeners and place them; an
   * exception from jbInit is only printed, and pack still does not run after it.
   */
  public Warning(Dialog dialog, String title, boolean modal)
  {
    super(dialog, title, modal);
    jWarningMsgTA = new JTextArea();
    jPortTF = new JTextField();
    jPseudonymeTF = new JTextField();
    or = new JLabel();
    xYLayout4 = new XYLayout();
    jPanel4 = new JPanel();
    jPanel3 = new JPanel();
    jHostTF = new JTextField();
    jPanel2 = new JPanel();
    xYLayout5 = new XYLayout();
    xYLayout3 = new XYLayout();
    jLabel7 = new JLabel();
    jLabel3 = new JLabel();
    jDateTF = new JTextField();
    jDateBtn = new JButton();
    jWarningL = new JList();
    warningLM = new DefaultListModel();
    jAddBtn = new JButton();
    jRemBtn = new JButton();
    jCancelBtn = new JButton();
    jOkBtn = new JButton();
    isWarningChanged = false;
    jScrollPane1 = new JScrollPane();
    xYLayout1 = new XYLayout();
    jPanel1 = new JPanel();
    xYLayout2 = new XYLayout();
    jPanel5 = new JPanel();
    xYLayout6 = new XYLayout();
    jPanel6 = new JPanel();
    xYLayout7 = new XYLayout();
    jScrollPane4 = new JScrollPane();
    try
    {
      jbInit();
      pack();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  } //end Constructor

  /**
   * Add is enabled only when the message is non-blank and at least one of host or pseudonym is
   * non-blank; e.g. host "cache" with an empty message keeps Add disabled.
   */
  private void enableAddBtn()
  {
    if ((jHostTF.getText().trim().equals("") &&
            jPseudonymeTF.getText().trim().equals("")) ||
            jWarningMsgTA.getText().trim().equals(""))
    {
      jAddBtn.setEnabled(false);
    }
    else
    {
      jAddBtn.setEnabled(true);
    }
  } //Enable Add button

  /**
   * Returns null unless OK was pressed since the last call; otherwise joins entries with ", " and
   * cuts the trailing separator, e.g. entries A and B give "A, B, " then "A, B"; an empty list
   * yields "".
   */
  public String getUpdatedField()
  {
    String warning = null;
    if (isWarningChanged)
    {
      isWarningChanged = false;
      warning = "";
      for (int ind = 0; ind < warningLM.size(); ind += 1)
      {
        warning += warningLM.elementAt(ind) + ", ";
      }
      if (warningLM.size() > 0)
      {
        warning = warning.substring(0, warning.length() - 2);
      }
      return warning;
    }
    return warning;
  } //end getUpdatedField

  /**
   * The argument must be non-null because it is trimmed. Entries are appended to whatever the list
   * already holds, without clearing it first.
   */
  public void initDlgWithCurrentField(String currentWarning)
  {
    if (!currentWarning.trim().equals(""))
    {
      //Each warning ends with a closing quote, split right after it
      String[] currentWarnings = currentWarning.split("\"\\s*,");
      for (int ind = 0; ind < currentWarnings.length; ind += 1)
      {
        // The split consumes each separating closing quote, so a quote is appended back to every
        // piece but the last, which keeps its own.
        warningLM.addElement(currentWarnings[ind].trim() + (ind < currentWarnings.length - 1 ? "\"" : ""));
      }
    }
    return;
  }

  /**
   * Builds "code agent message" plus an optional quoted date; a pseudonym wins over host, and the
   * port is only used with a host, e.g. 110, cache, 8080, "Stale" gives `110 cache:8080 "Stale"`.
   */
  void jAddBtn_actionPerformed(ActionEvent e)
  {
    String newWarning = "";

    newWarning += jCodeCB.getSelectedItem();
    if (!jPseudonymeTF.getText().trim().equals(""))
    {
      newWarning += " " + jPseudonymeTF.getText().trim();
    }
    else
    {
      newWarning += " " + jHostTF.getText().trim();
      if (!jPortTF.getText().trim().equals(""))
      {
        newWarning += ":" + jPortTF.getText().trim();
      }
    }
    // The message is appended untrimmed and keeps its own quotes, which is why the default texts
    // from jCodeCB_itemStateChanged are already quoted.
    newWarning += " " + jWarningMsgTA.getText();
    if (!jDateTF.getText().equals(""))
    {
      newWarning += " \"" + jDateTF.getText() + "\"";
    }
    // An entry equal to an existing string is silently dropped, so pressing Add twice adds it
    // once.
    if (!warningLM.contains(newWarning))
    {
      warningLM.addElement(newWarning);
    }
  } //end jAddBtn Action Performed

  /**
   * Closes without setting isWarningChanged, so getUpdatedField returns null and the caller keeps
   * its old value.
   */
  void jCancelBtn_actionPerformed(ActionEvent e)
  {
    dispose();
  } //end jCancelBtn_actionPerformed

  /**
   * Item events fire for both the deselected and the selected item, so this can run twice per
   * change; it reads the current selection, so the result is the same. It overwrites any message
   * the user typed, and a code outside the seven listed leaves the text as it is.
   */
  void jCodeCB_itemStateChanged(ItemEvent e)
  {
    String currentCode = (String) jCodeCB.getSelectedItem();

    if (currentCode.equals("110"))
    {
      jWarningMsgTA.setText("\"Response is stale.\"");
    }
    else
    {
      if (currentCode.equals("111"))
      {
        jWarningMsgTA.setText("\"Revalidation failed.\"");
      }
      else
      {
        if (currentCode.equals("112"))
        {
          jWarningMsgTA.setText("\"Disconnected operation.\"");
        }
        else
        {
          if (currentCode.equals("113"))
          {
            jWarningMsgTA.setText("\"Heuristic expiration.\"");
          }
          else
          {
            if (currentCode.equals("199"))
            {
              jWarningMsgTA.setText("\"Miscellaneous warning.\"");
            }
            else
            {
              if (currentCode.equals("214"))
              {
                jWarningMsgTA.setText("\"Transformation applied.\"");
              }
              else
              {
                if (currentCode.equals("299"))
                {
                  jWarningMsgTA.setText("\"Miscellaneous persistent warning.\"");
                }
              }
            }
          }
        }
      }
    }
  } //end jCodeCB_itemStateChanged

  /**
   * Opens an HTTPdate dialog owned by this one and prefilled from jDateTF; if parsing the current
   * text throws, a fresh dialog is used so it opens empty instead of half-initialised.
   */
  void jDateBtn_actionPerformed(ActionEvent e)
  {
    HTTPdate dateDlg = new HTTPdate(this, "Date", true);

    //If Date format exists, parse it and pass to the dialog
    if (!jDateTF.getText().equals(""))
    {
      try
      {
        dateDlg.initDlgWithCurrentField(jDateTF.getText());
      }
      catch (Exception exception)
      {
        dateDlg = new HTTPdate(this, "Date", true);
      }
    }

    Dimension dlgSize = dateDlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    // Centers the date dialog over this one, e.g. a 700-wide frame at x=50 and a 300-wide dialog
    // give x = 200 + 50 = 250.
    dateDlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);
    dateDlg.pack();

    //Display the dialog
    dateDlg.setVisible(true);

    //Read back the chosen date
    String newDate = dateDlg.getUpdatedField();

    // A null result leaves the current date text unchanged.
    if (newDate != null)
    {
      jDateTF.setText(newDate);
    }
  } //end jDateBtn Action Performed

  /**
   * A non-blank host is checked with the parent's parser; an invalid one is reported, cleared, and
   * Add is recomputed because the agent may now be missing.
   */
  void jHostTF_focusLost(FocusEvent e)
  {
    String host = jHostTF.getText().trim();
    if (!host.equals(""))
    {
      if (!( (ResendRequest) getParent()).httpParser.matchHostP(host))
      {
        JOptionPane.showMessageDialog(this, host +
                                      " is not a valid host.",
                                      "Input Validation Error",
                                      JOptionPane.ERROR_MESSAGE);
        jHostTF.setText("");
        enableAddBtn();
      }
    }
  }

  /**
   * Enter moves focus backward, which fires focusLost and so validates the host; any other key
   * clears the pseudonym, since host and pseudonym are alternative agents.
   */
  void jHostTF_keyReleased(KeyEvent e)
  {
    if (e.getKeyChar() == KeyEvent.VK_ENTER)
    {
      jHostTF.transferFocusBackward();
    }
    else
    {
      if (!jHostTF.getText().trim().equals(""))
      {
        jPseudonymeTF.setText("");
      }
      enableAddBtn();
    }
  }

  /**
   * The flag must be set before dispose so that the caller sees the change when it calls
   * getUpdatedField afterwards.
   */
  void jOkBtn_actionPerformed(ActionEvent e)
  {
    isWarningChanged = true;
    dispose();
  } //end jOkBtn Action Performed

  /**
   * A port rejected by InputDataVerifier.PortVerifier is cleared, so a bad port never reaches an
   * entry built by Add.
   */
  void jPortTF_focusLost(FocusEvent e)
  {
    JTextField tf = (JTextField) e.getSource();
    if (!InputDataVerifier.PortVerifier(tf))
    {
      tf.setText("");
    }
    return;
  }

  /**
   * Same pattern as the host field: Enter moves focus backward to trigger validation, and a
   * non-blank port clears the pseudonym.
   */
  void jPortTF_keyReleased(KeyEvent e)
  {
    if (e.getKeyChar() == KeyEvent.VK_ENTER)
    {
      jPortTF.transferFocusBackward();
    }
    else
    {
      if (!jPortTF.getText().trim().equals(""))
      {
        jPseudonymeTF.setText("");
      }
      enableAddBtn();
    }
  } //end jPortTF_keyReleased

  /**
   * The pseudonym is checked as a token with the parent's parser; on failure only the Add state is
   * recomputed, reflecting whatever ValidateTextInput left in the field.
   */
  void jPseudonymeTF_focusLost(FocusEvent e)
  {
    if (!jPseudonymeTF.getText().trim().equals(""))
    {
      if (!InputDataVerifier.ValidateTextInput(jPseudonymeTF, "pseudonyme",
                                               InputDataVerifier.TOKEN,
                                               ( (ResendRequest) getParent()).httpParser))
      {
        enableAddBtn();
      }
    }
  }

  /**
   * A non-blank pseudonym clears both host and port, which keeps only one form of agent filled in.
   */
  void jPseudonymeTF_keyReleased(KeyEvent e)
  {
    if (e.getKeyChar() == KeyEvent.VK_ENTER)
    {
      jPseudonymeTF.transferFocusBackward();
    }
    else
    {
      if (!jPseudonymeTF.getText().trim().equals(""))
      {
        jHostTF.setText("");
        jPortTF.setText("");
      }
      enableAddBtn();
    }
  } //end jPseudonymeTF_keyReleased

  /**
   * Applies the same pseudonym-versus-host rule as keyReleased and refreshes the Add state.
   */
  void jPseudonymeTF_keyTyped(KeyEvent e)
  {
    if (!jPseudonymeTF.getText().trim().equals(""))
    {
      jHostTF.setText("");
      jPortTF.setText("");
    }
    enableAddBtn();
  }

  /**
   * Rem is enabled only while the list has a selection, so the index here is not -1 when the
   * button is clicked.
   */
  void jRemBtn_actionPerformed(ActionEvent e)
  {
    warningLM.removeElementAt(jWarningL.getSelectedIndex());
  } //end jRemBtn_actionPerformed

  /**
   * A non-blank message is checked as a quoted string with the parent's parser, and the Add state
   * is recomputed on failure.
   */
  void jWarningMsgTA_focusLost(FocusEvent e)
  {
    if (!jWarningMsgTA.getText().trim().equals(""))
    {
      if (!InputDataVerifier.ValidateTextInput(jWarningMsgTA,
                                               "warning message",
                                               InputDataVerifier.QUOTED_STR,
                                               ( (ResendRequest) getParent()).httpParser))
      {
        enableAddBtn();
      }
    }
  }

  /**
   * The text area has already inserted "\n" before the caret, and this replaces it with "\r\n":
   * for "ab\n" with the caret at 3, it keeps "ab", adds "\r\n" and sets the caret to 4, just after
   * the pair.
   */
  void jWarningMsgTA_keyReleased(KeyEvent e)
  {
    if (e.getKeyChar() == KeyEvent.VK_ENTER)
    {
      //Replace the typed newline with CRLF
      String comment = jWarningMsgTA.getText();
      int caretPos = jWarningMsgTA.getCaretPosition();
      comment = comment.substring(0, (caretPos-1)) + "\r\n" +
          comment.substring(caretPos, comment.length());
      jWarningMsgTA.setText(comment);
      jWarningMsgTA.setCaretPosition(caretPos+1);
    }
    enableAddBtn();
  } //end jWarningMsgTA_keyReleased

  void jWarningMsgTA_keyTyped(KeyEvent e)
  {
    enableAddBtn();
  } //end jWarningMsgTA_keyTyped

  /**
   * Places every component at fixed XYLayout coordinates, wires the listener adapters and fills
   * the code box; the items are added after the item listener is registered.
   */
  private void jbInit() throws Exception
  {
    panel1.setOpaque(true);
    panel1.setLayout(xYLayout1);
    jLabel4.setRequestFocusEnabled(true);
    jLabel4.setText("Pseudonyme");
    jPortTF.setText("");
    jPortTF.addKeyListener(new
                           Warning_jPortTF_keyAdapter(this));
    jPortTF.addFocusListener(new
                             Warning_jPortTF_focusAdapter(this));
    jCodeCB.addItemListener(new Warning_jCodeCB_itemAdapter(this));
    jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
    jCancelBtn.setText("Cancel");
    jCancelBtn.addActionListener(new
                                 Warning_jCancelBtn_actionAdapter(this));
    jPanel4.setLayout(xYLayout5);
    jPanel4.setBorder(BorderFactory.createRaisedBevelBorder());
    jLabel1.setText("Warning Code");
    jLabel3.setToolTipText("");
    jLabel3.setText("Warning Date");
    jRemBtn.setText("Rem");
    jRemBtn.addActionListener(new Warning_jRemBtn_actionAdapter(this));
    // Rem stays disabled until WarningList_ActionAdapter sees a selection.
    jRemBtn.setEnabled(false);
    jRemBtn.setMargin(new Insets(2, 2, 2, 2));
    jPanel3.setBorder(BorderFactory.createRaisedBevelBorder());
    jPanel3.setLayout(xYLayout4);
    jHostTF.setText("");
    jHostTF.addFocusListener(new Warning_jHostTF_focusAdapter(this));
    jHostTF.addKeyListener(new Warning_jHostTF_keyAdapter(this));
    jPseudonymeTF.setText("jTextField1");
    jPseudonymeTF.setText("");
    jPseudonymeTF.addFocusListener(new
                                   Warning_jPseudonymeTF_focusAdapter(this));
    jPseudonymeTF.addKeyListener(new Warning_jPseudonymeTF_keyAdapter(this));
    jLabel2.setText("Warning Message");
    or.setRequestFocusEnabled(true);
    or.setText("OR");
    jWarningL.setBorder(BorderFactory.createEtchedBorder());
    jWarningL.addListSelectionListener(new WarningList_ActionAdapter(this));
    jDateTF.setToolTipText("");
    // The date can only be set through the Change button and HTTPdate, which keeps its format
    // under that dialog's control.
    jDateTF.setEditable(false);
    jDateTF.setText("");
    jPanel2.setDebugGraphicsOptions(0);
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jPanel2.setLayout(xYLayout3);
    jOkBtn.setMargin(new Insets(2, 2, 2, 2));
    jOkBtn.setText("Ok");
    jOkBtn.addActionListener(new Warning_jOkBtn_actionAdapter(this));
    jDateBtn.setText("Change");
    jDateBtn.setVerticalAlignment(SwingConstants.TOP);
    jDateBtn.setVerticalTextPosition(SwingConstants.TOP);
    jDateBtn.addActionListener(new Warning_jDateBtn_actionAdapter(this));
    jLabel7.setText("Warning Agent");
    // Add starts disabled because the agent fields are empty at first.
    jAddBtn.setEnabled(false);
    jAddBtn.setMargin(new Insets(2, 2, 2, 2));
    jAddBtn.setText("Add");
    jAddBtn.addActionListener(new Warning_jAddBtn_actionAdapter(this));
    jLabel6.setText("Port");
    jWarningMsgTA.setBorder(BorderFactory.createEtchedBorder());
    jWarningMsgTA.setText("");
    jWarningMsgTA.setLineWrap(true);
    jWarningMsgTA.setTabSize(8);
    jWarningMsgTA.setWrapStyleWord(true);
    jWarningMsgTA.addFocusListener(new
                                   Warning_jWarningMsgTA_focusAdapter(this));
    jWarningMsgTA.addKeyListener(new Warning_jWarningMsgTA_keyAdapter(this));
    jLabel5.setText("Host");
    setResizable(false);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setLayout(xYLayout2);
    jPanel5.setLayout(xYLayout6);
    jPanel5.setBorder(BorderFactory.createEtchedBorder());
    jPanel5.setToolTipText("");
    jPanel5.setVerifyInputWhenFocusTarget(true);
    jPanel6.setBorder(BorderFactory.createEtchedBorder());
    jPanel6.setDebugGraphicsOptions(0);
    jPanel6.setDoubleBuffered(true);
    jPanel6.setToolTipText("");
    jPanel6.setLayout(xYLayout7);
    jPanel5.add(jDateTF, new XYConstraints(7, 7, 197, 18));
    jPanel5.add(jDateBtn, new XYConstraints(210, 7, -1, 22));
    jPanel4.add(jLabel4, new XYConstraints(9, 16, -1, -1));
    jPanel4.add(jPseudonymeTF, new XYConstraints(11, 42, 63, -1));
    panel1.add(jPanel5, new XYConstraints(28, 348, 287, 37));
    jPanel3.add(jLabel6, new XYConstraints(11, 45, -1, -1));
    jPanel3.add(jPortTF, new XYConstraints(38, 43, 62, -1));
    jPanel3.add(jHostTF, new XYConstraints(38, 13, 63, -1));
    jPanel3.add(jLabel5, new XYConstraints(8, 15, -1, -1));
    jPanel2.add(jPanel4, new XYConstraints(143, 4, 111, 79));
    jPanel2.add(or, new XYConstraints(124, 39, -1, -1));
    jPanel2.add(jPanel3, new XYConstraints(9, 4, 111, 79));
    panel1.add(jCancelBtn, new XYConstraints(617, 261, 46, 25));
    panel1.add(jOkBtn, new XYConstraints(567, 261, 46, 25));
    panel1.add(jLabel3, new XYConstraints(28, 325, -1, -1));
    panel1.add(jPanel6, new XYConstraints(28, 217, 280, 93));
    jPanel6.add(jScrollPane4, new XYConstraints(10, 9, 252, 70));
    panel1.add(jAddBtn, new XYConstraints(307, 75, 37, 20));
    panel1.add(jPanel1, new XYConstraints(28, 38, 132, 37));
    jPanel1.add(jCodeCB, new XYConstraints(6, 5, 115, -1));
    panel1.add(jLabel1, new XYConstraints(28, 18, -1, -1));
    panel1.add(jLabel2, new XYConstraints(28, 198, -1, -1));
    panel1.add(jLabel7, new XYConstraints(28, 79, -1, -1));
    panel1.add(jScrollPane1, new XYConstraints(370, 32, 298, 219));
    panel1.add(jRemBtn, new XYConstraints(307, 98, 37, 20));
    panel1.add(jPanel2, new XYConstraints(28, 96, 264, 93));
    jScrollPane1.getViewport().add(jWarningL, null);
    jScrollPane4.getViewport().add(jWarningMsgTA, null);
    // Adding the first item to the empty box selects it and fires the item listener, so the
    // message area starts with the default text for code 110.
    jCodeCB.addItem("110");
    jCodeCB.addItem("111");
    jCodeCB.addItem("112");
    jCodeCB.addItem("113");
    jCodeCB.addItem("199");
    jCodeCB.addItem("214");
    jCodeCB.addItem("299");
    // Adding a component that is already in jPanel4 removes it first, so these constraints replace
    // the ones set above.
    jPanel4.add(jPseudonymeTF, new XYConstraints(10, 43, 79, -1));
    getContentPane().add(panel1, BorderLayout.SOUTH);
    // The list is bound to warningLM here, and entries added later by initDlgWithCurrentField or
    // Add show up at once.
    jWarningL.setModel(warningLM);
  }
} //End Warning
