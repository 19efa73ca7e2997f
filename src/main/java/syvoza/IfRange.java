/*
 * Dialog for editing an If-Range value, which is a date, an entity with an optional weak "W/"
 * prefix, or nothing. initDlgWithCurrentField loads an existing value and selects the matching
 * radio button. The radio handlers enable only the controls for the chosen form, and the Ok button
 * sets isIfRangeChanged before the dialog closes. The caller then reads the result through
 * getUpdatedField, which rebuilds the text from whichever radio button is selected. Dates are
 * edited only through a nested modal HTTPdate dialog, and entity text is checked as a quoted
 * string when its field loses focus.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class IfRange extends JDialog implements HeaderFieldDlgExtInterface
{
   /**
    * Supplies matchDateP for initDlgWithCurrentField; it is taken from the parent ResendRequest
    * and stays null under the no-argument constructor.
    */
   HTTPparser httpParser;

   JPanel panel1 = new JPanel();
   JTextField jEntityTF = new JTextField();
   JRadioButton jEntityRB = new JRadioButton();
   JRadioButton jDateRB = new JRadioButton();
   JTextField jDateTF = new JTextField();
   JButton jDateBtn = new JButton();
   JButton jCancelBtn = new JButton();
   JButton jOkBtn = new JButton();

   XYLayout xYLayout1 = new XYLayout();
   ButtonGroup radioButtonGroup = new ButtonGroup();
   /**
    * Set only by the Ok button and cleared by getUpdatedField, so a non-null result is reported
    * once per Ok press.
    */
   boolean isIfRangeChanged = false;
   JRadioButton jNoneRB = new JRadioButton();
   JCheckBox jCheckBox1 = new JCheckBox();
   JCheckBox jWeakCB = new JCheckBox();

   public IfRange()
   {
      this(null, "", false);
   }

   public IfRange(Dialog parent, String title, boolean modal)
   {
      super(parent, title, modal);
      // The parser used for date matching comes from the parent, which must be a ResendRequest
      // for the dialog to check dates; the no-argument constructor gives none.
      if (parent != null) httpParser = ((ResendRequest)parent).httpParser;
      try
      {
         jbInit();
         pack();
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Returns null unless Ok was pressed since the last call. Otherwise it returns "" for None or
    * for a blank entity, the untrimmed date text for Date, or the trimmed entity text, prefixed
    * with "W/" when Weak is checked: entity "abc" in quotes with Weak gives W/ followed by the
    * quoted "abc".
    */
   public String getUpdatedField()
   {
      String ifRange = null;

      if (isIfRangeChanged)
      {
         // Clearing the flag first means a second call without another Ok press returns null.
         isIfRangeChanged = false;
         ifRange = "";

         if (jDateRB.isSelected())
            ifRange = jDateTF.getText();

         else if (jEntityRB.isSelected() && !jEntityTF.getText().trim().equals(""))
         {
            if (jWeakCB.isSelected())
               ifRange = "W/";

            ifRange = ifRange + jEntityTF.getText().trim();
         }
      }

      return ifRange;
   }

   /**
    * Expects a non-null value and a parser from the parent. A value matching the date rule selects
    * Date. Any other non-blank value is treated as an entity: "  W/" followed by quoted abc is
    * trimmed, loses its W/ prefix, checks Weak, and puts the quoted abc in the entity field. Blank
    * input leaves the default None selection.
    */
   public void initDlgWithCurrentField(String currentIfRange) throws Exception
   {
      if (httpParser.matchDateP(currentIfRange.trim()))
      {
         jDateRB.setSelected(true);
         jDateTF.setText(currentIfRange.trim());
         jDateBtn.setEnabled(true);
      }

      else if (!currentIfRange.trim().equals(""))
      {
         if (currentIfRange.trim().startsWith("W/"))
         {
            jWeakCB.setSelected(true);
            currentIfRange = currentIfRange.trim().substring(2);
         }

         else
            currentIfRange = currentIfRange.trim();

         jEntityTF.setText(currentIfRange);
         jEntityTF.setEnabled(true);
         jWeakCB.setEnabled(true);
         jEntityRB.setSelected(true);
      }
   }

   void jCancelBtn_actionPerformed(ActionEvent e)
   {
      dispose();
   }

   void jDateBtn_actionPerformed(ActionEvent e)
   {
      // Modal, so setVisible below blocks until the date dialog closes, and its result can be read
      // right after.
      HTTPdate dateDlg = new HTTPdate(this, "Date", true);

      try
      { dateDlg.initDlgWithCurrentField(jDateTF.getText()); }

      catch (Exception exception)
      {
         JOptionPane.showMessageDialog(
            this,
            "The dialog box could not be initialized with the current date.", "Exception",
            JOptionPane.WARNING_MESSAGE);

         // A new dialog replaces the one whose initialization failed, so the user starts from its
         // default state.
         dateDlg = new HTTPdate(this, "Date", true);
      }

      // Center the date dialog box over this dialog box.
      Dimension dlgSize   = dateDlg.getPreferredSize();
      Dimension frmSize   = this.getSize();
      Point     loc       = this.getLocation();
      // Centers using the preferred size plus 15 pixels of padding, which is also the size set
      // below. A 340x140 dialog at (100,100) with a 200x100 date dialog gives (162,112) after
      // integer division.
      dateDlg.setLocation((frmSize.width - dlgSize.width - 15) / 2 + loc.x,
            (frmSize.height - dlgSize.height - 15) / 2 + loc.y);

      dateDlg.pack();
      dateDlg.setSize(new Dimension(dlgSize.width + 15, dlgSize.height + 15));
      dateDlg.setVisible(true);

      // A null result leaves the date field as it was.
      String updatedField = dateDlg.getUpdatedField();
      if (updatedField != null)
         jDateTF.setText(updatedField);
   }

   /**
    * The date text field stays disabled in every state, so a date changes only through the "..."
    * button.
    */
   void jDateRB_actionPerformed(ActionEvent e)
   {
      jDateBtn.setEnabled(true);
      jEntityTF.setEnabled(false);
      jWeakCB.setEnabled(false);
   }

   void jEntityRB_actionPerformed(ActionEvent e)
   {
      jDateBtn.setEnabled(false);
      jEntityTF.setEnabled(true);
      jWeakCB.setEnabled(true);
   }

   void jEntityTF_focusLost(FocusEvent e)
   {
      // Blank text is allowed. Other text must be a quoted string, and ValidateTextInput clears
      // the field on failure. This reads the parser through getParent, so it needs a ResendRequest
      // parent.
      if (! jEntityTF.getText().trim().equals(""))
         InputDataVerifier.ValidateTextInput(jEntityTF, "entity", InputDataVerifier.QUOTED_STR,
                                             ((ResendRequest)this.getParent()).httpParser);
   }

   void jEntityTF_keyReleased(KeyEvent e)
   {
      // Enter moves focus away, which fires focusLost and so validates the entity at once.
      if (e.getKeyChar() == '\n')
         jEntityTF.transferFocusBackward();
   }

   void jNoneRB_actionPerformed(ActionEvent e)
   {
      jDateBtn.setEnabled(false);
      jEntityTF.setEnabled(false);
      jWeakCB.setEnabled(false);
   }

   void jOkBtn_actionPerformed(ActionEvent e)
   {
      // The flag is set before dispose, so getUpdatedField, called after the dialog closes,
      // reports the edit.
      isIfRangeChanged = true;
      dispose();
   }

   private void jbInit() throws Exception
   {
      jDateBtn.setVerticalAlignment(SwingConstants.BOTTOM);
      jDateBtn.addActionListener(new IfRange_jDateBtn_actionAdapter(this));
      jDateBtn.setEnabled(false);
      jDateBtn.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
      jDateBtn.setText("...");
      jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
      jCancelBtn.setText("Cancel");
      jCancelBtn.addActionListener(new IfRange_jCancelBtn_actionAdapter(this));
      jOkBtn.setText("Ok");
      jOkBtn.addActionListener(new IfRange_jOkBtn_actionAdapter(this));
      jOkBtn.setMargin(new Insets(2, 2, 2, 2));
      panel1.setLayout(xYLayout1);
      jEntityTF.setEnabled(false);
      jEntityTF.setToolTipText("");
      jEntityTF.setText("");
      jEntityTF.addFocusListener(new IfRange_jEntityTF_focusAdapter(this));
      jEntityTF.addKeyListener(new IfRange_jEntityTF_keyAdapter(this));
      jEntityRB.setText("Entity");
      jEntityRB.addActionListener(new IfRange_jEntityRB_actionAdapter(this));
      jDateRB.setText("Date");
      jDateRB.addActionListener(new IfRange_jDateRB_actionAdapter(this));
      jDateTF.setText("");
      jDateTF.setEnabled(false);
      jDateTF.setToolTipText("");
      jNoneRB.addActionListener(new IfRange_jNoneRB_actionAdapter(this));
      jNoneRB.setText("None");
      jCheckBox1.setText("Weak");
      jWeakCB.setEnabled(false);
      jWeakCB.setText("Weak");
      this.setResizable(false);
      this.getContentPane().add(panel1, BorderLayout.CENTER);
      panel1.add(jDateTF,        new XYConstraints(78, 21, 200, 19));
      panel1.add(jEntityRB,         new XYConstraints(21, 51, -1, -1));
      panel1.add(jEntityTF,          new XYConstraints(78, 51, 149, 19));
      panel1.add(jDateRB,         new XYConstraints(21, 21, -1, -1));
      panel1.add(jDateBtn,       new XYConstraints(280, 21, 32, 16));
      panel1.add(jNoneRB,      new XYConstraints(21, 81, -1, -1));
      panel1.add(jWeakCB,       new XYConstraints(230, 53, 62, 14));
      panel1.add(jCancelBtn,      new XYConstraints(251, 102, 63, -1));
      panel1.add(jOkBtn,        new XYConstraints(186, 102, 63, -1));
      // Grouping makes the three choices exclusive. None starts selected to match the disabled
      // date button, entity field and Weak box.
      radioButtonGroup.add(jEntityRB);
      radioButtonGroup.add(jDateRB);
      radioButtonGroup.add(jNoneRB);
      jNoneRB.setSelected(true);
   }
}
