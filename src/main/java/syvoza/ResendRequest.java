/*
 * Lets a user edit a captured HTTP request and send it again, as a Swing dialog. initiateRequest
 * splits the raw request text into a request line, a two-column table of header fields and a body,
 * then fills the text fields and check boxes from that table. The Modify buttons open a dialog for
 * one field through modifyHeaderField, which loads the current value and writes the result back
 * with updateCurrentHeaderField. The Set buttons first check their text with httpParser.
 * jSend_actionPerformed rebuilds the request from requestLine, the table rows and requestBody,
 * compresses the body if needed, and writes it to a socket on localhost at clientPort; the table
 * model is the state every handler reads and writes.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Call setClientPort and initiateRequest before the dialog is used. Send reads clientPort,
 * requestLine and requestBody, and requestBody stays null until initiateRequest has run.
 */
public class ResendRequest
  extends JDialog {
  BorderLayout borderLayout1;
  CardLayout cardLayout1;
  /**
   * Port on localhost that Send opens its socket to. It stays 0 until setClientPort is called.
   */
  int clientPort;
  private final String[] entityHead = {
      "Allow", "Content-Encoding",
      "Content-Language", "Content-Length", "Content-Location", "Content-MD5",
      "Content-Range", "Content-Type", "Expires", "Last-Modified",
      "extension-header"};
  private final String [] generalHead = {"Cache-Control", "Connection", "Date",
      "Pragma", "Trailer", "Transfer-Encoding", "Upgrade", "Via", "Warning"};
  /**
   * Supplies the format checks used by the Set buttons and by modifyHeaderField before a stored
   * value is loaded into a field dialog.
   */
  public HTTPparser httpParser;
  JButton jAcceptBtn;
  JButton jAcceptCharsetBtn;
  JButton jAcceptEncBtn;
  JButton jAcceptLangBtn;
  JButton jAllowBtn;
  JButton jBasicAuthBtn;
  JButton jBasicProxAuthBtn;
  JButton jCacheControlBtn;
  JButton jCancel;
  JButton jClearAuthBtn;
  JButton jClearProxyAuthBtn;
  JButton jConnectionBtn;
  JButton jContentEncBtn;
  JButton jContentLangBtn;
  JCheckBox jContentLengthCB;
  JButton jContentLocationBtn;
  JTextField jContentLocationTF;
  JCheckBox jContentMD5CB;
  JButton jContentRangeBtn;
  JButton jContentTypeBtn;
  JButton jDateBtn;
  JButton jDigestAuthBtn;
  JButton jDigestProxAuthBtn;
  JRadioButton jEntityHeadRB;
  JPanel jEntityHeaderP;
  JButton jExpectBtn;
  JButton jExpiresBtn;
  JButton jFromBtn;
  JTextField jFromTF;
  JRadioButton jGeneralHeadRB;
  JPanel jGeneralHeaderP;
  JTable jHTTPrequestTab;
  /**
   * Created in jbInit with column 0 for field names and column 1 for values. Row order is the
   * order the fields are sent, and new fields are appended as the last row.
   */
  DefaultTableModel jHTTPrequestTabM;
  JPanel jHeaderP;
  JButton jHostBtn;
  JTextField jHostTF;
  JButton jIfMatchBtn;
  JButton jIfModifiedSinceBtn;
  JButton jIfNoneMatchBtn;
  JButton jIfRangeBtn;
  JButton jIfUnmodifiedSinceBtn;
  JLabel jLabel11110;
  JLabel jLabel11111;
  JLabel jLabel11112;
  JLabel jLabel11113;
  JLabel jLabel11114;
  JLabel jLabel11115;
  JLabel jLabel11116;
  JLabel jLabel11117;
  JLabel jLabel11119;
  JLabel jLabel11120;
  JLabel jLabel11121;
  JLabel jLabel11122;
  JLabel jLabel11123;
  JLabel jLabel11124;
  JLabel jLabel11125;
  JLabel jLabel11126;
  JLabel jLabel11127;
  JLabel jLabel11128;
  JLabel jLabel1118;
  JLabel jLabel1119;
  JLabel jLabel112;
  JLabel jLabel1120;
  JLabel jLabel1121;
  JLabel jLabel1122;
  JLabel jLabel1123;
  JLabel jLabel117;
  JLabel jLabel128;
  JLabel jLabel130;
  JLabel jLabel131;
  JLabel jLabel132;
  JLabel jLabel133;
  JLabel jLabel15;
  JLabel jLabel16;
  JLabel jLabel17;
  JLabel jLabel20;
  JLabel jLabel21;
  JLabel jLabel22;
  JLabel jLabel23;
  JLabel jLabel24;
  JLabel jLabel25;
  JLabel jLabel26;
  JButton jLastModifiedBtn;
  JButton jMaxForwardsBtn;
  JTextField jMaxForwardsTF;
  JButton jPragmaBtn;
  JButton jRangeBtn;
  JButton jRefererBtn;
  JTextField jRefererTF;
  JRadioButton jRequestHeadRB;
  JPanel jRequestHeaderP;
  JScrollPane jRequestSP;
  DefaultTableModel jRequestTableData;
  JButton jSend;
  JButton jTeBtn;
  JButton jTrailerBtn;
  JButton jTransferEncBtn;
  JButton jUpgradeBtn;
  JButton jUserAgentBtn;
  JButton jViaBtn;
  JButton jWarningBtn;
  JPanel panel1;
  /**
   * Makes the three radio buttons exclusive, so exactly one header card is chosen at a time.
   */
  ButtonGroup rbGroup;
  //request body (if exists)
  String requestBody;
  private final String [] requestHead = {"Accept", "Accept-Charset",
      "Accept-Encoding", "Accept-Language", "Authorization", "Expect", "From",
      "Host", "If-Match", "If-Modified-Since", "If-None-Match", "If-Range",
      "If-Unmodified-Since", "Max-Forwards", "Proxy-Authorization", "Range",
      "Referer", "TE", "User-Agent"};
  private String [] requestEHval;
  private String [] requestGHval;
  private String [] requestHval;
  //request line
  String requestLine;
  private Vector requestExtHead;
  private Vector requestExtHeadVal;
  //the response provided by the server
  String response;
  XYLayout xYLayout1;
  XYLayout xYLayout2;
  XYLayout xYLayout3;
  XYLayout xYLayout4;

  /**
   * No owner frame, an empty title and not modal.
   */
  public ResendRequest() {
    this(null, "", false);
  }

  /**
   * Every component is created before jbInit, because jbInit configures and places them by
   * reference. pack then sizes the dialog from the layout's preferred sizes. An exception from
   * jbInit is only printed, and the dialog is returned partly built.
   */
  public ResendRequest(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    panel1 = new JPanel();
    xYLayout2 = new XYLayout();
    jCancel = new JButton();
    borderLayout1 = new BorderLayout();
    jSend = new JButton();
    jEntityHeaderP = new JPanel();
    xYLayout1 = new XYLayout();
    jLabel1118 = new JLabel();
    jLabel1119 = new JLabel();
    jLabel11110 = new JLabel();
    jLabel11111 = new JLabel();
    jLabel11112 = new JLabel();
    jLabel11113 = new JLabel();
    jLabel11114 = new JLabel();
    jLabel11115 = new JLabel();
    jLabel11116 = new JLabel();
    jLabel11117 = new JLabel();
    jLabel15 = new JLabel();
    jAcceptEncBtn = new JButton();
    jAcceptLangBtn = new JButton();
    jDigestAuthBtn = new JButton();
    jViaBtn = new JButton();
    jWarningBtn = new JButton();
    jAcceptBtn = new JButton();
    jAcceptCharsetBtn = new JButton();
    jFromTF = new JTextField();
    jHostTF = new JTextField();
    jMaxForwardsTF = new JTextField();
    jMaxForwardsBtn = new JButton();
    jRefererTF = new JTextField();
    jHTTPrequestTab = new JTable();
    jRequestSP = new JScrollPane();
    jCacheControlBtn = new JButton();
    jTrailerBtn = new JButton();
    jTransferEncBtn = new JButton();
    jRefererBtn = new JButton();
    jTeBtn = new JButton();
    jUserAgentBtn = new JButton();
    jContentEncBtn = new JButton();
    jContentLengthCB = new JCheckBox();
    jContentLocationTF = new JTextField();
    jContentRangeBtn = new JButton();
    jContentMD5CB = new JCheckBox();
    jLabel16 = new JLabel();
    jLabel17 = new JLabel();
    jLabel20 = new JLabel();
    jLabel21 = new JLabel();
    jLabel22 = new JLabel();
    jLabel23 = new JLabel();
    jLabel24 = new JLabel();
    jGeneralHeaderP = new JPanel();
    jLabel25 = new JLabel();
    jLabel26 = new JLabel();
    xYLayout3 = new XYLayout();
    jRequestHeaderP = new JPanel();
    xYLayout4 = new XYLayout();
    jLabel128 = new JLabel();
    jLabel130 = new JLabel();
    jLabel131 = new JLabel();
    jLabel132 = new JLabel();
    jLabel133 = new JLabel();
    jLabel11120 = new JLabel();
    jLabel11121 = new JLabel();
    jLabel11119 = new JLabel();
    jLabel112 = new JLabel();
    jLabel117 = new JLabel();
    jLabel1120 = new JLabel();
    jLabel1121 = new JLabel();
    jLabel1122 = new JLabel();
    jLabel1123 = new JLabel();
    jLabel11122 = new JLabel();
    jLabel11123 = new JLabel();
    jLabel11124 = new JLabel();
    jLabel11125 = new JLabel();
    jLabel11126 = new JLabel();
    jLabel11127 = new JLabel();
    jLabel11128 = new JLabel();
    jHeaderP = new JPanel();
    cardLayout1 = new CardLayout();
    jGeneralHeadRB = new JRadioButton();
    jRequestHeadRB = new JRadioButton();
    jEntityHeadRB = new JRadioButton();
    rbGroup = new ButtonGroup();
    jConnectionBtn = new JButton();
    jUpgradeBtn = new JButton();
    jPragmaBtn = new JButton();
    jExpectBtn = new JButton();
    jFromBtn = new JButton();
    jHostBtn = new JButton();
    jIfMatchBtn = new JButton();
    jIfNoneMatchBtn = new JButton();
    httpParser = new HTTPparser();
    jRangeBtn = new JButton();
    jAllowBtn = new JButton();
    jContentLangBtn = new JButton();
    jContentLocationBtn = new JButton();
    jContentTypeBtn = new JButton();
    jIfRangeBtn = new JButton();
    jBasicAuthBtn = new JButton();
    jBasicProxAuthBtn = new JButton();
    jDigestProxAuthBtn = new JButton();
    jDateBtn = new JButton();
    jIfModifiedSinceBtn = new JButton();
    jIfUnmodifiedSinceBtn = new JButton();
    jExpiresBtn = new JButton();
    jLastModifiedBtn = new JButton();
    jClearAuthBtn = new JButton();
    jClearProxyAuthBtn = new JButton();
    try {
      jbInit();
      pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  //return the request body encoded with gzip or deflate
  String encode(String requestBody, String encoding) throws IOException {
    // Turns the string into ISO-8859-1 bytes, runs them through a GZIP or a zlib-wrapped deflate
    // stream, and turns the compressed bytes back into a string with the same charset. ISO-8859-1
    // maps each byte value 0 to 255 to one char, so the result's length equals the compressed byte
    // count, and getBytes("ISO-8859-1") in Send restores the exact bytes. Encoding names are
    // matched exactly and case-sensitively; any other name returns the body unchanged.
    String compressedRequestBody = requestBody;
    try {
      if (encoding.equals("gzip")) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream compressedStream = new GZIPOutputStream(out);

        // Compress the bytes
        compressedStream.write(compressedRequestBody.
                               getBytes("ISO-8859-1"), 0,
                               compressedRequestBody.
                               getBytes("ISO-8859-1").length);
        // finish writes the remaining compressed data and the GZIP trailer into out without
        // closing it. Reading out before this call would give truncated data.
        compressedStream.finish();
        compressedRequestBody = out.toString("ISO-8859-1");
      }

      else if (encoding.equals("deflate")) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DeflaterOutputStream deflatedStream = new DeflaterOutputStream(out);

        // Write the bytes to the deflater
        deflatedStream.write(compressedRequestBody.
                             getBytes("ISO-8859-1"), 0,
                             compressedRequestBody.
                             getBytes("ISO-8859-1").length);
        // Same reason as for gzip: finish flushes the last deflate block and the zlib checksum
        // before out is read.
        deflatedStream.finish();
        compressedRequestBody = out.toString("ISO-8859-1");
      }
    }
    catch (UnsupportedEncodingException ex) {}
    return compressedRequestBody;
  }

  /**
   *
   * @param fieldName String
   * @return String the value of the field, or "" if it is not in the table
   */
  String getCurrentHeaderField(String fieldName) {
    // Scans from the top row. Names are trimmed and compared case-sensitively, and the first
    // matching row wins, so a second row with the same name is never read. A table holding "Host"
    // returns "" for "host", the same result as for a missing field.
    String fieldValue = "";
    for (int fieldInd = 0; fieldInd < jHTTPrequestTabM.getRowCount();
         fieldInd++) {
      if (((String) (jHTTPrequestTabM.getValueAt(fieldInd,
          0))).trim().equals(fieldName) ){
        fieldValue = (String) jHTTPrequestTabM.getValueAt(fieldInd, 1);
        break;
      }
    }
    return fieldValue;
  }

  /**
   * Builds a new dialog of the same class as dlg, with a default title, to replace one whose
   * initialization threw. HTTPdate and IfMatch serve several fields, so for them fieldName picks
   * the title. A class not in this chain, or a field name not listed under those two, leaves the
   * result null.
   */
  private JDialog getDefaultDialog(JDialog dlg, String fieldName) {
    JDialog defaultDialog = null;
    if (dlg instanceof Accept) {
      defaultDialog = new Accept(this, "Accept Setting", true);
    }
    else if (dlg instanceof AcceptCharset) {
      defaultDialog = new AcceptCharset(this, "Accept-Charset Setting", true);
    }
    else if (dlg instanceof AcceptEncoding) {
      defaultDialog = new AcceptEncoding(this, "Accept-Encoding Setting", true);
    }
    else if (dlg instanceof AcceptLanguage) {
      defaultDialog = new AcceptLanguage(this, "Accept-Language Setting", true);
    }
    else if (dlg instanceof Allow) {
      defaultDialog = new Allow(this, "Allow Setting", true);
    }
    else if (dlg instanceof BasicAuthorization) {
      defaultDialog = new BasicAuthorization(this, "Authorization Setting",
                                             true);
    }
    else if (dlg instanceof Cache) {
      defaultDialog = new Cache(this, "Cache-Control Setting", true);
    }
    else if (dlg instanceof Connection) {
      defaultDialog = new Connection(this, "Connection Setting", true);
    }
    else if (dlg instanceof ContentEncoding) {
      defaultDialog = new ContentEncoding(this, "Content-Encoding Setting",
                                          true);
    }
    else if (dlg instanceof ContentLanguage) {
      defaultDialog = new ContentLanguage(this, "Content-Language Setting",
                                          true);
    }
    else if (dlg instanceof ContentRange) {
      defaultDialog = new ContentRange(this, "Content-Range Setting", true);
    }
    else if (dlg instanceof ContentType) {
      defaultDialog = new ContentType(this, "Content-Type Setting", true);
    }
    else if (dlg instanceof DigestAuthorization) {
      defaultDialog = new DigestAuthorization(this, "Authorization Setting",
                                              true);
    }
    else if (dlg instanceof Expect) {
      defaultDialog = new Expect(this, "Expect Setting", true);
    }
    else if (dlg instanceof HTTPdate) {
      // One HTTPdate class serves five date fields. Only the title differs, so the field name is
      // the only way to tell them apart.
      if (fieldName.equals("Date")) {
        defaultDialog = new HTTPdate(this, "Date Setting", true);
      }
      else if (fieldName.equals("If-Modified-Since")) {
        defaultDialog = new HTTPdate(this, "If-Modified-Since Setting", true);
      }
      else if (fieldName.equals("If-Unmodified-Since")) {
        defaultDialog = new HTTPdate(this, "If-Unmodified-Since Setting", true);
      }
      else if (fieldName.equals("Expires")) {
        defaultDialog = new HTTPdate(this, "Expires Setting", true);
      }
      else if (fieldName.equals("Last-Modified")) {
        defaultDialog = new HTTPdate(this, "Last-Modified Setting", true);
      }
    }
    else if (dlg instanceof IfMatch) {
      // IfMatch serves both If-Match and If-None-Match, told apart by the field name.
      if (fieldName.equals("If-Match")) {
        defaultDialog = new IfMatch(this, "If-Match Setting", true);
      }
      else if (fieldName.equals("If-None-Match")) {
        defaultDialog = new IfMatch(this, "If-None-Match Setting", true);
      }
    }
    else if (dlg instanceof IfRange) {
      defaultDialog = new IfRange(this, "If-Range Setting", true);
    }
    else if (dlg instanceof Pragma) {
      defaultDialog = new Pragma(this, "Pragma Setting", true);
    }
    else if (dlg instanceof Range) {
      defaultDialog = new Range(this, "Range Setting", true);
    }
    else if (dlg instanceof TE) {
      defaultDialog = new TE(this, "TE Setting", true);
    }
    else if (dlg instanceof Trailer) {
      defaultDialog = new Trailer(this, "Trailer Setting", true);
    }
    else if (dlg instanceof TransferEncoding) {
      defaultDialog = new TransferEncoding(this, "Transfer-Coding Setting", true);
    }
    else if (dlg instanceof Upgrade) {
      defaultDialog = new Upgrade(this, "Upgrade Setting", true);
    }
    else if (dlg instanceof UserAgent) {
      defaultDialog = new UserAgent(this, "User-Agent Setting", true);
    }
    else if (dlg instanceof Via) {
      defaultDialog = new Via(this, "Via Setting", true);
    }
    else if (dlg instanceof Warning) {
      defaultDialog = new Warning(this, "Warning Setting", true);
    }

    return defaultDialog;

  }

  //Fills the table with the header fields found in the request, extracts
  //the request body and initializes the check boxes and text fields.
  public void initiateRequest(String requestHead, String responseHead) {
    // Stores the response head given by the caller.
    response = responseHead;
    //separate the request line from header field lines
    String [] requestLines = requestHead.split("\r\n");
    // The first line is kept verbatim and resent unchanged by Send. An empty requestHead gives ""
    // here, since split returns one empty element.
    requestLine = requestLines[0];

    //first clear irrelevant rows in the table
    jHTTPrequestTabM.setRowCount(0);

    //update jHTTPrequestTab with the list of header fields found in the request
    //(up to the empty line that ends the header section: the body is no field)
    for (int lineInd = 1; lineInd < requestLines.length &&
         !requestLines[lineInd].equals(""); lineInd++) {
      // The split is used only to find the name and to count the parts. A line without a colon, or
      // "Name:" with nothing after it (split drops trailing empty strings, leaving length 1), is
      // skipped and never reaches the table.
      String [] headerField = requestLines[lineInd].split(":");
      if (headerField.length >= 2) { //the case where the request header contains split ":"
        // The value is cut after the first colon rather than taken from headerField[1], so values
        // with colons stay whole. For "Host: a:80" the split gives "Host", " a" and "80";
        // headerField[0] has length 4, the substring from index 5 is " a:80", and trimmed it is
        // "a:80".
        String headerValue = requestLines[lineInd].substring(headerField[0].
            length() + 1, requestLines[lineInd].length());
        jHTTPrequestTabM.addRow(new String[] {headerField[0].trim(),
                                headerValue.trim()});
      }
    }
    // The column widths depend on the longest value, so they are refitted once all rows are in.
    resizeColumns();

    //extract the request body (if exists)
    //separate the header section from the message body
    Pattern p = Pattern.compile("\r\n\r\n");
    Matcher m = p.matcher(requestHead);
    // Only the first blank line separates head from body, so a body that itself contains CRLFCRLF
    // stays whole.
    if (m.find()) {
      requestBody = requestHead.substring(m.end(), requestHead.length());
      // One trailing CRLF is removed here and Send appends exactly one back, so an unedited body
      // is sent as it was received.
      if (requestBody.endsWith("\r\n")) { //remove the last "\r\n"
        requestBody = requestBody.substring(0, requestBody.length() - 2);
      }
    }
    else { //no request body in requestHead
      // The Send handler and both Content check boxes call methods on requestBody, so it is
      // empty, not null.
      requestBody = "";
    }

    //The check boxes are selected exactly when their header field exists
    jContentLengthCB.setSelected(!getCurrentHeaderField("Content-Length").equals(""));
    jContentMD5CB.setSelected(!getCurrentHeaderField("Content-MD5").equals(""));
    //Clear buttons are enabled exactly when the relevant fields exist
    jClearAuthBtn.setEnabled(!getCurrentHeaderField("Authorization").equals(""));
    jClearProxyAuthBtn.setEnabled(!getCurrentHeaderField("Proxy-Authorization").equals(""));

    //initiate text fields with the existing values (if exist)
    jFromTF.setText(getCurrentHeaderField("From"));
    jHostTF.setText(getCurrentHeaderField("Host"));
    jMaxForwardsTF.setText(getCurrentHeaderField("Max-Forwards"));
    jRefererTF.setText(getCurrentHeaderField("Referer"));
    jContentLocationTF.setText(getCurrentHeaderField("Content-Location"));
  }

  /**
   * Each Modify handler of this shape builds a new modal dialog and passes it to modifyHeaderField
   * with the exact table name. A new dialog per click means nothing carries over from an earlier
   * click.
   */
  void jAcceptBtn_actionPerformed(ActionEvent e) {
    Accept acceptDlg = new Accept(this, "Accept Setting", true);
    modifyHeaderField(acceptDlg, "Accept");

  }

  void jAcceptCharsetBtn_actionPerformed(ActionEvent e) {
    AcceptCharset acceptCharsetDlg = new AcceptCharset(this,
        "Accept-Charset Setting", true);
    modifyHeaderField(acceptCharsetDlg, "Accept-Charset");

  }

  void jAcceptEncBtn_actionPerformed(ActionEvent e) {
    // The title is shortened, but the table name passed on is still the full "Accept-Encoding".
    AcceptEncoding acceptEncodingDlg = new AcceptEncoding(this,
        "A.-E. Setting", true);
    modifyHeaderField(acceptEncodingDlg, "Accept-Encoding");
  }

  void jAcceptLangBtn_actionPerformed(ActionEvent e) {
    AcceptLanguage acceptLanguageDlg = new AcceptLanguage(this,
        "Accept-Language Setting", true);
    modifyHeaderField(acceptLanguageDlg, "Accept-Language");
  }

  void jAllowBtn_actionPerformed(ActionEvent e) {
    // Allow is an entity field, so its button sits on the entity card.
    Allow allowDlg = new Allow(this, "Allow Setting", true);
    modifyHeaderField(allowDlg, "Allow");
  }

  /**
   * After the dialog closes, the Clear button is re-synced to whether Authorization now exists.
   * The dialog can add the row, change it, or remove it, since an empty result deletes the row.
   */
  void jBasicAuthBtn_actionPerformed(ActionEvent e) {
    BasicAuthorization basicAuthDlg = new BasicAuthorization(this,
        "Basic Auth. Setting", true);
    modifyHeaderField(basicAuthDlg, "Authorization");
    if (getCurrentHeaderField("Authorization").equals("")) {
      jClearAuthBtn.setEnabled(false);
    }
    else {
      jClearAuthBtn.setEnabled(true);
    }
  }

  /**
   * The Basic dialog class is reused for Proxy-Authorization, and its own Clear button is
   * re-synced the same way.
   */
  void jBasicProxAuthBtn_actionPerformed(ActionEvent e) {
    BasicAuthorization basicAuthDlg = new BasicAuthorization(this,
        "Basic P.-A. Setting", true);
    modifyHeaderField(basicAuthDlg, "Proxy-Authorization");
    if (getCurrentHeaderField("Proxy-Authorization").equals("")) {
      jClearProxyAuthBtn.setEnabled(false);
    }
    else {
      jClearProxyAuthBtn.setEnabled(true);
    }
  }

  void jCacheControlBtn_actionPerformed(ActionEvent e) {
    Cache cacheDlg = new Cache(this, "Cache-Control Setting", true);
    modifyHeaderField(cacheDlg, "Cache-Control");
  }

  /**
   * Closes the dialog without sending anything.
   */
  void jCancel_actionPerformed(ActionEvent e) {
    dispose();
  }

  /**
   * Passing an empty value makes updateCurrentHeaderField delete the row. This handler does not go
   * through modifyHeaderField, so no field dialog is opened.
   */
  void jClearAuthBtn_actionPerformed(ActionEvent e) {
    jClearAuthBtn.setEnabled(false);
    updateCurrentHeaderField("Authorization", "");
  }

  void jClearProxyAuthBtn_actionPerformed(ActionEvent e) {
    // Same as the Authorization Clear, for the proxy field.
    jClearProxyAuthBtn.setEnabled(false);
    updateCurrentHeaderField("Proxy-Authorization", "");
  }

  void jConnectionBtn_actionPerformed(ActionEvent e) {
    Connection connectionDlg = new Connection(this, "Connection Setting", true);
    modifyHeaderField(connectionDlg, "Connection");
  }

  void jContentEncBtn_actionPerformed(ActionEvent e) {
    ContentEncoding contentEncodingDlg = new ContentEncoding(this, "C.-E. Setting",
        true);
    modifyHeaderField(contentEncodingDlg, "Content-Encoding");
  }

  void jContentLangBtn_actionPerformed(ActionEvent e) {
    ContentLanguage contentLangDlg = new ContentLanguage(this,
                                                         "Content-Language Setting",
                                                         true);
    modifyHeaderField(contentLangDlg, "Content-Language");
  }

  /**
   * Content-Length is the body's char count. Send writes with ISO-8859-1, one byte per char, so
   * this equals the bytes sent for chars in that range. It reflects the body as it is now, and
   * Send may overwrite it after compression. Unchecking removes the row.
   */
  void jContentLengthCB_actionPerformed(ActionEvent e) {
    if (jContentLengthCB.isSelected()) {
      updateCurrentHeaderField("Content-Length",
                               Integer.toString(requestBody.length()));
    }
    else {
      updateCurrentHeaderField("Content-Length", "");
    }
  }

  void jContentLocationBtn_actionPerformed(ActionEvent e) {
    // Empty text skips validation and removes Content-Location. Invalid text is reverted to the
    // table value, so the text field and the table agree again.
    if (!jContentLocationTF.getText().trim().equals("") &&
        !httpParser.matchContentLocationP(jContentLocationTF.getText())) {
      JOptionPane.showMessageDialog(this, "The URI is invalid.",
                                    "Input Validation Error",
                                    JOptionPane.ERROR_MESSAGE);
      jContentLocationTF.setText(getCurrentHeaderField("Content-Location"));
    }
    else {
      updateCurrentHeaderField("Content-Location", jContentLocationTF.getText());
    }
  }

  /**
   * encodeToString gives the Base64 text with no line break, so it stays on one header line.
   * A 16-byte MD5 digest gives 24 Base64 characters. getBytes("ISO-8859-1") gives back the bytes that are sent. Every Java platform must provide MD5 and ISO-8859-1, so the catches
   * are not expected to run.
   */
  void jContentMD5CB_actionPerformed(ActionEvent e) {
    // The digest covers requestBody as it is held now, before any compression Send applies later.
    if (jContentMD5CB.isSelected()) {
      try {
              MessageDigest md5 = MessageDigest.getInstance("MD5");
              md5.update(requestBody.getBytes("ISO-8859-1"));
              byte [] digest = md5.digest();

              updateCurrentHeaderField("Content-MD5", java.util.Base64.getEncoder().encodeToString(digest));

      }
      catch (NoSuchAlgorithmException ex) {}
      catch (UnsupportedEncodingException ex) {}
    }
    else {
      // Unchecking passes an empty value, which deletes the Content-MD5 row.
      updateCurrentHeaderField("Content-MD5", "");
    }

  }

  void jContentRangeBtn_actionPerformed(ActionEvent e) {
    ContentRange contentRangeDlg = new ContentRange(this, "Content-Range Setting",
        true);
    modifyHeaderField(contentRangeDlg, "Content-Range");
  }

  void jContentTypeBtn_actionPerformed(ActionEvent e) {
    ContentType contentTypeDlg = new ContentType(this,
                                                 "Content-Type Setting", true);
    modifyHeaderField(contentTypeDlg, "Content-Type");
  }

  void jDateBtn_actionPerformed(ActionEvent e) {
    // Date uses the same HTTPdate dialog as the other date fields; the table name decides which
    // row changes.
    HTTPdate dateDlg = new HTTPdate(this, "Date Setting", true);
    modifyHeaderField(dateDlg, "Date");
  }

  void jDigestAuthBtn_actionPerformed(ActionEvent e) {
    DigestAuthorization authorizationDlg = new DigestAuthorization(this,
        "Digest Authorization Setting", true);
    // Digest and Basic both write the same Authorization row, so whichever was used last wins. The
    // Clear button is re-synced afterwards.
    modifyHeaderField(authorizationDlg, "Authorization");
    if (getCurrentHeaderField("Authorization").equals("")) {
      jClearAuthBtn.setEnabled(false);
    }
    else {
      jClearAuthBtn.setEnabled(true);
    }
  }

  void jDigestProxAuthBtn_actionPerformed(ActionEvent e) {
    DigestAuthorization authorizationDlg = new DigestAuthorization(this,
        "Digest Proxy-Authorization Setting", true);
    // Same flow as the Authorization Digest button, on the Proxy-Authorization row.
    modifyHeaderField(authorizationDlg, "Proxy-Authorization");
    if (getCurrentHeaderField("Proxy-Authorization").equals("")) {
      jClearProxyAuthBtn.setEnabled(false);
    }
    else {
      jClearProxyAuthBtn.setEnabled(true);
    }
  }

  void jEntityHeadRB_actionPerformed(ActionEvent e) {
    // The isSelected check ignores action events that leave this button unselected. "entity" is
    // the card name registered in jbInit.
    if (jEntityHeadRB.isSelected()) {
      CardLayout layout = (CardLayout) jHeaderP.getLayout();
      layout.show(jHeaderP, "entity");
    }
  }

  void jExpectBtn_actionPerformed(ActionEvent e) {
    Expect expectDlg = new Expect(this, "Expect Setting", true);
    modifyHeaderField(expectDlg, "Expect");
  }

  void jExpiresBtn_actionPerformed(ActionEvent e) {
    // Expires is an entity field but uses the same date dialog as the general and request date
    // fields.
    HTTPdate dateDlg = new HTTPdate(this, "Expires Setting", true);
    modifyHeaderField(dateDlg, "Expires");
  }

  void jFromBtn_actionPerformed(ActionEvent e) {
    // Empty text skips validation and removes From. Invalid text shows an error and is reverted to
    // the stored value. resizeColumns runs only after an actual update, since the new value may
    // now be the widest.
    if (!jFromTF.getText().trim().equals("") &&
        !httpParser.matchFromP(jFromTF.getText())) {
      JOptionPane.showMessageDialog(this, "The email address is invalid.",
                                    "Error", JOptionPane.ERROR_MESSAGE);
      jFromTF.setText(getCurrentHeaderField("From"));
    }
    else {
      updateCurrentHeaderField("From", jFromTF.getText());
      resizeColumns();
    }
  }

  void jGeneralHeadRB_actionPerformed(ActionEvent e) {
    // Shows the card registered as "general", the same card that is visible when the dialog first
    // opens.
    if (jGeneralHeadRB.isSelected()) {
      CardLayout layout = (CardLayout) jHeaderP.getLayout();
      layout.show(jHeaderP, "general");
    }
  }

  /**
   * Keeps the value column filling the visible width whenever the table is resized.
   */
  void jHTTPrequestTab_componentResized(ComponentEvent e) {
    resizeColumns();
  }

  void jHTTPrequestTab_mousePressed(MouseEvent e) {
    // BUTTON3 is the right mouse button, read here through the event instance.
    if (e.getButton() == e.BUTTON3) { //right-click
      // When SyvoZa.limit is set, no menu appears and only the warning is shown.
      if (SyvoZa.limit) {
        JOptionPane.
            showMessageDialog(this,
                              "The request cannot be changed in the trial version.\n" +
                              "Please buy the full version!",
                              "Trial Version Limitation",
                              JOptionPane.WARNING_MESSAGE);
      }
      else {
        //check the selection in the JTable jHTTPrequestTab
        boolean isRowSelected = false;
        // The menu is built anew on each right click and told whether a row is selected.
        if (jHTTPrequestTab.getSelectedRowCount() > 0) {
          isRowSelected = true;
        }
        RightClickMenu popupMenu = new RightClickMenu(this, isRowSelected);
        // The popup is placed on the scroll pane using the mouse coordinates of the table event.
        popupMenu.show(jRequestSP, e.getX(), e.getY());
      }
    }
  }

  //field names are never editable; field values are not editable in the
  //trial version
  void jHTTPrequestTab_mouseReleased(MouseEvent e) {
    // Runs after a click may have started a cell edit, and cancelCellEditing discards the typed
    // text. View column indices can be compared with model columns 0 and 1 because jbInit disables
    // column reordering.
    if(SyvoZa.limit && jHTTPrequestTab.isEditing() &&
       jHTTPrequestTab.getEditingColumn() == 1) {
        JOptionPane.
            showMessageDialog(this,
                              "The request cannot be changed in the trial version.\n" +
                              "Please buy the full version!",
                              "Trial Version Limitation",
                              JOptionPane.WARNING_MESSAGE);
        jHTTPrequestTab.getCellEditor(jHTTPrequestTab.getEditingRow(),
                                      jHTTPrequestTab.getEditingColumn()).
            cancelCellEditing();
      }

    // Name edits are cancelled in every case, so names change only through the handlers, which
    // find rows by exact name.
    if(jHTTPrequestTab.isEditing() && jHTTPrequestTab.getEditingColumn() == 0) {
        jHTTPrequestTab.getCellEditor(jHTTPrequestTab.getEditingRow(),
                                      jHTTPrequestTab.getEditingColumn()).
            cancelCellEditing();
    }
  }

  void jHostBtn_actionPerformed(ActionEvent e) {
    // Unlike the other Set buttons, empty text is not exempt here. Whether Host can be cleared
    // depends on what matchHostP accepts for an empty string.
    if (!httpParser.matchHostP(jHostTF.getText())) {
      JOptionPane.showMessageDialog(this, "The host address is invalid.",
                                    "Error", JOptionPane.ERROR_MESSAGE);
      jHostTF.setText(getCurrentHeaderField("Host"));
    }
    else {
      updateCurrentHeaderField("Host", jHostTF.getText());
      resizeColumns();
    }
  }

  void jIfMatchBtn_actionPerformed(ActionEvent e) {
    // Uses the IfMatch dialog with the title that getDefaultDialog expects for If-Match.
    IfMatch ifMatchDlg = new IfMatch(this, "If-Match Setting", true);
    modifyHeaderField(ifMatchDlg, "If-Match");
  }

  void jIfModifiedSinceBtn_actionPerformed(ActionEvent e) {
    HTTPdate dateDlg = new HTTPdate(this, "If-Modified-Since Setting", true);
    modifyHeaderField(dateDlg, "If-Modified-Since");
  }

  void jIfNoneMatchBtn_actionPerformed(ActionEvent e) {
    // The same IfMatch class serves If-None-Match. Only the title and the table name differ.
    IfMatch ifNoneMatchDlg = new IfMatch(this, "If-None-Match Setting", true);
    modifyHeaderField(ifNoneMatchDlg, "If-None-Match");
  }

  void jIfRangeBtn_actionPerformed(ActionEvent e) {
    // If-Range has its own dialog class.
    IfRange ifRangeDlg = new IfRange(this, "If-Range Setting", true);
    modifyHeaderField(ifRangeDlg, "If-Range");
  }

  void jIfRangeSetBtn_actionPerformed(ActionEvent e) {
    IfRange ifRangeDlg = new IfRange(this, "If-Range Setting", true);
    modifyHeaderField(ifRangeDlg, "If-Range");
  }

  void jIfUnmodifiedSinceBtn_actionPerformed(ActionEvent e) {
    // Same date dialog, for If-Unmodified-Since.
    HTTPdate dateDlg = new HTTPdate(this, "If-Unmodified-Since Setting", true);
    modifyHeaderField(dateDlg, "If-Unmodified-Since");
  }

  void jLastModifiedBtn_actionPerformed(ActionEvent e) {
    // Same date dialog, for Last-Modified.
    HTTPdate dateDlg = new HTTPdate(this, "Last-Modified Setting", true);
    modifyHeaderField(dateDlg, "Last-Modified");
  }

  void jMaxForwardBtn_actionPerformed(ActionEvent e) {
    // Empty text removes Max-Forwards. Otherwise matchMaxForwardsP decides, and a rejected value
    // is reverted to the one in the table.
    if (!jMaxForwardsTF.getText().trim().equals("") &&
        !httpParser.matchMaxForwardsP(jMaxForwardsTF.getText())) {
      JOptionPane.
          showMessageDialog(this,
                            "The Max-Forwards field must be a positive integer.",
                            "Input Validation Error", JOptionPane.ERROR_MESSAGE);
      jMaxForwardsTF.setText(getCurrentHeaderField("Max-Forwards"));
    }
    else {
      updateCurrentHeaderField("Max-Forwards", jMaxForwardsTF.getText());
      resizeColumns();
    }
  }

  void jPragmaBtn_actionPerformed(ActionEvent e) {
    Pragma pragmaDlg = new Pragma(this, "Pragma Setting", true);
    modifyHeaderField(pragmaDlg, "Pragma");
  }

  void jProxyAuthBtn_actionPerformed(ActionEvent e) {
    DigestAuthorization authDlg = new DigestAuthorization(this,
        "Proxy-Authorization Setting", true);
    modifyHeaderField(authDlg, "Proxy-Authorization");

  }

  void jRangeBtn_actionPerformed(ActionEvent e) {
    // Range uses its own dialog. The value in the table, not the dialog, is what Send writes.
    Range rangeDlg = new Range(this, "Range Setting", true);
    modifyHeaderField(rangeDlg, "Range");
  }

  void jRefererBtn_actionPerformed(ActionEvent e) {
    // Empty text removes Referer. Anything else must pass matchRefererP or it is reverted to the
    // stored value.
    if (!jRefererTF.getText().trim().equals("") &&
        !httpParser.matchRefererP(jRefererTF.getText())) {
      JOptionPane.showMessageDialog(this,
                                    "The referer value is invalid.",
                                    "Input Validation Error",
                                    JOptionPane.ERROR_MESSAGE);
      jRefererTF.setText(getCurrentHeaderField("Referer"));
    }
    else {
      updateCurrentHeaderField("Referer", jRefererTF.getText());
      resizeColumns();
    }
  }

  void jRequestHeadRB_actionPerformed(ActionEvent e) {
    // Shows the card registered as "request".
    if (jRequestHeadRB.isSelected()) {
      CardLayout layout = (CardLayout) jHeaderP.getLayout();
      layout.show(jHeaderP, "request");
    }
  }

  void jSend_actionPerformed(ActionEvent e) {
    // Both are kept outside the try so that finally can close whatever was opened before a
    // failure.
    Socket clientSocket = null;
    OutputStream outStream = null;
    try {
      // A failed connection goes straight to the catch. The dialog still closes in finally, so the
      // user's edits are lost.
      clientSocket = new Socket("localhost", clientPort);
      outStream = clientSocket.getOutputStream();
      // The request line is sent exactly as captured, followed by CRLF.
      String request = requestLine + "\r\n";

      //If content-encoding has been specified, the request body should be encoded
      if (!requestBody.equals("") &&
          !getCurrentHeaderField("Content-Encoding").equals("")) {
        requestBody = encode(requestBody,
                             getCurrentHeaderField("Content-Encoding"));

        //ask the user whether Content-Length should be updated with the new request body length
        int n = JOptionPane.showConfirmDialog(this,
            "Do you want Content-Length to be updated with the size of the compressed data?",
            "Content-Length Modification",
            JOptionPane.YES_NO_OPTION);
        if (n == JOptionPane.YES_OPTION) {
          updateCurrentHeaderField("Content-Length", Integer.toString(requestBody.length()));
        }
      }

      // Each row becomes "name: value" with both parts trimmed, in table order, ending in CRLF.
      for (int fieldInd = 0; fieldInd < jHTTPrequestTabM.getRowCount();
           fieldInd++) {
        request +=
            ( (String) (jHTTPrequestTabM.getValueAt(fieldInd, 0))).trim() +
            ": " +
            ( (String) (jHTTPrequestTabM.getValueAt(fieldInd, 1))).trim() +
            "\r\n";
      }
      // The blank line ends the header section. A non-empty body follows with one CRLF, matching
      // what initiateRequest stripped.
      request += "\r\n";
      if (!requestBody.equals("")) {
        request += requestBody + "\r\n";
      }
      // ISO-8859-1 writes each char as one byte, which restores the exact compressed bytes built
      // by encode. String.getBytes replaces chars outside that charset with '?'.
      outStream.write(request.getBytes("ISO-8859-1"));
      outStream.flush();

      //read the response until the end of the stream
      InputStream in = clientSocket.getInputStream();
      // The response is read only to wait for the end of the stream. The bytes are discarded, and
      // the handler returns only after the server closes its side.
      byte[] buf = new byte[50];
      int len;
      while ( (len = in.read(buf)) != -1) { //(-1 means end of stream)
      }

    }
    catch (Exception ex) {
      JOptionPane.showMessageDialog(this,
                                    "The request could no be resent because an exception occured : " +
                                    ex.getMessage(),
                                    "Exception", JOptionPane.ERROR_MESSAGE);
    }
    finally {
      try {
        // Closing a socket's output stream also closes the socket, so the later socket close finds
        // it already closed.
        if (outStream != null) {
          outStream.close();
        }
        if (clientSocket != null) {
          clientSocket.close();
        }
      }
      catch (IOException ex) {}
      // Disposing in finally closes the dialog after every send attempt, whether it succeeded or
      // not.
      this.dispose();
    }
  }

  void jTeBtn_actionPerformed(ActionEvent e) {
    // TE goes through the same load, show and write-back flow as the other request fields.
    TE teDlg = new TE(this, "TE Setting", true);
    modifyHeaderField(teDlg, "TE");
  }

  void jTrailerBtn_actionPerformed(ActionEvent e) {
    // Trailer is a general field, handled like the other Modify buttons.
    Trailer trailerDlg = new Trailer(this, "Trailer Setting", true);
    modifyHeaderField(trailerDlg, "Trailer");
  }

  void jTransferEncBtn_actionPerformed(ActionEvent e) {
    // The title is shortened; the field written is "Transfer-Encoding".
    TransferEncoding transferCodingDlg = new TransferEncoding(this, "T.-E. Setting",
        true);
    modifyHeaderField(transferCodingDlg, "Transfer-Encoding");
  }

  void jUpgradeBtn_actionPerformed(ActionEvent e) {
    // Upgrade is edited through its own dialog class.
    Upgrade upgradeDlg = new Upgrade(this, "Upgrade Setting", true);
    modifyHeaderField(upgradeDlg, "Upgrade");
  }

  void jUserAgentBtn_actionPerformed(ActionEvent e) {
    // User-Agent is edited through its own dialog class.
    UserAgent userAgentDlg = new UserAgent(this, "User-Agent Setting", true);
    modifyHeaderField(userAgentDlg, "User-Agent");
  }

  void jViaBtn_actionPerformed(ActionEvent e) {
    // Via is edited through its own dialog class.
    Via viaDlg = new Via(this, "Via Setting", true);
    modifyHeaderField(viaDlg, "Via");
  }

  void jWarningBtn_actionPerformed(ActionEvent e) {
    // Warning is edited through its own dialog class.
    Warning warningDlg = new Warning(this, "Warning Setting", true);
    modifyHeaderField(warningDlg, "Warning");
  }

  /**
   * Sets text, margins and listeners on every component, then places them at fixed positions. Each
   * XYConstraints gives x, y, width and height in pixels. The table model is created near the end,
   * so table lookups cannot run before this method has finished.
   */
  private void jbInit() throws Exception {
    panel1.setLayout(xYLayout2);
    getContentPane().setLayout(borderLayout1);
    jCancel.setText("Cancel");
    jCancel.addActionListener(new ResendRequest_jCancel_actionAdapter(this));
    panel1.setBorder(BorderFactory.createEtchedBorder());
    panel1.setMinimumSize(new Dimension(382, 400));
    panel1.setOpaque(true);
    panel1.setPreferredSize(new Dimension(580, 535));
    jSend.setSelectedIcon(null);
    jSend.setText("Send");
    jSend.addActionListener(new ResendRequest_jSend_actionAdapter(this));
    jEntityHeaderP.setBorder(BorderFactory.createEtchedBorder());
    jEntityHeaderP.setLayout(xYLayout1);
    jLabel1118.setOpaque(false);
    jLabel1118.setText("Allow");
    jLabel1119.setText("Content-Encoding");
    jLabel1119.setOpaque(false);
    jLabel11110.setOpaque(false);
    jLabel11110.setText("Content-Language");
    jLabel11111.setText("Content-Length");
    jLabel11111.setOpaque(false);
    jLabel11112.setOpaque(false);
    jLabel11112.setText("Content-Location");
    jLabel11113.setText("Content-MD5");
    jLabel11113.setOpaque(false);
    jLabel11114.setOpaque(false);
    jLabel11114.setRequestFocusEnabled(true);
    jLabel11114.setText("Content-Range");
    jLabel11115.setText("Content-Type");
    jLabel11115.setRequestFocusEnabled(true);
    jLabel11115.setOpaque(false);
    jLabel11116.setOpaque(false);
    jLabel11116.setRequestFocusEnabled(true);
    jLabel11116.setText("Expires");
    jLabel11117.setText("Last-Modified");
    jLabel11117.setRequestFocusEnabled(true);
    jLabel11117.setOpaque(false);
    jLabel15.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
    jLabel15.setText("HTTP request");
    jAcceptEncBtn.setVerticalAlignment(SwingConstants.CENTER);
    jAcceptEncBtn.addActionListener(new
                                    ResendRequest_jAcceptEncBtn_actionAdapter(this));
    jAcceptEncBtn.setText("Modify");
    jAcceptEncBtn.setMargin(new Insets(2, 2, 2, 2));
    jAcceptEncBtn.setVerifyInputWhenFocusTarget(true);
    jAcceptLangBtn.setVerifyInputWhenFocusTarget(true);
    jAcceptLangBtn.setMargin(new Insets(2, 2, 2, 2));
    jAcceptLangBtn.setText("Modify");
    jAcceptLangBtn.setVerticalAlignment(SwingConstants.CENTER);
    jAcceptLangBtn.addActionListener(new
                                     ResendRequest_jAcceptLangBtn_actionAdapter(this));
    jDigestAuthBtn.setVerticalAlignment(SwingConstants.CENTER);
    jDigestAuthBtn.addActionListener(new
                                     ResendRequest_jDigestAuthBtn_actionAdapter(this));
    jDigestAuthBtn.setText("Digest");
    jDigestAuthBtn.setMargin(new Insets(2, 2, 2, 2));
    jDigestAuthBtn.setVerifyInputWhenFocusTarget(true);
    jViaBtn.setVerifyInputWhenFocusTarget(true);
    jViaBtn.setMargin(new Insets(2, 2, 2, 2));
    jViaBtn.setText("Modify");
    jViaBtn.setVerticalAlignment(SwingConstants.CENTER);
    jViaBtn.addActionListener(new ResendRequest_jViaBtn_actionAdapter(this));
    jWarningBtn.setVerticalAlignment(SwingConstants.CENTER);
    jWarningBtn.addActionListener(new
                                  ResendRequest_jWarningBtn_actionAdapter(this));
    jWarningBtn.setText("Modify");
    jWarningBtn.setMargin(new Insets(2, 2, 2, 2));
    jWarningBtn.setVerifyInputWhenFocusTarget(true);
    jAcceptBtn.setVerifyInputWhenFocusTarget(true);
    jAcceptBtn.setMargin(new Insets(2, 2, 2, 2));
    jAcceptBtn.setText("Modify");
    jAcceptBtn.setVerticalAlignment(SwingConstants.CENTER);
    jAcceptBtn.addActionListener(new ResendRequest_jAcceptBtn_actionAdapter(this));
    jAcceptCharsetBtn.setVerticalAlignment(SwingConstants.CENTER);
    jAcceptCharsetBtn.addActionListener(new
                                        ResendRequest_jAcceptCharsetBtn_actionAdapter(this));
    jAcceptCharsetBtn.setText("Modify");
    jAcceptCharsetBtn.setMargin(new Insets(2, 2, 2, 2));
    jAcceptCharsetBtn.setVerifyInputWhenFocusTarget(true);
    jFromTF.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jFromTF.setSelectionStart(11);
    // This starting text and the ones below are overwritten by initiateRequest.
    jFromTF.setText("someone@mail.example");
    jHostTF.setText("www.google.ca");
    jHostTF.setSelectionStart(11);
    jMaxForwardsBtn.setVerifyInputWhenFocusTarget(true);
    jMaxForwardsBtn.setMargin(new Insets(2, 2, 2, 2));
    jMaxForwardsBtn.setText("Set");
    jMaxForwardsBtn.setVerticalAlignment(SwingConstants.CENTER);
    jMaxForwardsBtn.addActionListener(new
                                      ResendRequest_jMaxForwardBtn_actionAdapter(this));
    jRefererTF.setText("www.yahoo.ca");
    jHTTPrequestTab.setAutoscrolls(true);
    jHTTPrequestTab.setBorder(null);
    jHTTPrequestTab.setMaximumSize(new Dimension(0, 0));
    jHTTPrequestTab.setMinimumSize(new Dimension(0, 0));
    // Automatic resizing is off, so the preferred widths from resizeColumns are used as they are,
    // and the scroll pane shows a horizontal bar for wide values.
    jHTTPrequestTab.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    jHTTPrequestTab.setCellSelectionEnabled(false);
    jHTTPrequestTab.setRowSelectionAllowed(true);
    jHTTPrequestTab.setSelectionBackground(Color.blue);
    // The resize listener refits the columns. The mouse listener drives the right-click menu and
    // the edit checks.
    jHTTPrequestTab.addComponentListener(new
        ResendRequest_jHTTPrequestTab_componentAdapter(this));
    jHTTPrequestTab.addMouseListener(new
        ResendRequest_jHTTPrequestTab_mouseAdapter(this));
    jCacheControlBtn.setVerifyInputWhenFocusTarget(true);
    jCacheControlBtn.setMargin(new Insets(2, 2, 2, 2));
    jCacheControlBtn.setText("Modify");
    jCacheControlBtn.setVerticalAlignment(SwingConstants.CENTER);
    jCacheControlBtn.addActionListener(new
                                       ResendRequest_jCacheControlBtn_actionAdapter(this));
    jTrailerBtn.setVerticalAlignment(SwingConstants.CENTER);
    jTrailerBtn.addActionListener(new
                                  ResendRequest_jTrailerBtn_actionAdapter(this));
    jTrailerBtn.setText("Modify");
    jTrailerBtn.setMargin(new Insets(2, 2, 2, 2));
    jTrailerBtn.setVerifyInputWhenFocusTarget(true);
    jTransferEncBtn.setVerifyInputWhenFocusTarget(true);
    jTransferEncBtn.setMargin(new Insets(2, 2, 2, 2));
    jTransferEncBtn.setText("Modify");
    jTransferEncBtn.addActionListener(new
                                      ResendRequest_jTransferEncBtn_actionAdapter(this));
    jTransferEncBtn.setVerticalAlignment(SwingConstants.CENTER);
    jRefererBtn.addActionListener(new
                                  ResendRequest_jRefererBtn_actionAdapter(this));
    jRefererBtn.setVerticalAlignment(SwingConstants.CENTER);
    jRefererBtn.setText("Set");
    jRefererBtn.setMargin(new Insets(2, 2, 2, 2));
    jRefererBtn.setVerifyInputWhenFocusTarget(true);
    jTeBtn.addActionListener(new ResendRequest_jTeBtn_actionAdapter(this));
    jTeBtn.setVerticalAlignment(SwingConstants.CENTER);
    jTeBtn.setText("Modify");
    jTeBtn.setMargin(new Insets(2, 2, 2, 2));
    jTeBtn.setVerifyInputWhenFocusTarget(true);
    jUserAgentBtn.setVerifyInputWhenFocusTarget(true);
    jUserAgentBtn.setMargin(new Insets(2, 2, 2, 2));
    jUserAgentBtn.setText("Modify");
    jUserAgentBtn.addActionListener(new
                                    ResendRequest_jUserAgentBtn_actionAdapter(this));
    jUserAgentBtn.setVerticalAlignment(SwingConstants.CENTER);
    jContentEncBtn.setVerticalAlignment(SwingConstants.CENTER);
    jContentEncBtn.addActionListener(new
                                     ResendRequest_jContentEncBtn_actionAdapter(this));
    jContentEncBtn.setText("Modify");
    jContentEncBtn.setMargin(new Insets(2, 2, 2, 2));
    jContentEncBtn.setVerifyInputWhenFocusTarget(true);
    jContentLengthCB.setText("Send Content-Length");
    // The check boxes act on each click, adding or removing their field through the Content-Length
    // and Content-MD5 handlers.
    jContentLengthCB.addActionListener(new ResendRequest_jContentLengthCB_actionAdapter(this));
    jContentLocationTF.setText("www.yahoo.ca");
    jContentRangeBtn.setVerticalAlignment(SwingConstants.CENTER);
    jContentRangeBtn.addActionListener(new
                                       ResendRequest_jContentRangeBtn_actionAdapter(this));
    jContentRangeBtn.setText("Modify");
    jContentRangeBtn.setMargin(new Insets(2, 2, 2, 2));
    jContentRangeBtn.setVerifyInputWhenFocusTarget(true);
    jContentMD5CB.addActionListener(new ResendRequest_jContentMD5CB_actionAdapter(this));
    jContentMD5CB.setText("Send Content-MD5");
    jRequestSP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    jRequestSP.setAutoscrolls(false);
    jLabel16.setText("Via");
    jLabel17.setText("Pragma");
    jLabel20.setText("Connection");
    jLabel21.setText("Date");
    jLabel22.setText("Upgrade");
    jLabel23.setText("Cache-Control");
    jLabel24.setText("Transfer-Encoding");
    jGeneralHeaderP.setLayout(xYLayout3);
    jLabel25.setOpaque(false);
    jLabel25.setText("Warning");
    jLabel26.setText("Trailer");
    jRequestHeaderP.setBorder(BorderFactory.createEtchedBorder());
    jRequestHeaderP.setRequestFocusEnabled(true);
    jRequestHeaderP.setLayout(xYLayout4);
    jLabel128.setOpaque(false);
    jLabel128.setText("Accept");
    jLabel130.setText("Accept-Charset");
    jLabel130.setOpaque(false);
    jLabel131.setOpaque(false);
    jLabel131.setText("Accept-Encoding");
    jLabel132.setText("Accept-Language");
    jLabel132.setOpaque(false);
    jLabel133.setOpaque(false);
    jLabel133.setText("Authorization");
    jLabel11120.setOpaque(false);
    jLabel11120.setText("Expect");
    jLabel11121.setOpaque(false);
    jLabel11121.setText("Expect");
    jLabel11119.setOpaque(false);
    jLabel11119.setText("Expect");
    jLabel112.setText("From");
    jLabel112.setOpaque(false);
    jLabel117.setOpaque(false);
    jLabel117.setText("Host");
    jLabel1120.setText("If-Match");
    jLabel1120.setOpaque(false);
    jLabel1121.setOpaque(false);
    jLabel1121.setText("If-Modified-Since");
    jLabel1122.setText("If-None-Match");
    jLabel1122.setOpaque(false);
    jLabel1123.setText("If-Range");
    jLabel1123.setOpaque(false);
    jLabel11122.setText("If-Unmodified-Since");
    jLabel11122.setOpaque(false);
    jLabel11123.setText("Max-Forwards");
    jLabel11123.setOpaque(false);
    jLabel11124.setText("Proxy-Authorization");
    jLabel11124.setOpaque(false);
    jLabel11125.setText("Range");
    jLabel11125.setOpaque(false);
    jLabel11126.setOpaque(false);
    jLabel11126.setText("Referer");
    jLabel11127.setOpaque(false);
    jLabel11127.setText("TE");
    jLabel11128.setOpaque(false);
    jLabel11128.setText("User-Agent");
    jHeaderP.setLayout(cardLayout1);
    jHeaderP.setBorder(null);
    jGeneralHeadRB.setFont(new java.awt.Font("Book Antiqua", java.awt.Font.PLAIN, 13));
    // The general card is the first one added to jHeaderP, so CardLayout shows it at start,
    // matching this pre-selected radio button.
    jGeneralHeadRB.setSelected(true);
    jGeneralHeadRB.setText("General Header Fields");
    jGeneralHeadRB.addActionListener(new
                                     ResendRequest_jGeneralHeadRB_actionAdapter(this));
    jRequestHeadRB.setText("Request Header Fields");
    jRequestHeadRB.addActionListener(new
                                     ResendRequest_jRequestHeadRB_actionAdapter(this));
    jRequestHeadRB.setFont(new java.awt.Font("Book Antiqua", java.awt.Font.PLAIN, 13));
    jEntityHeadRB.setFont(new java.awt.Font("Book Antiqua", java.awt.Font.PLAIN, 13));
    jEntityHeadRB.setText("Entity Header Fields");
    jEntityHeadRB.addActionListener(new
                                    ResendRequest_jEntityHeadRB_actionAdapter(this));
    jGeneralHeaderP.setBorder(BorderFactory.createEtchedBorder());
    jConnectionBtn.addActionListener(new
                                     ResendRequest_jConnectionBtn_actionAdapter(this));
    jConnectionBtn.setVerticalAlignment(SwingConstants.CENTER);
    jConnectionBtn.setText("Modify");
    jConnectionBtn.setMargin(new Insets(2, 2, 2, 2));
    jConnectionBtn.setVerifyInputWhenFocusTarget(true);
    jUpgradeBtn.setVerticalAlignment(SwingConstants.CENTER);
    jUpgradeBtn.addActionListener(new
                                  ResendRequest_jUpgradeBtn_actionAdapter(this));
    jUpgradeBtn.setText("Modify");
    jUpgradeBtn.setMargin(new Insets(2, 2, 2, 2));
    jUpgradeBtn.setVerifyInputWhenFocusTarget(true);
    jPragmaBtn.setVerifyInputWhenFocusTarget(true);
    jPragmaBtn.setMargin(new Insets(2, 2, 2, 2));
    jPragmaBtn.setText("Modify");
    jPragmaBtn.addActionListener(new ResendRequest_jPragmaBtn_actionAdapter(this));
    jPragmaBtn.setVerticalAlignment(SwingConstants.CENTER);
    jExpectBtn.setVerifyInputWhenFocusTarget(true);
    jExpectBtn.setMargin(new Insets(2, 2, 2, 2));
    jExpectBtn.setText("Modify");
    jExpectBtn.addActionListener(new ResendRequest_jExpectBtn_actionAdapter(this));
    jExpectBtn.setVerticalAlignment(SwingConstants.CENTER);
    jFromBtn.setVerifyInputWhenFocusTarget(true);
    jFromBtn.setMargin(new Insets(2, 2, 2, 2));
    jFromBtn.setText("Set");
    jFromBtn.setVerticalAlignment(SwingConstants.CENTER);
    jFromBtn.addActionListener(new ResendRequest_jFromBtn_actionAdapter(this));
    jHostBtn.addActionListener(new ResendRequest_jHostBtn_actionAdapter(this));
    jHostBtn.setVerticalAlignment(SwingConstants.CENTER);
    jHostBtn.setText("Set");
    jHostBtn.setMargin(new Insets(2, 2, 2, 2));
    jHostBtn.setVerifyInputWhenFocusTarget(true);
    jIfMatchBtn.addActionListener(new
                                  ResendRequest_jIfMatchBtn_actionAdapter(this));
    jIfMatchBtn.setVerticalAlignment(SwingConstants.CENTER);
    jIfMatchBtn.setText("Modify");
    jIfMatchBtn.setMargin(new Insets(2, 2, 2, 2));
    jIfMatchBtn.setVerifyInputWhenFocusTarget(true);
    jIfNoneMatchBtn.addActionListener(new
                                      ResendRequest_jIfNoneMatchBtn_actionAdapter(this));
    jIfNoneMatchBtn.setVerticalAlignment(SwingConstants.CENTER);
    jIfNoneMatchBtn.setText("Modify");
    jIfNoneMatchBtn.setMargin(new Insets(2, 2, 2, 2));
    jIfNoneMatchBtn.setVerifyInputWhenFocusTarget(true);
    jRangeBtn.addActionListener(new ResendRequest_jRangeBtn_actionAdapter(this));
    jRangeBtn.setVerticalAlignment(SwingConstants.CENTER);
    jRangeBtn.setText("Modify");
    jRangeBtn.setMargin(new Insets(2, 2, 2, 2));
    jRangeBtn.setVerifyInputWhenFocusTarget(true);
    jAllowBtn.setVerifyInputWhenFocusTarget(true);
    jAllowBtn.setMargin(new Insets(2, 2, 2, 2));
    jAllowBtn.setText("Modify");
    jAllowBtn.addActionListener(new ResendRequest_jAllowBtn_actionAdapter(this));
    jAllowBtn.setVerticalAlignment(SwingConstants.CENTER);
    jContentLangBtn.setVerifyInputWhenFocusTarget(true);
    jContentLangBtn.setMargin(new Insets(2, 2, 2, 2));
    jContentLangBtn.setText("Modify");
    jContentLangBtn.addActionListener(new
                                      ResendRequest_jContentLangBtn_actionAdapter(this));
    jContentLangBtn.setVerticalAlignment(SwingConstants.CENTER);
    jContentLocationBtn.setVerifyInputWhenFocusTarget(true);
    jContentLocationBtn.setMargin(new Insets(2, 2, 2, 2));
    jContentLocationBtn.setText("Set");
    jContentLocationBtn.addActionListener(new
                                          ResendRequest_jContentLocationBtn_actionAdapter(this));
    jContentLocationBtn.setVerticalAlignment(SwingConstants.CENTER);
    jContentTypeBtn.setVerifyInputWhenFocusTarget(true);
    jContentTypeBtn.setMargin(new Insets(2, 2, 2, 2));
    jContentTypeBtn.setText("Modify");
    jContentTypeBtn.setVerticalAlignment(SwingConstants.CENTER);
    jContentTypeBtn.addActionListener(new
                                      ResendRequest_jContentTypeBtn_actionAdapter(this));
    jIfRangeBtn.setVerifyInputWhenFocusTarget(true);
    jIfRangeBtn.setMargin(new Insets(2, 2, 2, 2));
    jIfRangeBtn.setText("Modify");
    jIfRangeBtn.addActionListener(new
                                  ResendRequest_jIfRangeBtn_actionAdapter(this));
    jIfRangeBtn.setVerticalAlignment(SwingConstants.CENTER);
    jBasicAuthBtn.setVerifyInputWhenFocusTarget(true);
    jBasicAuthBtn.setMargin(new Insets(2, 2, 2, 2));
    jBasicAuthBtn.setText("Basic");
    jBasicAuthBtn.addActionListener(new
                                    ResendRequest_jBasicAuthBtn_actionAdapter(this));
    jBasicAuthBtn.setVerticalAlignment(SwingConstants.CENTER);
    jBasicProxAuthBtn.addActionListener(new
                                        ResendRequest_jBasicProxAuthBtn_actionAdapter(this));
    jBasicProxAuthBtn.setVerticalAlignment(SwingConstants.CENTER);
    jBasicProxAuthBtn.setText("Basic");
    jBasicProxAuthBtn.setMargin(new Insets(2, 2, 2, 2));
    jBasicProxAuthBtn.setVerifyInputWhenFocusTarget(true);
    jDigestProxAuthBtn.setVerifyInputWhenFocusTarget(true);
    jDigestProxAuthBtn.setMargin(new Insets(2, 2, 2, 2));
    jDigestProxAuthBtn.setText("Digest");
    jDigestProxAuthBtn.addActionListener(new
                                         ResendRequest_jDigestProxAuthBtn_actionAdapter(this));
    jDigestProxAuthBtn.setVerticalAlignment(SwingConstants.CENTER);
    jDateBtn.setVerifyInputWhenFocusTarget(true);
    jDateBtn.setMargin(new Insets(2, 2, 2, 2));
    jDateBtn.setText("Modify");
    jDateBtn.setVerticalAlignment(SwingConstants.CENTER);
    jDateBtn.addActionListener(new ResendRequest_jDateBtn_actionAdapter(this));
    jIfModifiedSinceBtn.setVerifyInputWhenFocusTarget(true);
    jIfModifiedSinceBtn.setMargin(new Insets(2, 2, 2, 2));
    jIfModifiedSinceBtn.setText("Modify");
    jIfModifiedSinceBtn.addActionListener(new
                                          ResendRequest_jIfModifiedSinceBtn_actionAdapter(this));
    jIfModifiedSinceBtn.setVerticalAlignment(SwingConstants.CENTER);
    jIfUnmodifiedSinceBtn.setVerticalAlignment(SwingConstants.CENTER);
    jIfUnmodifiedSinceBtn.addActionListener(new
                                            ResendRequest_jIfUnmodifiedSinceBtn_actionAdapter(this));
    jIfUnmodifiedSinceBtn.setText("Modify");
    jIfUnmodifiedSinceBtn.setMargin(new Insets(2, 2, 2, 2));
    jIfUnmodifiedSinceBtn.setVerifyInputWhenFocusTarget(true);
    jExpiresBtn.setVerticalAlignment(SwingConstants.CENTER);
    jExpiresBtn.addActionListener(new ResendRequest_jExpiresBtn_actionAdapter(this));
    jExpiresBtn.setText("Modify");
    jExpiresBtn.setMargin(new Insets(2, 2, 2, 2));
    jExpiresBtn.setVerifyInputWhenFocusTarget(true);
    jLastModifiedBtn.setVerticalAlignment(SwingConstants.CENTER);
    jLastModifiedBtn.addActionListener(new
                                       ResendRequest_jLastModifiedBtn_actionAdapter(this));
    jLastModifiedBtn.setText("Modify");
    jLastModifiedBtn.setMargin(new Insets(2, 2, 2, 2));
    jLastModifiedBtn.setVerifyInputWhenFocusTarget(true);
    jClearAuthBtn.setVerifyInputWhenFocusTarget(true);
    jClearAuthBtn.setMargin(new Insets(2, 2, 2, 2));
    jClearAuthBtn.setText("Clear");
    jClearAuthBtn.addActionListener(new
                                    ResendRequest_jClearAuthBtn_actionAdapter(this));
    jClearAuthBtn.setVerticalAlignment(SwingConstants.CENTER);
    jClearAuthBtn.addActionListener(new
                                    ResendRequest_jClearAuthBtn_actionAdapter(this));
    jClearProxyAuthBtn.addActionListener(new ResendRequest_jClearProxyAuthBtn_actionAdapter(this));
    jClearProxyAuthBtn.setVerticalAlignment(SwingConstants.CENTER);
    jClearProxyAuthBtn.addActionListener(new ResendRequest_jClearProxyAuthBtn_actionAdapter(this));
    jClearProxyAuthBtn.addActionListener(new ResendRequest_jClearProxyAuthBtn_actionAdapter(this));
    jClearProxyAuthBtn.setText("Clear");
    jClearProxyAuthBtn.setMargin(new Insets(2, 2, 2, 2));
    jClearProxyAuthBtn.setVerifyInputWhenFocusTarget(true);
    // The dialog is not resizable, since every component has an absolute position and would not
    // reflow.
    setResizable(false);
    // Entity panel layout: the labels sit in columns at x 5 and 286, with their controls at x 100
    // and 366.
    jEntityHeaderP.add(jContentEncBtn, new XYConstraints(100, 25, 62, 15));
    jEntityHeaderP.add(jContentLocationTF, new XYConstraints(100, 85, 112, 18));
    jEntityHeaderP.add(jContentLengthCB, new XYConstraints(100, 65, 141, 16));
    jEntityHeaderP.add(jContentRangeBtn, new XYConstraints(366, 25, 62, 15));
    jEntityHeaderP.add(jContentMD5CB, new XYConstraints(366, 5, 141, 16));
    jEntityHeaderP.add(jLabel11116, new XYConstraints(286, 65, 98, -1));
    jEntityHeaderP.add(jLabel11117, new XYConstraints(286, 85, 98, -1));
    jEntityHeaderP.add(jLabel11113, new XYConstraints(286, 5, 98, -1));
    jEntityHeaderP.add(jLabel11114, new XYConstraints(286, 25, 77, -1));
    jEntityHeaderP.add(jLabel11115, new XYConstraints(286, 45, 98, -1));
    jEntityHeaderP.add(jLabel11112, new XYConstraints(5, 85, 98, -1));
    jEntityHeaderP.add(jLabel1118, new XYConstraints(5, 5, 98, -1));
    jEntityHeaderP.add(jLabel1119, new XYConstraints(5, 25, 98, -1));
    jEntityHeaderP.add(jLabel11110, new XYConstraints(5, 45, 98, -1));
    jEntityHeaderP.add(jLabel11111, new XYConstraints(5, 65, 98, -1));
    jEntityHeaderP.add(jAllowBtn, new XYConstraints(100, 5, 62, 15));
    jEntityHeaderP.add(jContentLangBtn, new XYConstraints(100, 45, 62, 15));
    jEntityHeaderP.add(jContentLocationBtn, new XYConstraints(218, 85, 31, 16));
    jEntityHeaderP.add(jContentTypeBtn, new XYConstraints(366, 45, 62, 15));
    jEntityHeaderP.add(jExpiresBtn, new XYConstraints(366, 65, 62, 15));
    jEntityHeaderP.add(jLastModifiedBtn, new XYConstraints(366, 85, 62, 15));
    // General panel layout: labels at x 5 and 286, with their Modify buttons at x 81 and 389.
    jGeneralHeaderP.add(jLabel23, new XYConstraints(5, 5, 94, -1));
    jGeneralHeaderP.add(jLabel20, new XYConstraints(5, 25, 94, -1));
    jGeneralHeaderP.add(jLabel21, new XYConstraints(5, 45, 94, -1));
    jGeneralHeaderP.add(jLabel17, new XYConstraints(5, 65, 94, -1));
    jGeneralHeaderP.add(jLabel26, new XYConstraints(5, 85, 94, -1));
    jGeneralHeaderP.add(jLabel24, new XYConstraints(286, 5, 94, -1));
    jGeneralHeaderP.add(jLabel22, new XYConstraints(286, 25, 94, -1));
    jGeneralHeaderP.add(jLabel16, new XYConstraints(286, 45, 94, -1));
    jGeneralHeaderP.add(jLabel25, new XYConstraints(286, 65, 94, -1));
    jGeneralHeaderP.add(jCacheControlBtn, new XYConstraints(81, 5, 62, 15));
    jGeneralHeaderP.add(jTrailerBtn, new XYConstraints(81, 85, 62, 15));
    jGeneralHeaderP.add(jTransferEncBtn, new XYConstraints(389, 5, 62, 15));
    jGeneralHeaderP.add(jViaBtn, new XYConstraints(389, 45, 62, 15));
    jGeneralHeaderP.add(jWarningBtn, new XYConstraints(389, 65, 62, 15));
    jGeneralHeaderP.add(jConnectionBtn, new XYConstraints(81, 25, 62, 15));
    jGeneralHeaderP.add(jUpgradeBtn, new XYConstraints(389, 25, 62, 15));
    jGeneralHeaderP.add(jPragmaBtn, new XYConstraints(81, 65, 62, 15));
    jGeneralHeaderP.add(jDateBtn, new XYConstraints(81, 45, 62, 15));
    // Adding a panel with a string constraint registers it as a card under that name. The radio
    // handlers use the shorter names added below.
    jHeaderP.add(jGeneralHeaderP, "jGeneralHeaderP");
    jHeaderP.add(jRequestHeaderP, "jRequestHeaderP");
    // Request panel layout: nineteen request fields in two columns. Labels are at x 5 and 286, and
    // the buttons or text fields at x 100 and 389.
    jRequestHeaderP.add(jLabel128, new XYConstraints(5, 5, 93, -1));
    jRequestHeaderP.add(jLabel130, new XYConstraints(5, 25, 93, -1));
    jRequestHeaderP.add(jLabel131, new XYConstraints(5, 45, 93, -1));
    jRequestHeaderP.add(jLabel132, new XYConstraints(5, 65, 93, -1));
    jRequestHeaderP.add(jLabel133, new XYConstraints(5, 85, 93, -1));
    jRequestHeaderP.add(jLabel11119, new XYConstraints(5, 105, 93, -1));
    jRequestHeaderP.add(jLabel112, new XYConstraints(5, 125, 93, -1));
    jRequestHeaderP.add(jLabel117, new XYConstraints(5, 145, 93, -1));
    jRequestHeaderP.add(jLabel1120, new XYConstraints(5, 165, 93, -1));
    jRequestHeaderP.add(jLabel1121, new XYConstraints(5, 185, 93, -1));
    jRequestHeaderP.add(jAcceptBtn, new XYConstraints(100, 5, 62, 15));
    jRequestHeaderP.add(jAcceptCharsetBtn, new XYConstraints(100, 25, 62, 15));
    jRequestHeaderP.add(jAcceptEncBtn, new XYConstraints(100, 45, 62, 15));
    jRequestHeaderP.add(jAcceptLangBtn, new XYConstraints(100, 65, 62, 15));
    jRequestHeaderP.add(jFromTF, new XYConstraints(100, 125, 110, 18));
    jRequestHeaderP.add(jHostTF, new XYConstraints(100, 145, 120, 18));
    jRequestHeaderP.add(jLabel1122, new XYConstraints(286, 5, 93, -1));
    jRequestHeaderP.add(jLabel1123, new XYConstraints(286, 25, 98, -1));
    jRequestHeaderP.add(jLabel11122, new XYConstraints(286, 45, 98, -1));
    jRequestHeaderP.add(jLabel11123, new XYConstraints(286, 65, 98, -1));
    jRequestHeaderP.add(jLabel11124, new XYConstraints(286, 85, 98, -1));
    jRequestHeaderP.add(jLabel11125, new XYConstraints(286, 105, 98, -1));
    jRequestHeaderP.add(jLabel11126, new XYConstraints(286, 125, 98, -1));
    jRequestHeaderP.add(jLabel11127, new XYConstraints(286, 145, 98, -1));
    jRequestHeaderP.add(jLabel11128, new XYConstraints(286, 165, 98, -1));
    jRequestHeaderP.add(jMaxForwardsTF, new XYConstraints(389, 65, 34, 18));
    jRequestHeaderP.add(jMaxForwardsBtn, new XYConstraints(425, 65, 31, 16));
    jRequestHeaderP.add(jRefererTF, new XYConstraints(389, 125, 99, 18));
    jRequestHeaderP.add(jUserAgentBtn, new XYConstraints(389, 165, 62, 15));
    jRequestHeaderP.add(jExpectBtn, new XYConstraints(100, 105, 62, 15));
    jRequestHeaderP.add(jFromBtn, new XYConstraints(215, 125, 31, 16));
    jRequestHeaderP.add(jHostBtn, new XYConstraints(225, 145, 31, 16));
    jRequestHeaderP.add(jIfMatchBtn, new XYConstraints(100, 165, 62, 15));
    jRequestHeaderP.add(jIfNoneMatchBtn, new XYConstraints(389, 5, 62, 15));
    jRequestHeaderP.add(jRangeBtn, new XYConstraints(389, 105, 62, 15));
    jRequestHeaderP.add(jRefererBtn, new XYConstraints(492, 125, 31, 16));
    jRequestHeaderP.add(jTeBtn, new XYConstraints(389, 145, 62, 15));
    jRequestHeaderP.add(jIfRangeBtn, new XYConstraints(389, 25, 62, 15));
    jRequestHeaderP.add(jDigestAuthBtn, new XYConstraints(145, 85, 43, 15));
    jRequestHeaderP.add(jBasicAuthBtn, new XYConstraints(100, 85, 43, 15));
    jRequestHeaderP.add(jDigestProxAuthBtn, new XYConstraints(434, 85, 43, 15));
    jRequestHeaderP.add(jBasicProxAuthBtn, new XYConstraints(389, 85, 43, 15));
    panel1.add(jEntityHeadRB, new XYConstraints(5, 55, 186, -1));
    panel1.add(jGeneralHeadRB, new XYConstraints(5, 5, 186, -1));
    panel1.add(jRequestHeadRB, new XYConstraints(5, 30, 186, -1));
    panel1.add(jSend, new XYConstraints(51, 319, -1, -1));
    panel1.add(jCancel, new XYConstraints(112, 319, -1, -1));
    panel1.add(jLabel15, new XYConstraints(10, 348, 126, 18));
    // The scroll pane wraps the table, and resizeColumns measures against its viewport.
    panel1.add(jRequestSP, new XYConstraints(10, 369, 525, 151));
    jRequestSP.getViewport().add(jHTTPrequestTab, null);
    // The card area is 530 by 215 pixels, large enough for the tallest card, the request panel.
    panel1.add(jHeaderP, new XYConstraints(10, 90, 530, 215));
    getContentPane().add(panel1, BorderLayout.CENTER);
    // Registers the names "general", "request" and "entity" that the radio handlers pass to show.
    // They must match those calls exactly, or the card will not switch.
    CardLayout layout = (CardLayout) jHeaderP.getLayout();
    layout.addLayoutComponent(jGeneralHeaderP, "general");
    layout.addLayoutComponent(jRequestHeaderP, "request");
    layout.addLayoutComponent(jEntityHeaderP, "entity");
    jHTTPrequestTab.setShowVerticalLines(true);
    // Single selection limits the selection to at most one row, which is what the right-click menu
    // is told about.
    jHTTPrequestTab.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
    // The model is created here. getCurrentHeaderField, updateCurrentHeaderField and resizeColumns
    // all depend on it existing.
    jHTTPrequestTabM = new DefaultTableModel();
    jHTTPrequestTab.setModel(jHTTPrequestTabM);
    // Without reordering, view column indices equal model indices, which the edit checks in the
    // mouse handler rely on.
    jHTTPrequestTab.getTableHeader().setReorderingAllowed(false);
    // Column 0 holds names and column 1 holds values. Every method indexes the model by these two
    // positions.
    jHTTPrequestTabM.addColumn("Field");
    jHTTPrequestTabM.addColumn("Value");
    rbGroup.add(jGeneralHeadRB);
    rbGroup.add(jRequestHeadRB);
    rbGroup.add(jEntityHeadRB);
    jRequestHeaderP.add(jIfModifiedSinceBtn, new XYConstraints(100, 185, 62, 15));
    jRequestHeaderP.add(jIfUnmodifiedSinceBtn, new XYConstraints(389, 45, 62, 15));
    // The Clear buttons sit to the right of each pair of authorization buttons. initiateRequest
    // sets whether they are enabled.
    jRequestHeaderP.add(jClearAuthBtn, new XYConstraints(191, 85, 35, 15));
    jRequestHeaderP.add(jClearProxyAuthBtn, new XYConstraints(480, 85, 35, 15));
    // The entity panel is added last, as the third card.
    jHeaderP.add(jEntityHeaderP, "jEntityHeaderP");

  }

  //open the approriate dialog with the current field value, if the filed
  //value is not acceptable, a dialog box with default settings will be
  //open. Clear buttons should not call this function.
  void modifyHeaderField(JDialog dlg, String fieldName) {
    try { //if something goes wrong open the default dialog
      //Get the current value of a header field and its possible parameters
      //if the value is in an appropriate format load the fields in the dialog
      String fieldValue =
          getCurrentHeaderField(fieldName); //field parameters included here
      // An empty value counts as valid, so a new field opens with a blank dialog. A stored value
      // is loaded only if httpParser accepts it for this field name. Otherwise a warning is shown
      // and the dialog keeps its default state.
      if (fieldValue.equals("") || httpParser.matchFieldValue(fieldName, fieldValue)) {
        // Every dialog passed in must implement HeaderFieldDlgExtInterface. A failed cast, or an
        // exception thrown while loading the value, lands in the catch below.
        HeaderFieldDlgExtInterface dlgObj = (HeaderFieldDlgExtInterface) dlg;
        dlgObj.initDlgWithCurrentField(fieldValue);
      }
      else { //the field value has an invalid format.
        JOptionPane.showMessageDialog(this,
                                      "The current value is invalid." +
                                      " The dialog box will be initialized with the default value.",
                                      "Exception", JOptionPane.WARNING_MESSAGE);
      }
    }
    catch (Exception exception) {
      JOptionPane.showMessageDialog(this,
                                    "The dialog box could not be initialized with the current value.",
                                    "Exception",
                                    JOptionPane.WARNING_MESSAGE);
      //get the default object
      dlg = getDefaultDialog(dlg, fieldName);
    }

    //the following statements will put the dialog box in the center of the main form
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    //size + 15 is for the border
    dlg.setLocation((frmSize.width - dlgSize.width - 15) / 2 + loc.x,
                    (frmSize.height - dlgSize.height - 15) / 2 + loc.y);
    // pack lays out the children, then the size is set to the preferred size plus 15 on each axis
    // to leave room for the border.
    dlg.pack();
    dlg.setSize(new Dimension(dlgSize.width + 15, dlgSize.height + 15));
    // The dialogs are built modal, so this call returns only after the user closes the dialog, and
    // getUpdatedField then reads the final result.
    dlg.setVisible(true);

    String updatedField = ( (HeaderFieldDlgExtInterface) dlg).
        getUpdatedField();
    // Null means nothing is written. Any other string is written, and an empty one removes the
    // row.
    if (updatedField != null) {
      // When SyvoZa.limit is set, the new value is dropped, but the columns are still refitted.
      if (SyvoZa.limit) {
        JOptionPane.showMessageDialog(this,
                                      "The request cannot be changed in the trial version.\n" +
                                      "Please buy the full version!",
                                      "Trial Version Limitation",
                                      JOptionPane.WARNING_MESSAGE);

      }
      else {
        updateCurrentHeaderField(fieldName, updatedField);
      }
      resizeColumns();
    }
  }

  /**
   * The first column should not be changed, the second column takes whatever
   * is left. But who likes to have a cropped row? So add some pixels to the most
   * maximum width.
   */
  void resizeColumns() {
    //set column 0 (with column names) to 200 pixels
    int fieldColumnWidth = 200;
    // The extra pixels keep the widest value from being clipped at the right edge.
    int rightMargin = 10; //pixels

    //get reference to the column model object
    TableColumnModel cols = jHTTPrequestTab.getColumnModel();

    //set the column size to fixed width
    cols.getColumn(0).setPreferredWidth(fieldColumnWidth);

    //find the lengest string shown in the second column
    String longestString = "";
    Rectangle rec = new Rectangle(0, 0);
    // The longest value is chosen by character count, not rendered width. The first value of the
    // greatest length wins, and an empty table keeps "".
    for (int ind = 0; ind < jHTTPrequestTabM.getRowCount(); ind++) {
      if (longestString.length() <
          ( (String) (jHTTPrequestTabM.getValueAt(ind, 1))).length()) {
        longestString = ( (String) (jHTTPrequestTabM.getValueAt(ind, 1)));
      }
    }
    FontMetrics fontMetrics = jHTTPrequestTab.getFontMetrics(jHTTPrequestTab.
        getFont());
    Rectangle2D bound = fontMetrics.getStringBounds(longestString,
        jHTTPrequestTab.getGraphics());
    // The value column gets the measured pixel width of that string plus the margin.
    cols.getColumn(1).setPreferredWidth( (int) bound.getWidth() + rightMargin);
    //adjust the second column to the size of the viewport if needed
    Rectangle scrollPaneBounds = jRequestSP.getViewportBorderBounds();

    //widen the second column if the table is narrower than the viewport
    int tableWidth = cols.getColumn(0).getPreferredWidth() +
        cols.getColumn(1).getPreferredWidth();
    // Example: a longest value 300 pixels wide gives 310, so the table is 200 + 310 = 510 wide. In
    // a 520-pixel viewport the value column is widened to 520 − 200 = 320. In a 480-pixel viewport
    // it stays at 310, and the horizontal bar appears.
    if (tableWidth < scrollPaneBounds.getWidth()) {
      cols.getColumn(1).setPreferredWidth( (int) scrollPaneBounds.getWidth() -
                                          fieldColumnWidth);
    }
  }

  /**
   * Must be called before Send, which connects to localhost on this port.
   */
  public void setClientPort(int clientPort) {
    this.clientPort = clientPort;
  }

  /**
   * This method updates the field value of a header field in the main table
   * with data in the string parameter passed to the method. An empty value
   * removes the field; a field not yet in the table is appended as a new row.
   * @param fieldName String
   * @param fieldValue String
   */

  void updateCurrentHeaderField(String fieldName, String fieldValue) {
    // After the loop, fieldInd is either the first matching row or the row count, meaning not
    // found.
    int fieldInd = 0;

    for (; fieldInd < jHTTPrequestTabM.getRowCount(); fieldInd++) {
      // The match is exact and case-sensitive, with no trimming. Rows are stored with trimmed
      // names and every caller passes a literal name, so the two agree.
      if (jHTTPrequestTabM.getValueAt(fieldInd, 0).equals(fieldName)) {
        break;
      }
    }

    //if fieldName does not exist, append a new entry
    if (fieldInd >= jHTTPrequestTabM.getRowCount() ||
        jHTTPrequestTabM.getRowCount() == 0) {
      // Clearing a field that is not in the table does nothing. A new field is appended as the
      // last row, so it is sent after the existing ones.
      if (!fieldValue.equals("")) {
        jHTTPrequestTabM.addRow(new String[] {fieldName.trim(),
                                fieldValue.trim()});
      }
    }
    else {
      //if empty field value delete the entry
      if (fieldValue.equals("")) {
        // Only the first matching row is removed. A later row with the same name stays and is
        // still sent.
        jHTTPrequestTabM.removeRow(fieldInd);
      }
      else {
        // The value is stored as given, without the trimming applied to new rows. Send trims it
        // when building the request.
        jHTTPrequestTabM.setValueAt(fieldValue, fieldInd, 1);
      }
    }
  }


}
