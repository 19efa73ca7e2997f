/*
 * Shows a Swing dialog for viewing and editing an HTTP date value in one of three text forms: RFC
 * 822, RFC 850 or asctime. initDlgWithCurrentField parses an existing value and picks the form
 * from its count of whitespace-separated tokens. It then loads the day, month, year and time into
 * combo boxes and text fields; a blank value selects No Date instead. While the user edits, the
 * time fields are checked when they lose focus and the day list is kept to the length of the
 * chosen month. Pressing Ok sets isDateChanged, after which getUpdatedField rebuilds the string in
 * the chosen form once; getCurrentDate builds a similar string straight from the widgets without
 * the flag.
 */
package syvoza;

import com.borland.jbcl.layout.VerticalFlowLayout;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Places its widgets at fixed pixel positions with XYLayout, so moving a widget means changing its
 * XYConstraints in jbInit.
 */
public class HTTPdate extends JDialog implements HeaderFieldDlgExtInterface {

    JPanel panel1 = new JPanel();
    /**
     * Holds the three format buttons and No Date together, so at most one is selected at a time;
     * getCurrentDate and getUpdatedField rely on this to take a single branch.
     */
    ButtonGroup formatGroup = new ButtonGroup();
    /**
     * Holds Integer items 1 to n; several methods cast the selected item to Integer, so only
     * Integer items may be added.
     */
    JComboBox jDayCoB = new JComboBox();
    XYLayout xYLayout1 = new XYLayout();
    /**
     * Filled from months in order, so its selected index equals the zero-based Calendar month
     * constant and is passed straight to GregorianCalendar.
     */
    JComboBox jMonthCoB = new JComboBox();
    /**
     * Holds Integer years; setSelectedItem only matches when given an Integer equal to one of
     * them.
     */
    JComboBox jYearCoB = new JComboBox();
    /**
     * The time fields hold plain text that is checked only on focus loss; other methods parse it
     * with Integer.parseInt and throw NumberFormatException on non-numeric text.
     */
    JTextField jHourTF = new JTextField();
    JTextField jMinuteTF = new JTextField();
    JTextField jSecondTF = new JTextField();
    JButton jOkBtn = new JButton();
    JButton jCancelBtn = new JButton();

    /**
     * Set only by Ok and cleared by getUpdatedField, so one Ok press yields one non-null result.
     */
    boolean isDateChanged = false;
    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JPanel jPanel2 = new JPanel();
    JLabel jLabel2 = new JLabel();
    JPanel jPanel3 = new JPanel();
    JRadioButton jFormat1RB = new JRadioButton();
    JRadioButton jFormat2RB = new JRadioButton();
    JRadioButton jFormat3RB = new JRadioButton();
    XYLayout xYLayout2 = new XYLayout();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    XYLayout xYLayout3 = new XYLayout();
    JRadioButton jNoDateRB = new JRadioButton();

