package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.imageio.stream.FileImageInputStream;
import javax.imageio.stream.ImageInputStream;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class MainFrame extends JFrame {
  JPanel contentPane;
  private Proxy proxyServer;
  JProperties configProperties;

  JLabel jLabel1;
  JLabel jLabel2;
  JScrollPane jScrollPane1;
  JTextArea jHTTPrequest;
  JTextArea jHTTPresponse;

  JScrollPane jScrollPane2;
  JScrollPane jScrollPane3;
  DefaultTableModel jRequestTableData;
  JTable jRequestTable;
  XYLayout xYLayout1;
  XYLayout xYLayout2;
  JButton jStartServerBtn;
  JButton jStopServerBtn;
  XYLayout xYLayout3;
  Parameters parametersDlg;
  String fileSeparator;
  Filters filtersDlg;

  /**
   * A vector containing all the requests and the corresponding response received
   * by the proxy server.
   * Example :
   * <pre>
   * reqResponses = [reqResponse1, reqResponse2]
   * reqResponse1 = [request1, responseHead1, responseBody1]
   * </pre>
   */
  Vector requestsResponses;
  JPanel jPanel1;
  JPanel jPanel3;
  JButton jFilterBtn;
  ImageIcon filterIcon;
  FileOutputStream requestLog;
  FileOutputStream responseLog;

  /**
   * Vector containing the fragments of the content tyoe values that should be
   * taken into account when capturing. Eg : ["text", "image"]
   */
  Vector contentTypeFilter;

  /**
   * Vector containing the methods that should be taken into account when
   * capturing. Eg : ["GET", "CONNECT"]
   */
  Vector methodFilter;

  /**
   * Vector containing the status code that should be taken into account when
   * capturing. Eg : ["3xx", "404"]
   */
  Vector statusFilter;

  JButton jClearBtn;
  JButton jResendBtn;
  ResendRequest resendRequestDlg;

  /**
   * the id in the table of the currently displayed row
   */
  int selectedRow;

  /**
   * Associate the file extension to the content-type. Useful to display the
   * response properly.
   */
  HashMap fileExts;
  JButton jShowBodyBtn;
  ImageIcon startIcon;
  ImageIcon stopIcon;
  JButton jSaveBodyBtn;

  JMenuItem jMenuFileParameters;
  JMenu jMenuFile = new JMenu();
  JMenuItem jMenuFileExit = new JMenuItem();
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuHelp = new JMenu();
  JMenuItem jMenuHelpAbout = new JMenuItem();
  JToolBar jToolBar = new JToolBar();

  //Construct the frame
  public MainFrame() {
    jStartServerBtn = new JButton();
    jStopServerBtn = new JButton();
    jHTTPrequest = new JTextArea();
    jHTTPresponse = new JTextArea();
    jScrollPane1 = new JScrollPane();
    jScrollPane2 = new JScrollPane();
    jMenuFileParameters = new JMenuItem();
    jLabel1 = new JLabel();
    jLabel2 = new JLabel();
    jScrollPane3 = new JScrollPane();
    jRequestTable = new JTable();
    requestsResponses = new Vector();
    jFilterBtn = new JButton();
    requestLog = null;
    responseLog = null;
    contentTypeFilter = null;
    methodFilter = null;
    statusFilter = null;
    jClearBtn = new JButton();
    jResendBtn = new JButton();
    jShowBodyBtn = new JButton();
    fileExts = new HashMap();
    jSaveBodyBtn = new JButton();
    jPanel3 = new JPanel();
    xYLayout2 = new XYLayout();
    jPanel1 = new JPanel();
    xYLayout3 = new XYLayout();
    xYLayout1 = new XYLayout();

    // Load the mapping between file extensions and corresponding mime-types.
    // It will be used to correctly display the response content.
    boolean isCorrectlyRead = true;
    fileSeparator = System.getProperty("file.separator");
    if (fileSeparator == null) {
      fileSeparator = "\\";
    }
    try {
      BufferedReader fileExtReader = new BufferedReader(new InputStreamReader(
        new FileInputStream("fileExts.txt")));
      String s;
      while ( (s = fileExtReader.readLine()) != null) {
        String[] parsedLine = s.trim().split(" ");
        if (parsedLine.length == 2) { // content type + ext expected
          fileExts.put(parsedLine[0], parsedLine[1]);
        }
        else {
          isCorrectlyRead = false;
        }
      }
      fileExtReader.close();
    }
    catch (Exception ex) {
      isCorrectlyRead = false;
    }
    finally {
      if (!isCorrectlyRead) {
        JOptionPane.showMessageDialog(this,
          "An error occured while reading fileExt.txt. The response might not be displayed properly.");
      }
    }

    // Load the dialog for the general parameters
    parametersDlg = new Parameters(this, "Parameters", true);

    // load the dialog for the filters
    filtersDlg = new Filters(this, "Filters", true);

    // load the dialog for resending requests
    resendRequestDlg = new ResendRequest(this, "Resend Request", true);

    // load the configuration properties
    if (!SyvoZa.limit) {
      this.configProperties = new JProperties("configurations.ini",
        new Container[] {parametersDlg, filtersDlg});
    }
    else {
      this.configProperties = new JProperties("",
        new Container[] {parametersDlg, filtersDlg});
    }

    filtersDlg.initAfterConfig();

    // Initialize the other dialog boxes
    resendRequestDlg.setClientPort(parametersDlg.getJListeningPortTF());

    // Init the filters
    contentTypeFilter = filtersDlg.getContentTypeFilter();
    methodFilter = filtersDlg.getMethodFilter();
    statusFilter = filtersDlg.getStatusFilter();

    // Instantiate the proxy server
    proxyServer = new Proxy(parametersDlg, this);

    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
      boolean[] answers = parametersDlg.getIsRequestResponseLogged();
      String[] fileNames = parametersDlg.getRequestResponseFileName();
      try {
        if (answers[0]) {
          requestLog = new FileOutputStream(fileNames[0], true);
        }
      }
      catch (java.io.FileNotFoundException fnfExc) {
        JOptionPane.showMessageDialog(null,
          "An error occured while opening " + fileNames[0] + " : " +
          fnfExc.getMessage(), "File Exception", JOptionPane.ERROR_MESSAGE);
      }
      try {
        if (answers[1]) {
          responseLog = new FileOutputStream(fileNames[1], true);
        }
      }
      catch (java.io.FileNotFoundException fnfExc) {
        JOptionPane.showMessageDialog(null,
          "An error occured while opening " + fileNames[1] + " : " +
          fnfExc.getMessage(), "File Exception", JOptionPane.ERROR_MESSAGE);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    jStopServerBtn.setEnabled(false);
  }

  /**
   * This method manage the proxy server response. It displays the newly
   * captured http exchange. If the request is not correct, the user is
   * notified through a dialog box
   *
   * @param requestExecTime long
   * @param request byte[]
   * @param response byte[]
   * @param exception Exception
   */
  void handleNewRequest(long requestExecTime, byte[] request, byte[] response,
                        Exception exception) {

    // if the request was not correct the user is notified
    if (exception != null) { // an exception occured
      // check whether the user is notified or not for exceptions
      if (parametersDlg.getExceptionNotification() != parametersDlg.NO_NOTIFICATION) {

        String errMsg = "An exception occured : " + exception.getMessage();
        JOptionPane msgPane = new JOptionPane(errMsg, JOptionPane.ERROR_MESSAGE);
        JDialog dlg = msgPane.createDialog(this, "Exception");
        // a modal notification blocks until the user closes it
        if (parametersDlg.getExceptionNotification() == parametersDlg.MODAL_NOTIFICATION) {
          dlg.setModal(true);
        }
        else {
          dlg.setModal(false);
        }

        // Centers the dialog according to the main frame size and location
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        dlg.setLocation( (frmSize.width - dlgSize.width - 15) / 2 +
                        loc.x, (frmSize.height - dlgSize.height - 15) / 2 +
                        loc.y);
        dlg.pack();
        dlg.setSize(new Dimension(dlgSize.width + 15, dlgSize.height + 15));
        dlg.setVisible(true);
      }
    }
    else { // valid request & response received
      // Convert the response byte array to a string.
      String responseStr = "";
      try {
        responseStr = new String(response, "ISO-8859-1");
      }
      catch (UnsupportedEncodingException ex) {}

      // A request header/response header and response body exists
      // if and only if the there is a double empty line (sep) in the response
      int indHeadBodySep;
      if ( (indHeadBodySep = responseStr.indexOf("\r\n\r\n")) != -1) {
        String requestStr = "";
        try {
          requestStr = new String(request, "ISO-8859-1");
        }
        catch (UnsupportedEncodingException ex) {}
        String[] requestLines = requestStr.split("\r\n");

        // --- request fields
        String method = null;
        String requestUri = null;
        if (requestLines.length > 0) {
          String[] requestLine = requestLines[0].split(" ");
          if (requestLine.length == 3) {
            method = requestLine[0];
            requestUri = requestLine[1];
          }
        }
        String statusCode = null;

        // the index of the request in the table
        int index = jRequestTableData.getRowCount();

        // --- construct the string representation of the response
        String responseHeadStr = responseStr.substring(0, indHeadBodySep + 4);
        String responseBodyStr = responseStr.substring(indHeadBodySep + 4,
          responseStr.length());

        // --- get the response fields from the headers
        // split the header into lines
        String[] responseHeadLines = responseHeadStr.split("\r\n");

        // Get the status code
        if (responseHeadLines.length > 0) {
          String[] responseLine = responseHeadLines[0].split("\\s+");
          if (responseLine.length > 1) {
            statusCode = responseLine[1];
          }
        }
        // Get the content type
        String contentType = "";
        for (int ind = 0; ind < responseHeadLines.length; ind++) {
          if (responseHeadLines[ind].toLowerCase().startsWith("content-type")) {
            String[] temp = responseHeadLines[ind].split(":");
            contentType = temp[1].trim();
          }
        }

        // Before adding the request/response to the tableview, one checks
        // the filters, if there is no match the added response is rejected
        boolean keep = true;
        if (contentTypeFilter != null &&
            contentTypeFilter.indexOf(contentType.split("/")[0]) == -1) {
          keep = false;
        }
        else if (methodFilter != null && methodFilter.indexOf(method) == -1) {
          keep = false;
        }
        else if (statusFilter != null &&
                 statusFilter.indexOf(statusCode) == -1 &&
                 statusFilter.indexOf(statusCode.substring(0, 1) +
                                      "xx") == -1) {
          keep = false;
        }

        // the response is added only if it passes the filters.
        if (keep) {
          // check whether the exchange should be logged or not
          logRequestResponse(requestStr, responseHeadStr, responseBodyStr);

          // add the request and the response to the vector of captured
          // request/response
          Vector reqRes = new Vector();
          reqRes.add(request);
          byte[] responseHead = new byte[indHeadBodySep + 4];
          System.arraycopy(response, 0, responseHead, 0, indHeadBodySep + 4);
          byte[] responseBody = new byte[response.length -
            (indHeadBodySep + 4)];
          System.arraycopy(response, indHeadBodySep + 4, responseBody, 0,
                           response.length - (indHeadBodySep + 4));
          reqRes.add(responseHead);
          reqRes.add(responseBody);
          requestsResponses.insertElementAt(reqRes, index);

          // add to the table view the request fields of interest to the user
          jRequestTableData.addRow(new Object[] {requestUri,
                                   Long.toString(requestExecTime),
                                   method, statusCode, contentType});

          // the first row in the table enables the clear button
          if (jRequestTableData.getRowCount() == 1) {
            jClearBtn.setEnabled(true);
          }
        }// end if the request must be kept
      }// end if good response
    }// end new request received from the proxy server
  }// end 'handleNewRequest' method

  void jClearBtn_actionPerformed(ActionEvent e) {
    jRequestTableData.setRowCount(0);
    requestsResponses.clear();
    jClearBtn.setEnabled(false);
    jHTTPresponse.setText("");
    jHTTPrequest.setText("");

  }

  /**
   * Allows the user to change its filtering preferences. Then the stored
   * vectors are updated for future use.
   */
  void jFilterBtn_actionPerformed(ActionEvent e) {

    // Open and show the filter dialog box centered in the main frame
    Dimension dlgSize = filtersDlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    filtersDlg.setLocation( (frmSize.width - dlgSize.width) / 2 +
                           loc.x, (frmSize.height - dlgSize.height) / 2 +
                           loc.y);
    filtersDlg.pack();
    filtersDlg.setVisible(true);

    if (filtersDlg.isPropsChanged()) {
      // init the pointers to the appropriate filters
      contentTypeFilter = filtersDlg.getContentTypeFilter();
      methodFilter = filtersDlg.getMethodFilter();
      statusFilter = filtersDlg.getStatusFilter();

      // store the new filters
      try {
        configProperties.saveProperties(filtersDlg, 1);
      }
      catch (Exception exc) {
        JOptionPane.showMessageDialog(null,
                                      "Filter properties could not be saved.",
                                      "Fatal Error",
                                      JOptionPane.ERROR_MESSAGE);
        System.exit(1);
      }
    }
    else {
      try {
        configProperties.restoreProperties(filtersDlg, 1);
      }
      catch (Exception exc) {
        JOptionPane.showMessageDialog(null,
                                      "Filter properties could not be restored.",
                                      "Fatal Error",
                                      JOptionPane.ERROR_MESSAGE);
        System.exit(1);
      }
    }
  }

  //File | Exit action performed
  public void jMenuFileExit_actionPerformed(ActionEvent e) {
    System.exit(0);
  }

  // Make the parameters dialog box visible to the user.
  void jMenuFileParameters_actionPerformed(ActionEvent e) {

    // Center the properties dialog with respect to the main frame position
    Dimension dlgSize = parametersDlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    parametersDlg.setLocation( (frmSize.width - dlgSize.width) / 2 +
                              loc.x,
                              (frmSize.height - dlgSize.height) / 2 +
                              loc.y);
    parametersDlg.pack();
    parametersDlg.setVisible(true);

    if (parametersDlg.isPropsChanged()) {
      // store the new properties
      try {
        configProperties.saveProperties(parametersDlg, 0);
        resendRequestDlg.setClientPort(parametersDlg.getJListeningPortTF());

        // open the appropriate files for request & response loggin
        boolean[] answers = parametersDlg.getIsRequestResponseLogged();
        String[] fileNames = parametersDlg.getRequestResponseFileName();
        try {
          if (requestLog != null) {
            requestLog.close();
            requestLog = null;
          }
          if (answers[0]) {
            requestLog = new FileOutputStream(fileNames[0], true);
          }
        }
        catch (java.io.FileNotFoundException fnfExc) {
          JOptionPane.showMessageDialog(null,
            "An error occured while opening " + fileNames[0] + " : " +
            fnfExc.getMessage(), "File Exception", JOptionPane.ERROR_MESSAGE);
        }

        try {
          if (responseLog != null) {
            responseLog.close();
            responseLog = null;
          }
          if (answers[1]) {
            responseLog = new FileOutputStream(fileNames[1], true);
          }
        }
        catch (java.io.FileNotFoundException fnfExc) {
          JOptionPane.showMessageDialog(null,
            "An error occured while opening " + fileNames[1] + " : " +
            fnfExc.getMessage(), "File Exception", JOptionPane.ERROR_MESSAGE);
        }
      }
      catch (Exception exc) {
        JOptionPane.showMessageDialog(null,
                                      "General parameters could not be saved.",
                                      "Fatal Error",
                                      JOptionPane.ERROR_MESSAGE);
        System.exit(1);
      }
    }
    else {
      try {
        configProperties.restoreProperties(parametersDlg, 0);
      }
      catch (Exception exc) {
        JOptionPane.showMessageDialog(null,
                                      "General parameters could not be restored.",
                                      "Fatal Error",
                                      JOptionPane.ERROR_MESSAGE);
        exc.printStackTrace();
        System.exit(1);
      }
    }
    proxyServer.setProxyProperties(parametersDlg);
  }

  //Help | About action performed
  public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
    MainFrame_AboutBox dlg = new MainFrame_AboutBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 +
                    loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.pack();
    dlg.show();
  }

  /**
   * Clears the request text pane.
   *
   * @param e ActionEvent
   */
  void jRefreshRequests_actionPerformed(ActionEvent e) {
    jHTTPrequest.setText("");
  }

  /**
   * Clears the response text pane.
   *
   * @param e ActionEvent
   */
  void jRefreshResponses_actionPerformed(ActionEvent e) {
    jHTTPresponse.setText("");
  }

  /**
   * Moves the focus from the table to the frame.
   *
   * @param e FocusEvent
   */
  void jRequestTable_focusGained(FocusEvent e) {
    requestFocus();
  }

  /**
   * Do not edit the value of the table's cells
   *
   * @param e KeyEvent
   */

  void jRequestTable_keyTyped(KeyEvent e) {
    if (jRequestTable.isEditing()) {
      jRequestTable.getCellEditor(jRequestTable.getEditingRow(),
                                  jRequestTable.getEditingColumn()).
          cancelCellEditing();
    }
  }

  void jRequestTable_mouseReleased(MouseEvent e) {
    if (jRequestTable.isEditing()) {
      jRequestTable.getCellEditor(jRequestTable.getEditingRow(),
                                  jRequestTable.getEditingColumn()).
          cancelCellEditing();
    }
  }

  /**
   * Open the dialog box which allows to resend the selected request in the
   * vector of captured http request.
   *
   * @param e ActionEvent
   */
  void jResendBtn_actionPerformed(ActionEvent e) {

    Dimension dlgSize = resendRequestDlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();

    // pull out which request must be resend
    Vector requestResponse = (Vector) requestsResponses.get(jRequestTable.
        getSelectedRow());

    // Reconstruct the request/response header as a string
    String requestHeader = "";
    String responseHeader = "";
    try {
      requestHeader = new String( (byte[]) requestResponse.get(0), "ISO-8859-1");
      responseHeader = new String( (byte[]) requestResponse.get(1), "ISO-8859-1");
    }
    catch (UnsupportedEncodingException ex) {}
    resendRequestDlg.initiateRequest(requestHeader, responseHeader);

    resendRequestDlg.setLocation( (frmSize.width - dlgSize.width) / 2 +
                                 loc.x,
                                 (frmSize.height - dlgSize.height) / 2 +
                                 loc.y);
    resendRequestDlg.pack();
    resendRequestDlg.setVisible(true);
  }

  /**
   *     When the user clicks on save body button he can choose
   * a file descriptor and store the body data in the file.
   */
  void jSaveBodyBtn_actionPerformed(ActionEvent e) {
    JFileChooser saveFileDlg = new JFileChooser();
    saveFileDlg.setDialogType(JFileChooser.SAVE_DIALOG);
    int returnVal = saveFileDlg.showSaveDialog(this);

    // When the user clicks on 'Save', the response body is written to the
    // chosen file. Otherwise nothings happen.
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      String path;
      try {
        path = saveFileDlg.getCurrentDirectory().getCanonicalPath();
      }
      catch (IOException ex) {
        path = saveFileDlg.getCurrentDirectory().getPath();
      }

      Vector requestResponse = (Vector) requestsResponses.get(jRequestTable.
        getSelectedRow());

      String fileName = path + fileSeparator +
        saveFileDlg.getSelectedFile().getName();
      try {
        DataOutputStream outStream = new DataOutputStream(new FileOutputStream(
          fileName));
        outStream.write( (byte[]) requestResponse.get(2));
        outStream.close();
      }
      catch (IOException ex) {
        JOptionPane.showMessageDialog(this,
                                      "An exception occured while saving the response body. " +
                                      ex.getMessage(), "File Saving Error",
                                      JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  /**
   * When the 'show body' button is pressed, the content of the selected
   * response in the request table is displayed either by the default browser
   * or in a dedicated dialog box when the containt cannot be rendered by the
   * OS's default browser.
   */
  void jShowBodyBtn_actionPerformed(ActionEvent e) {

    String fileExt = "";
    String method = null;
    String requestUri = null;

    // initialize the list of file extensions that should be handled by the os
    // default browser
    Vector extHandledByBrowser = new Vector();
    extHandledByBrowser.add("gif");
    extHandledByBrowser.add("jpg");
    extHandledByBrowser.add("png");
    extHandledByBrowser.add("html");

    // pull out request/reponse for the selected line in the table
    Vector requestResponse = (Vector) requestsResponses.get(jRequestTable.
        getSelectedRow());

    String responseStr = "";
    try {
      responseStr = new String( (byte[]) requestResponse.get(1), "ISO-8859-1");
    }
    catch (UnsupportedEncodingException ex) {}
    int firstInd = responseStr.toLowerCase().indexOf("content-type:");
    int lastInd = responseStr.toLowerCase().indexOf("\r\n", firstInd);

    // Dealing exist Content Type information in the response header. The
    // Content-Type value is assigned to the associated extension in the 'fileExts'
    // hash map.
    if (firstInd != -1 && lastInd != -1) {
      String contentType = responseStr.substring(firstInd, lastInd);
      contentType = contentType.substring(13, contentType.length()).trim();
      contentType = contentType.split(";")[0].trim();

      if (fileExts.containsKey(contentType)) {
        fileExt = (String) fileExts.get(contentType);
      }
    }

    // Create a new file which only contains the body of the response
    // in the user's temp directory
    String tmpDir = System.getProperty("java.io.tmpdir");
    try {
      DataOutputStream outStream = new DataOutputStream(new FileOutputStream(
        new File(tmpDir, "displayedRes." + fileExt)));
      outStream.write( (byte[]) requestResponse.get(2));
      outStream.close();

      String os = System.getProperty("os.name");
      // on Windows, extensions handled by the browser are displayed via the
      // default browser
      if (os != null && os.startsWith("Windows") &&
          extHandledByBrowser.contains(fileExt)) {

        // Get the command line for calling the default browser and execute the
        // command
        String cmd = "rundll32 url.dll,FileProtocolHandler file:///" +
          new File(tmpDir, "displayedRes." + fileExt).getPath().replaceAll("\\\\", "/");
        java.lang.Runtime.getRuntime().exec(cmd);
      }
      else {
        String responseBodyStr = "";
        try {
          responseBodyStr = new String( (byte[]) requestResponse.get(2),
                                       "ISO-8859-1");
        }
        catch (UnsupportedEncodingException ex) {}
        ResponseReader dlg = new ResponseReader(this, "Response Body", true,
                                                responseBodyStr);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        dlg.setLocation( (frmSize.width - dlgSize.width - 15) / 2 +
                        loc.x, (frmSize.height - dlgSize.height - 15) / 2 +
                        loc.y);
        dlg.pack();
        dlg.setSize(new Dimension(dlgSize.width + 15, dlgSize.height + 15));
        dlg.setVisible(true);
      }
    }
    catch (IOException ex) {
      JOptionPane.showMessageDialog(this,
                                    "The response cannot be displayed because the following exception : " +
                                    ex.getMessage() + ".", "Exception",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Start the proxy server if possible
   *
   * @param e MouseEvent
   */
  void jStartServerBtn_mouseClicked(MouseEvent e) {
    if (jStartServerBtn.isEnabled()) {
      try {
        proxyServer.startServer();
        jStartServerBtn.setEnabled(false);
        jStopServerBtn.setEnabled(true);
      }
      catch (java.io.IOException ioExc) {
        JOptionPane.showMessageDialog(null,
          "An exception occured while trying to start the proxy server : " +
          ioExc.getMessage(), "IO exception", JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  /**
   * Stop the server
   *
   * @param e MouseEvent
   */
  void jStopServerBtn_mouseClicked(MouseEvent e) {
    if (jStopServerBtn.isEnabled()) {
      try {
        proxyServer.stopServer();
        jStartServerBtn.setEnabled(true);
        jStopServerBtn.setEnabled(false);
      }
      catch (java.io.IOException ioExc) {
        JOptionPane.showMessageDialog(null,
          "An exception occured while trying to stop the proxy server : " +
          ioExc.getMessage(), "IO exception", JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  //Component initialization
  private void jbInit() throws Exception {

    // --- load all necessary icons for the application

    // load the icon for starting the server.
    byte[] buffer = new byte[5000];
    int len;
    ByteArrayOutputStream binImg = new ByteArrayOutputStream();
    FileImageInputStream imgInputStream;
    ImageIcon icon;

    try {
      imgInputStream = new javax.imageio.stream.FileImageInputStream(new File(
        "startIcon.png"));
      while ( (len = imgInputStream.read(buffer)) != -1) {
        binImg.write(buffer, 0, len);
      }
      imgInputStream.close();
      icon = new ImageIcon(binImg.toByteArray());
      jStartServerBtn.setIcon(icon);
    }
    catch (Exception ioExc) {}
    binImg.reset();

    // load the icon for stopping the server.
    try {
      imgInputStream = new javax.imageio.stream.FileImageInputStream(new File(
        "stopIcon.png"));
      binImg = new ByteArrayOutputStream();
      while ( (len = imgInputStream.read(buffer)) != -1) {
        binImg.write(buffer, 0, len);
      }
      imgInputStream.close();
      icon = new ImageIcon(binImg.toByteArray());
      jStopServerBtn.setIcon(icon);
    }
    catch (Exception ioExc) {}
    binImg.reset();

    // load the icon for the filtering button.
    try {
      imgInputStream = new javax.imageio.stream.FileImageInputStream(new File(
        "filterIcon.png"));
      binImg = new ByteArrayOutputStream();
      while ( (len = imgInputStream.read(buffer)) != -1) {
        binImg.write(buffer, 0, len);
      }
      imgInputStream.close();
      icon = new ImageIcon(binImg.toByteArray());
      jFilterBtn.setIcon(icon);
    }
    catch (Exception ioExc) {}
    binImg.reset();

    // Loadthe image used as title icon
    ImageInputStream imageIn;
    try {
      FileInputStream logoIn = new FileInputStream("logo.png");
      imageIn = ImageIO.createImageInputStream(logoIn);
      this.setIconImage(ImageIO.read(imageIn));
      // read closes the image stream, but not the file under it
      logoIn.close();
    }
    catch (java.io.IOException ex) {}
    // ------ end loading icons.

    // Get the content pane of the main frame.
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(xYLayout1);
    this.setEnabled(true);
    this.setResizable(false);
    this.setSize(new Dimension(730, 522));
    this.setTitle("SyvoZa");
    jMenuFile.setText("File");
    jMenuFileExit.setText("Exit");
    jMenuFileExit.addActionListener(new PrincipalFrame_jMenuFileExit_ActionAdapter(this));
    jMenuHelp.setText("Help");
    jMenuHelpAbout.setText("About");
    jMenuHelpAbout.addActionListener(new PrincipalFrame_jMenuHelpAbout_ActionAdapter(this));
    jStartServerBtn.setHorizontalTextPosition(SwingConstants.TRAILING);
    jStartServerBtn.setText("Start");
    jStartServerBtn.addMouseListener(new MainFrame_jStartServerBtn_mouseAdapter(this));
    jStopServerBtn.setActionCommand("jButton5");
    jStopServerBtn.setText("Stop");
    jStopServerBtn.addMouseListener(new MainFrame_jStopServerBtn_mouseAdapter(this));
    contentPane.setMaximumSize(new Dimension(Integer.MAX_VALUE,
                                             Integer.MAX_VALUE));
    contentPane.setMinimumSize(new Dimension(800, 600));
    contentPane.setOpaque(true);
    contentPane.setPreferredSize(new Dimension(800, 600));
    contentPane.setToolTipText("");
    jHTTPresponse.setTabSize(8);
    jMenuFileParameters.setText("Parameters...");
    jMenuFileParameters.addActionListener(new MainFrame_jMenuFileParameters_actionAdapter(this));
    jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 18));
    jLabel1.setText("Request");
    jLabel2.setText("Response");
    jLabel2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 18));
    jFilterBtn.setText("Filter");
    jFilterBtn.addActionListener(new MainFrame_jFilterBtn_actionAdapter(this));
    jRequestTable.setEnabled(true);
    jRequestTable.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jRequestTable.setAutoscrolls(true);
    jRequestTable.setCellSelectionEnabled(true);
    jRequestTable.setColumnSelectionAllowed(false);
    jRequestTable.setRowSelectionAllowed(true);
    jRequestTable.setSelectionBackground(Color.orange);
    jRequestTable.setSelectionForeground(Color.black);
    jRequestTable.addFocusListener(new MainFrame_jRequestTable_focusAdapter(this));
    jRequestTable.addMouseListener(new MainFrame_jRequestTable_mouseAdapter(this));
    jRequestTable.addKeyListener(new MainFrame_jRequestTable_keyAdapter(this));
    jClearBtn.setEnabled(false);
    jClearBtn.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 11));
    jClearBtn.setText("Clear");
    jClearBtn.addActionListener(new MainFrame_jClearBtn_actionAdapter(this));
    jResendBtn.addActionListener(new MainFrame_jResendBtn_actionAdapter(this));

    jResendBtn.setEnabled(false);
    jResendBtn.setText("Resend");
    jHTTPrequest.setText("");

    jShowBodyBtn.setEnabled(false);
    jShowBodyBtn.setMargin(new Insets(2, 2, 2, 2));
    jShowBodyBtn.setText("Show body");
    jShowBodyBtn.addActionListener(new MainFrame_jShowBodyBtn_actionAdapter(this));
    jSaveBodyBtn.addActionListener(new MainFrame_jSaveBodyBtn_actionAdapter(this));
    jSaveBodyBtn.setText("Save body");
    jSaveBodyBtn.setMargin(new Insets(2, 2, 2, 2));
    jSaveBodyBtn.setEnabled(false);
    jPanel3.setLayout(xYLayout2);
    jPanel3.setBorder(null);
    jPanel3.setDebugGraphicsOptions(0);
    jPanel3.setMinimumSize(new Dimension(148, 18));
    jPanel1.setLayout(xYLayout3);
    jPanel1.setBorder(null);
    jToolBar.add(jStartServerBtn, null);
    jToolBar.add(jStopServerBtn, null);
    jToolBar.add(jFilterBtn, null);
    jMenuFile.add(jMenuFileParameters);
    jMenuFile.add(jMenuFileExit);
    jMenuHelp.add(jMenuHelpAbout);
    jMenuBar1.add(jMenuFile);
    jMenuBar1.add(jMenuHelp);
    setJMenuBar(jMenuBar1);
    contentPane.add(jToolBar, new XYConstraints(0, 0, 566, 24));
    contentPane.add(jScrollPane3, new XYConstraints(16, 58, 677, 177));
    contentPane.add(jLabel1, new XYConstraints(30, 251, 92, 40));
    contentPane.add(jScrollPane1, new XYConstraints(16, 298, 326, 197));
    contentPane.add(jScrollPane2, new XYConstraints(374, 298, 331, 197));
    jScrollPane1.getViewport().add(jHTTPrequest, null);
    jScrollPane2.getViewport().add(jHTTPresponse, null);
    contentPane.add(jPanel3, new XYConstraints(19, 28, 178, 23));
    jPanel3.add(jClearBtn, new XYConstraints(2, 1, 66, 17));
    jPanel3.add(jResendBtn, new XYConstraints(69, 1, 79, 17));
    contentPane.add(jPanel1, new XYConstraints(393, 251, 312, 40));
    jPanel1.add(jLabel2, new XYConstraints(0, 0, 99, 37));
    jPanel1.add(jSaveBodyBtn, new XYConstraints(164, 9, 68, 22));
    jPanel1.add(jShowBodyBtn, new XYConstraints(94, 9, 68, 22));
    jScrollPane3.getViewport().add(jRequestTable, null);
    jRequestTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    ListSelectionModel rowSM = jRequestTable.getSelectionModel();
    rowSM.addListSelectionListener(new RequestTable_ActionAdapter(this));
    jRequestTable.setShowVerticalLines(false);

    //Initialize the headings of the table
    jRequestTableData = new DefaultTableModel();
    jRequestTable.setModel(jRequestTableData);
    jRequestTableData.addColumn("Request URL");
    jRequestTableData.addColumn("Duration (ms)");
    jRequestTableData.addColumn("Method");
    jRequestTableData.addColumn("Status Code");
    jRequestTableData.addColumn("Content Type");
    TableColumn col = jRequestTable.getColumnModel().getColumn(0);
    col.setPreferredWidth(200);
  }

  /**
   * Request or response are register in the according logging file depending
   * the user is disclosing such information or not.
   *
   * @param request String the request header
   * @param responseHead String the response header
   * @param responseBody String the response body
   */
  void logRequestResponse(String request, String responseHead,
                          String responseBody) {
    boolean[] answers = parametersDlg.getIsRequestResponseLogged();
    // Registre loging of the request (not when its file could not be opened)
    if (answers[0] && requestLog != null) {

      try {
        String formattedRequest = "\n" + (new Date()) +
          " -----------------HTTP request-------------------\n" +
          request + "\n\n";
        requestLog.write(formattedRequest.getBytes());
        requestLog.flush();
      }
      catch (java.io.IOException ioExc) {
        JOptionPane.showMessageDialog(null,
          "An exception occured while login a request : " +
          ioExc.getMessage(), "File IO exception", JOptionPane.ERROR_MESSAGE);
      }
    }

    // Registre loging of the response (not when its file could not be opened)
    if (answers[1] && responseLog != null) {
      try {

        String formattedResponse = "\n" + (new Date()) +
          " -----------------HTTP response-------------------\n";

        // Add always the response header
        formattedResponse = formattedResponse + responseHead;

        // Add the response body depending on user preferences
        if (parametersDlg.getIsResponseBodyLogged()) {
          formattedResponse = formattedResponse + "\r\n\r\n" + responseBody;
        }
        formattedResponse = formattedResponse + "\n\n";

        responseLog.write(formattedResponse.getBytes());
        responseLog.flush();
      }
      catch (java.io.IOException ioExc) {
        JOptionPane.showMessageDialog(null,
          "An exception occured while login a response : " +
          ioExc.getMessage(), "File IO exception", JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  //Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      jMenuFileExit_actionPerformed(null);
    }
  }

  private void saveConfigurationObject(Object objectToSave) throws Exception {
    FileOutputStream file = new FileOutputStream(".\\configuration.ser");
    ObjectOutputStream out = new ObjectOutputStream(file);
    out.writeObject(objectToSave);
    out.flush();
    out.close();
    file.close();

  }

  void this_windowClosed(WindowEvent e) {

    JDialog dlg = new JDialog(this, "weak");
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = dlg.getSize();
    Point loc = dlg.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 +
                    loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.pack();
    dlg.show();

  }
}