    /**
     * Abbreviations in Calendar month order; entry i becomes month list item i, and the strings
     * are exactly those getGregorianCalendarMonth recognises.
     */
    String months[] = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug",
                       "Sep","Oct","Nov","Dec"};

    /**
     * Builds the widgets, then sizes the dialog to their preferred sizes; an exception from setup
     * is printed and not rethrown.
     */
    public HTTPdate(Dialog dialog, String title, boolean modal) {
        super(dialog, title, modal);
        try {
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Formats the date and time now shown in the widgets in the selected format, ignoring
     * isDateChanged. The day comes from the day list's index plus one and the month from the month
     * list's index. Returns an empty string when No Date is selected, since no branch below
     * matches. A non-numeric time field throws NumberFormatException.
     */
    public String getCurrentDate() {
        
        GregorianCalendar gc=
            new GregorianCalendar(((Integer)jYearCoB.getSelectedItem()).intValue(),
                                  jMonthCoB.getSelectedIndex(),
                                  jDayCoB.getSelectedIndex()+1,
                                  Integer.parseInt(jHourTF.getText()),
                                  Integer.parseInt(jMinuteTF.getText()),
                                  Integer.parseInt(jSecondTF.getText()));

        // The 24-hour field, each part padded to two digits, e.g. "14:05:09".
        String currentTime=String.format("%02d:%02d:%02d",
            gc.get(Calendar.HOUR_OF_DAY), gc.get(Calendar.MINUTE), gc.get(Calendar.SECOND));

        // Calendar.MONTH is zero-based, so November, value 10, yields "Nov".
        String currentMonth="";
        switch(gc.get(Calendar.MONTH)) {
        case Calendar.JANUARY  : currentMonth="Jan"; break;
        case Calendar.FEBRUARY : currentMonth="Feb"; break;
        case Calendar.MARCH    : currentMonth="Mar"; break;
        case Calendar.APRIL    : currentMonth="Apr"; break;
        case Calendar.MAY      : currentMonth="May"; break;
        case Calendar.JUNE     : currentMonth="Jun"; break;
        case Calendar.JULY     : currentMonth="Jul"; break;
        case Calendar.AUGUST   : currentMonth="Aug"; break;
        case Calendar.SEPTEMBER: currentMonth="Sep"; break;
        case Calendar.OCTOBER  : currentMonth="Oct"; break;
        case Calendar.NOVEMBER : currentMonth="Nov"; break;
        case Calendar.DECEMBER : currentMonth="Dec"; break;
        }

        // RFC 850 uses the full weekday name, e.g. "Sunday", and the other two forms the
        // three-letter one, e.g. "Sun"; the calendar computes the weekday from the chosen date.
        String currentDay="";
        int day=gc.get(Calendar.DAY_OF_WEEK);
        if (jFormat2RB.isSelected())
            currentDay = currentDay + getDayOfWeek(day,false);
        else
            currentDay = currentDay + getDayOfWeek(day,true);

        // This will depend on the format we select
        String currentHTTPdate="";

        // RFC 822 pads a single-digit day of month with a zero, so 6 becomes "06".
        if (jFormat1RB.isSelected()) {
            String dayOfMonth=Integer.toString(gc.get(Calendar.DAY_OF_MONTH));
            if (gc.get(Calendar.DAY_OF_MONTH)<10)
                dayOfMonth="0"+dayOfMonth;

            currentHTTPdate = currentDay + ", " + 
                dayOfMonth + " "+ currentMonth + " " +
                gc.get(Calendar.YEAR) + " " + currentTime + " GMT";
            //Sun, 06 Nov 1994 08:49:37 GMT  ; RFC 822
        }
        else if (jFormat2RB.isSelected()) {

            String dayOfMonth=Integer.toString(gc.get(Calendar.DAY_OF_MONTH));
            if (gc.get(Calendar.DAY_OF_MONTH)<10)
                dayOfMonth="0"+dayOfMonth;

            // This format takes the last two digits of the year, for example 06-Nov-94.
            currentHTTPdate = currentDay + ", " +
                dayOfMonth + "-" + currentMonth + "-" +
                Integer.toString(gc.get(Calendar.YEAR)).substring(2,4) + " " + currentTime +" GMT";
            //Sunday, 06-Nov-94 08:49:37 GMT ; RFC 850
        }
        else if (jFormat3RB.isSelected()) {

            // asctime pads a single-digit day with a space instead, giving "Nov  6", and puts the
            // year last with no GMT suffix.
            String dayOfMonth=Integer.toString(gc.get(Calendar.DAY_OF_MONTH));
            if (gc.get(Calendar.DAY_OF_MONTH)<10)
                dayOfMonth=" "+dayOfMonth;

            currentHTTPdate = currentDay + " " +
                currentMonth + " " +
                dayOfMonth + " " + currentTime + " " +
                gc.get(Calendar.YEAR);
            //Sun Nov  6 08:49:37 1994       ; ANSI C's asctime() format 
        }
        
        return currentHTTPdate;
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value, SUNDAY (1) through SATURDAY (7), to its English name,
     * full or three-letter; any other value gives an empty string.
     */
    private String getDayOfWeek(int day, boolean abbreviation) {

        String dayOfWeek="";
        if (abbreviation==false) {
            switch(day) {
            case Calendar.SUNDAY   : dayOfWeek = "Sunday"; break;
            case Calendar.MONDAY   : dayOfWeek = "Monday"; break;
            case Calendar.TUESDAY  : dayOfWeek = "Tuesday"; break;
            case Calendar.WEDNESDAY: dayOfWeek = "Wednesday"; break;
            case Calendar.THURSDAY : dayOfWeek = "Thursday"; break;
            case Calendar.FRIDAY   : dayOfWeek = "Friday"; break;
            case Calendar.SATURDAY : dayOfWeek = "Saturday"; break;
            }
        }
        else {
            switch(day) {
            case Calendar.SUNDAY   : dayOfWeek = "Sun"; break;
            case Calendar.MONDAY   : dayOfWeek = "Mon"; break;
            case Calendar.TUESDAY  : dayOfWeek = "Tue"; break;
            case Calendar.WEDNESDAY: dayOfWeek = "Wed"; break;
            case Calendar.THURSDAY : dayOfWeek = "Thu"; break;
            case Calendar.FRIDAY   : dayOfWeek = "Fri"; break;
            case Calendar.SATURDAY : dayOfWeek = "Sat"; break;
            }
        }
        
        return dayOfWeek;
    }

    /**
     * Turns an abbreviation from the months table into its zero-based Calendar month by exact,
     * case-sensitive match, e.g. "Nov" gives 10. Anything else, such as "nov" or "November", gives
     * -1.
     */
    private int getGregorianCalendarMonth(String month) {

        if (month.equals("Jan")) return Calendar.JANUARY;
        if (month.equals("Feb")) return Calendar.FEBRUARY;
        if (month.equals("Mar")) return Calendar.MARCH;
        if (month.equals("Apr")) return Calendar.APRIL;
        if (month.equals("May")) return Calendar.MAY;
        if (month.equals("Jun")) return Calendar.JUNE;
        if (month.equals("Jul")) return Calendar.JULY;
        if (month.equals("Aug")) return Calendar.AUGUST;
        if (month.equals("Sep")) return Calendar.SEPTEMBER;
        if (month.equals("Oct")) return Calendar.OCTOBER;
        if (month.equals("Nov")) return Calendar.NOVEMBER;
        if (month.equals("Dec")) return Calendar.DECEMBER;
        return -1;
    }

    /**
     * Joins the trimmed hour, minute and second text as HH:MM:SS, e.g. "7", "5" and "09" give
     * "07:05:09". Non-numeric text throws NumberFormatException from parseInt.
     */
    protected String getInputTime() {

        String inputTime="";
        String hour=jHourTF.getText().trim();
        String minute=jMinuteTF.getText().trim();
        String second=jSecondTF.getText().trim();
        // Both tests are needed: "07" is below 10 but already two characters long, so it must not
        // become "007".
        if (Integer.parseInt(hour)<10 && hour.length()<2)
            inputTime = inputTime + "0";
        inputTime = inputTime + hour+":";

        if (Integer.parseInt(minute)<10 && minute.length()<2)
            inputTime = inputTime + "0";
        inputTime = inputTime + minute+":";

        if (Integer.parseInt(second)<10 && second.length()<2)
            inputTime = inputTime + "0";
        inputTime = inputTime + second;
        return inputTime;
    }

    /**
     * Returns null unless Ok was pressed since the last call, an empty string if No Date was
     * chosen, and otherwise the date in the selected format. The flag is cleared here, so a second
     * call returns null until Ok is pressed again.
     */
    public String getUpdatedField() {

        String httpDate=null;

        if (isDateChanged == true) {
            isDateChanged = false;
            httpDate="";

            if (jNoDateRB.isSelected()==false) {
                // The calendar only supplies the weekday; the day, month and year text below come
                // straight from the combo boxes.
                GregorianCalendar gc=
                    new GregorianCalendar(((Integer)jYearCoB.getSelectedItem()).intValue(),
                                          jMonthCoB.getSelectedIndex(),
                                          ((Integer)jDayCoB.getSelectedItem()).intValue());
                // RFC 822, e.g. 6 Nov 1994 at 8:49:37 gives "Sun, 06 Nov 1994 08:49:37 GMT".
                if (jFormat1RB.isSelected()) {
                    String dayOfWeek=getDayOfWeek(gc.get(Calendar.DAY_OF_WEEK),true);

                    httpDate=dayOfWeek+", ";
                    // The day is appended through toString, so a single-digit day needs the zero
                    // added by hand: 6 gives "06".
                    if (((Integer)jDayCoB.getSelectedItem()).intValue()<10)
                        httpDate=httpDate+"0";
                    
                    httpDate=httpDate+jDayCoB.getSelectedItem().toString()+" ";
                    httpDate=httpDate+(String)jMonthCoB.getSelectedItem()+" ";
                    httpDate=httpDate+((Integer)jYearCoB.getSelectedItem()).toString()+" ";
                    httpDate=httpDate+getInputTime() + " GMT";
                }
                else if (jFormat3RB.isSelected()) {
                    String dayOfWeek=getDayOfWeek(gc.get(Calendar.DAY_OF_WEEK),true);

                    httpDate=dayOfWeek+" ";
                    httpDate=httpDate+(String)jMonthCoB.getSelectedItem()+" ";
                    
                    if (((Integer)jDayCoB.getSelectedItem()).intValue()<10)
                        httpDate=httpDate + " ";

                    httpDate=httpDate+jDayCoB.getSelectedItem().toString()+" ";
                    httpDate=httpDate + getInputTime() + " ";
                    httpDate=httpDate+((Integer)jYearCoB.getSelectedItem()).toString();
                }
                else if (jFormat2RB.isSelected()) {
                    String dayOfWeek=getDayOfWeek(gc.get(Calendar.DAY_OF_WEEK),false);

                    httpDate=dayOfWeek+", ";
                    if (((Integer)jDayCoB.getSelectedItem()).intValue()<10)
                        httpDate=httpDate+"0";
                    
                    httpDate=httpDate+jDayCoB.getSelectedItem().toString()+"-";
                    httpDate=httpDate+(String)jMonthCoB.getSelectedItem()+"-";
                    // RFC 850 takes the last two digits of the year, so 1994 gives "94". This
                    // requires a four-digit year, which the year list from 1980 ensures.
                    httpDate=httpDate+((Integer)jYearCoB.getSelectedItem()).toString().substring(2,4)+" ";
                    httpDate=httpDate+getInputTime() + " GMT";
                }
            }
        }

        return httpDate;
    }
    
    /**
     * Loads an existing header value into the widgets. The token count picks the format: 6 for RFC
     * 822, 4 for RFC 850 and 5 for asctime; any other count throws ParseException. currentField
     * must not be null. Non-numeric day, year or time parts throw NumberFormatException.
     */
    public void initDlgWithCurrentField(String currentField)
        throws Exception {

        if (currentField.trim().equals("")==false) {
            // Splitting on runs of whitespace collapses asctime's double space in "Nov  6", so
            // that form still yields exactly five tokens.
            String parseHTTPdate[]=currentField.trim().split("\\s+");

            String parseDate[];
            String parseTime[];
            String dayOfMonth, month, year;
            String hour, minute, second;

            switch(parseHTTPdate.length) {
            // Tokens: [0] weekday with comma, [1] day, [2] month, [3] year, [4] time and [5] zone;
            // the weekday and zone are not checked.
            case 6: // RFC 822 Date format:
                // e.g. Sun, 06 Nov 1994 08:49:37 GMT
                jFormat1RB.setSelected(true);
                dayOfMonth = parseHTTPdate[1].trim();
                month = parseHTTPdate[2].trim();
                year = parseHTTPdate[3].trim();
                parseTime = parseHTTPdate[4].trim().split(":");
                if (parseTime.length!=3) 
                    throw new ParseException("Bad HTTP date format",0);
                hour=parseTime[0];
                minute=parseTime[1];
                second=parseTime[2];
                break;
            // Tokens: [0] weekday, [1] day, month and year joined by hyphens, [2] time and [3]
            // zone.
            case 4: // RFC 850 Date format:
                // e.g. Sunday, 06-Nov-94 08:49:37 GMT
                jFormat2RB.setSelected(true);
                parseDate = parseHTTPdate[1].trim().split("-");
                if (parseDate.length==3) {
                    dayOfMonth=parseDate[0];
                    month=parseDate[1];
                    year=parseDate[2];
                }
                else 
                    throw new ParseException("Bad HTTP date format",0);

                parseTime = parseHTTPdate[2].trim().split(":");
                if (parseTime.length==3) {
                    hour=parseTime[0];
                    minute=parseTime[1];
                    second=parseTime[2];
                }
                else 
                    throw new ParseException("Bad HTTP date format",0);
                break;
            // Tokens: [0] weekday, [1] month, [2] day, [3] time and [4] year.
            case 5: // ANSI C's asctime() format
                // e.g. Sun Nov  6 08:49:37 1994    
                jFormat3RB.setSelected(true);
                month=parseHTTPdate[1].trim();
                dayOfMonth=parseHTTPdate[2].trim();
                parseTime = parseHTTPdate[3].trim().split(":");
                if (parseTime.length==3) {
                    hour=parseTime[0];
                    minute=parseTime[1];
                    second=parseTime[2];
                }
                else 
                    throw new ParseException("Bad HTTP date format",0);
                year=parseHTTPdate[4].trim();
                break;
            default:
                throw new ParseException("Bad HTTP date format",0);
            }

            // Rebuild the day combo box for the parsed month and year
            int monthInd=getGregorianCalendarMonth(month);
            // Two-digit years from RFC 850 are widened: above 50 means 19xx and otherwise 20xx, so
            // "94" gives 1994 and "05" gives 2005. Four-digit years pass through unchanged.
            int yearVal=Integer.parseInt(year);
            if (year.length()==2) {
                if (yearVal>50)
                    yearVal+=1900;
                else
                    yearVal+=2000;
            }
            // The day list is refilled for the parsed month before the day is selected, e.g. Nov
            // 1994 yields 30 entries. A day beyond the month's length makes setSelectedIndex throw
            // IllegalArgumentException.
            GregorianCalendar gc=
                new GregorianCalendar(yearVal,
                                      monthInd,1);
            jDayCoB.removeAllItems();
            for (int day=1; day<=gc.getActualMaximum(Calendar.DAY_OF_MONTH); day++)
                jDayCoB.addItem(new Integer(day));

            jDayCoB.setSelectedIndex(Integer.parseInt(dayOfMonth)-1);

            // Changing the month or year selection fires the item listeners, which call
            // updateDayCoB. It rebuilds the day list for the combo boxes' current month and year
            // and keeps the chosen day when it fits.
            if (monthInd!=-1)
                jMonthCoB.setSelectedIndex(monthInd);
            else
                throw new ParseException("Unknown month abbreviation",0);

            // Year needs to be specified as an Integer object
            jYearCoB.setSelectedItem(new Integer(yearVal));
            // The time text is copied as parsed, without range checks; the focus-loss checks run
            // only when a field loses focus.
            jHourTF.setText(hour);
            jMinuteTF.setText(minute);
            jSecondTF.setText(second);

        }
        else {
            // setSelected fires no item event when No Date is already selected, so the handler is
            // called directly to make sure the date and time inputs get disabled.
            jNoDateRB.setSelected(true);
            jNoDateRB_itemStateChanged(null);
        }
    }

    /**
     * Closes without setting isDateChanged, so getUpdatedField then returns null.
     */
    void jCancelBtn_actionPerformed(ActionEvent e) {
        dispose();
    }

    /**
     * Checks the hour when its field loses focus: text that isn't an integer from 0 to 23 shows an
     * error and resets the field to "12". Non-numeric text is caught and leaves isOk false, so the
     * finally block reports both cases in one place.
     */
    void jHourTF_focusLost(FocusEvent e) {

        boolean isOk=false;
        try {
            int hour=Integer.parseInt(jHourTF.getText());
            if (hour>=0 && hour<=23)
                isOk=true;
        }
        catch(NumberFormatException ex) {
        }
        finally {
            if (isOk==false) {
                JOptionPane.
                    showMessageDialog(this,
                                      "The hour must be an integer between 0 and 23.",
                                      "Input Validation Error",
                                      JOptionPane.ERROR_MESSAGE);
                jHourTF.setText("12");
            }
        }
    }

    /**
     * Enter moves focus to the previous component, which in turn runs the focus-loss check.
     */
    void jHourTF_keyReleased(KeyEvent e) {
        if (e.getKeyChar()=='\n') 
            jHourTF.transferFocusBackward();
    }

    /**
     * Same check for minutes, with range 0 to 59 and reset value "00".
     */
    void jMinuteTF_focusLost(FocusEvent e) {
        boolean isOk=false;
        try {
            int minute=Integer.parseInt(jMinuteTF.getText());
            if (minute>=0 && minute<=59)
                isOk=true;
        }
        catch(NumberFormatException ex) {
        }
        finally {
            if (isOk==false) {
                JOptionPane.
                    showMessageDialog(this,
                                      "The minute must be an integer between 0 and 59.",
                                      "Input Validation Error",
                                      JOptionPane.ERROR_MESSAGE);
                jMinuteTF.setText("00");
            }
        }
    }

    void jMinuteTF_keyReleased(KeyEvent e) {
        if (e.getKeyChar()=='\n') 
            jMinuteTF.transferFocusBackward();
    }

    /**
     * A change of month or year alters the month's length, so the day list is rebuilt.
     */
    void jMonthCoB_itemStateChanged(ItemEvent e) {
        updateDayCoB();
    }

    /**
     * Also called with null from initDlgWithCurrentField; only the button state is read, never the
     * event. Disables every date and time input while No Date is selected and enables them when a
     * format is picked.
     */
    void jNoDateRB_itemStateChanged(ItemEvent e) {
        if (jNoDateRB.isSelected()) {
            jYearCoB.setEnabled(false);
            jMonthCoB.setEnabled(false);
            jDayCoB.setEnabled(false);
            jHourTF.setEnabled(false);
            jMinuteTF.setEnabled(false);
            jSecondTF.setEnabled(false);
        }
        else {
            jYearCoB.setEnabled(true);
            jMonthCoB.setEnabled(true);
            jDayCoB.setEnabled(true);
            jHourTF.setEnabled(true);
            jMinuteTF.setEnabled(true);
            jSecondTF.setEnabled(true);
        }
    }

    /**
     * Marks the edit as accepted before closing, which is what makes getUpdatedField return a
     * value.
     */
    void jOkBtn_actionPerformed(ActionEvent e) {
        isDateChanged = true;
        dispose();
    }

    /**
     * Same check for seconds, with range 0 to 59 and reset value "00".
     */
    void jSecondTF_focusLost(FocusEvent e) {
        boolean isOk=false;
        try {
            int second=Integer.parseInt(jSecondTF.getText());
            if (second>=0 && second<=59)
                isOk=true;
        }
        catch(NumberFormatException ex) {
        }
        finally {
            if (isOk==false) {
                JOptionPane.
                    showMessageDialog(this,
                                      "The second must be an integer between 0 and 59.",
                                      "Input Validation Error",
                                      JOptionPane.ERROR_MESSAGE);
                jSecondTF.setText("00");
            }
        }
    }

    /**
     * Enter moves focus backward, as in the hour and minute fields.
     */
    void jSecondTF_keyReleased(KeyEvent e) {
        if (e.getKeyChar()=='\n') 
            jSecondTF.transferFocusBackward();
    }

    void jYearCoB_itemStateChanged(ItemEvent e) {
        updateDayCoB();
    }

    /**
     * Builds and places the widgets, attaches the event adapters and fills the lists. The defaults
     * end up as RFC 822, day 1 of Jan 1980, 12:00:00.
     */
    private void jbInit() throws Exception {
        panel1.setLayout(xYLayout1);
        jOkBtn.setMargin(new Insets(2, 2, 2, 2));
        jOkBtn.setText("Ok");
        jOkBtn.addActionListener(new JDate_jOkBtn_actionAdapter(this));
        jCancelBtn.setActionCommand("jButton2");
        jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
        jCancelBtn.setText("Cancel");
        jCancelBtn.addActionListener(new JDate_jCancelBtn_actionAdapter(this));
        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jPanel1.setMaximumSize(new Dimension(32767, 32767));
        jPanel1.setLayout(xYLayout3);
        jLabel1.setText("Time");
        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jPanel2.setLayout(xYLayout2);
        jLabel2.setVerifyInputWhenFocusTarget(true);
        jLabel2.setText("Date");
        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(verticalFlowLayout1);
        jFormat1RB.setSelected(true);
        jFormat1RB.setText("Sun, 06 Nov 1994 08:49:37 GMT  ; RFC 822");
        jFormat2RB.setText("Sunday, 06-Nov-94 08:49:37 GMT ; RFC 850");
        jFormat3RB.setText("Sun Nov  6 08:49:37 1994       ; ANSI C's asctime() ");
        jHourTF.setPreferredSize(new Dimension(62, 20));
        jHourTF.addFocusListener(new HTTPdate_jHourTF_focusAdapter(this));
        jHourTF.addKeyListener(new HTTPdate_jHourTF_keyAdapter(this));
        jMinuteTF.setPreferredSize(new Dimension(62, 20));
        jMinuteTF.addFocusListener(new HTTPdate_jMinuteTF_focusAdapter(this));
        jMinuteTF.addKeyListener(new HTTPdate_jMinuteTF_keyAdapter(this));
        jMinuteTF.setText("");
        jSecondTF.setPreferredSize(new Dimension(62, 20));
        jSecondTF.addFocusListener(new HTTPdate_jSecondTF_focusAdapter(this));
        jSecondTF.addKeyListener(new HTTPdate_jSecondTF_keyAdapter(this));
        jSecondTF.setText("");
        jLabel3.setFont(new Font("Dialog", Font.BOLD, 14));
        jLabel3.setText(":");
        jLabel4.setFont(new Font("Dialog", Font.BOLD, 14));
        jLabel4.setText(":");
        jDayCoB.setSelectedIndex(-1);
        jDayCoB.setSelectedItem(null);
        jLabel5.setText("Date Format");
        // These listeners are attached before their lists are filled, so adding each list's first
        // item, which JComboBox selects on its own, already calls updateDayCoB.
        jYearCoB.addItemListener(new HTTPdate_jYearCoB_itemAdapter(this));
        jMonthCoB.addItemListener(new HTTPdate_jMonthCoB_itemAdapter(this));
        jNoDateRB.setText("No Date");
        setResizable(false);
        jPanel3.add(jFormat1RB, null);
        jPanel3.add(jFormat2RB, null);
        jPanel3.add(jFormat3RB, null);
        jPanel3.add(jNoDateRB, null);
        panel1.add(jCancelBtn, new XYConstraints(267, 272, 44, -1));
        panel1.add(jOkBtn, new XYConstraints(217, 272, 44, -1));
        panel1.add(jLabel1, new XYConstraints(26, 70, 70, 23));
        panel1.add(jPanel1, new XYConstraints(27, 89, 116, -1));
        jPanel1.add(jHourTF, new XYConstraints(5, 0, 26, 18));
        jPanel1.add(jLabel3, new XYConstraints(34, 0, -1, -1));
        jPanel1.add(jLabel4, new XYConstraints(72, 0, -1, -1));
        jPanel1.add(jMinuteTF, new XYConstraints(41, 0, 26, 18));
        jPanel1.add(jSecondTF, new XYConstraints(81, 0, 26, 18));
        panel1.add(jLabel5, new XYConstraints(26, 111, 70, 23));
        panel1.add(jLabel2, new XYConstraints(27, 18, 57, 19));
        panel1.add(jPanel2, new XYConstraints(27, 38, 202, 32));
        jPanel2.add(jYearCoB, new XYConstraints(128, 5, 65, -1));
        jPanel2.add(jDayCoB, new XYConstraints(5, 5, 55, -1));
        jPanel2.add(jMonthCoB, new XYConstraints(64, 5, 60, -1));
        panel1.add(jPanel3, new XYConstraints(27, 130, 286, 120));
        // The year list covers 1980 to the current year, read from the clock. Parsed years outside
        // this range cannot be selected.
        for (int year=1980; year<=Calendar.getInstance().get(Calendar.YEAR); year++) {
            jYearCoB.addItem(new Integer(year));
        }

        for (int month=0; month < months.length; month++)
            jMonthCoB.addItem(months[month]);

        // Resets the day list, which those listener calls may have rebuilt, to a fixed 1 to 31
        // that suits January. The first added item, 1, becomes selected.
        jDayCoB.removeAllItems();
        for (int day=1; day<=31; day++)
            jDayCoB.addItem(new Integer(day));

        jHourTF.setText("12");
        jMinuteTF.setText("00");
        jSecondTF.setText("00");
        // All four buttons share one group, so choosing No Date clears the format choice and the
        // other way round.
        formatGroup.add(jFormat1RB);
        formatGroup.add(jFormat2RB);
        formatGroup.add(jFormat3RB);
        formatGroup.add(jNoDateRB);
        getContentPane().add(panel1, "Center");
        // Attached last, so none of the setup above runs the enable and disable handler.
        jNoDateRB.addItemListener(new HTTPdate_jNoDateRB_itemAdapter(this));
   }

    /**
     * Rebuilds the day list to the length of the selected month and year, keeping the selected day
     * or clipping it to the last day. For example, 31 Jan followed by Feb 1994 gives 28 entries
     * with 28 selected, while Feb 2000 gives 29. The old selection is read first because
     * removeAllItems clears it.
     */
    void updateDayCoB() {
        GregorianCalendar gc=
            new GregorianCalendar(((Integer)jYearCoB.getSelectedItem()).intValue(),
                                  jMonthCoB.getSelectedIndex(),1);
        int nbDaysInMonth=gc.getActualMaximum(Calendar.DAY_OF_MONTH);
        Integer currentDay=(Integer)jDayCoB.getSelectedItem();
        jDayCoB.removeAllItems();
        for (int day=1; day<=nbDaysInMonth; day++)
            jDayCoB.addItem(new Integer(day));

        // currentDay is null when the list was empty, e.g. during setup in jbInit; the first added
        // item, 1, then stays selected.
        if (currentDay!=null) {
            if (currentDay.intValue()>nbDaysInMonth)
                jDayCoB.setSelectedIndex(nbDaysInMonth-1);
            else
                jDayCoB.setSelectedItem(currentDay);
        }
    }
}
