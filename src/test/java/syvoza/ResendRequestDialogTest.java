/*
 * Tests the Resend Request dialog in two ways: end to end through MainFrame's proxy, and directly
 * on a ResendRequest opened on a canned request. End to end, a loopback HttpServer records each
 * request's header map and body. MainFrame's ports are set through its Parameters dialog and one
 * raw request is pushed through the proxy. The captured row is selected, then Resend and Send run
 * and the test waits for a second row; tearDown stops the proxy and server. The direct tests click
 * radio buttons, Set and Clear buttons, checkboxes, Modify and right-click menu items, and read
 * values back with getCurrentHeaderField.
 */
package syvoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * Jobs 14-19: the Resend Request dialog, as MainFrame builds and opens it.
 */
public class ResendRequestDialogTest {

  /**
   * Written by the server's handler thread and read by the test thread, so both sides synchronize
   * on this list.
   */
  final List<String> received = new ArrayList<>();
  HttpServer server;
  /**
   * Only captureAndSelect assigns frame and server. tearDown uses a null frame to skip the
   * end-to-end cleanup.
   */
  MainFrame frame;

  /**
   * Starts the main window's proxy on a free listening port, sending to a loopback web server
   * that keeps each request's header fields and body (ISO-8859-1) in received; request is sent
   * through it and its row selected.
   */
  void captureAndSelect(String request) throws Exception {
    // Port 0 lets the system choose a free port, which is later read back through getAddress for
    // the sending-port setting.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", ex -> {
      synchronized (received) {
        received.add(new TreeMap<>(ex.getRequestHeaders()) + " "
                     + new String(ex.getRequestBody().readAllBytes(), "ISO-8859-1"));
      }
      byte[] page = "<p>ok</p>".getBytes("ISO-8859-1");
      ex.getResponseHeaders().add("Content-Type", "text/html");
      ex.sendResponseHeaders(200, page.length);
      ex.getResponseBody().write(page);
      ex.close();
    });
    server.start();
    int listening;
    // A free port is found by opening a ServerSocket on port 0 and closing it at once, so the
    // proxy can bind the same port afterwards.
    try (ServerSocket free = new ServerSocket(0)) {
      listening = free.getLocalPort();
    }
    SwingUtilities.invokeAndWait(() -> frame = new MainFrame());
    // The menu action opens the Parameters dialog on the event thread, and the handler fills in
    // both ports and presses Ok.
    Dialogs.answering("Parameters", d -> {
      frame.parametersDlg.jListeningPortTF.setText(Integer.toString(listening));
      frame.parametersDlg.jSendingPortTF.setText(Integer.toString(server.getAddress().getPort()));
      frame.parametersDlg.jOk.doClick();
    }, Dialogs.onEdt(() -> frame.jMenuFileParameters_actionPerformed(null)));
    frame.jStartServerBtn_mouseClicked(null);

    // The response is read to end of stream, which relies on the connection closing after the
    // reply. The requests used here send Connection: close.
    try (Socket client = new Socket("127.0.0.1", listening)) {
      OutputStream out = client.getOutputStream();
      out.write(request.getBytes("ISO-8859-1"));
      out.flush();
      InputStream in = client.getInputStream();
      ByteArrayOutputStream got = new ByteArrayOutputStream();
      in.transferTo(got);
      assertTrue(got.toString("ISO-8859-1").endsWith("<p>ok</p>"));
    }
    // The captured row appears in the table asynchronously, so this polls every 20 ms, bounded
    // only by the test timeout.
    while (frame.jRequestTableData.getRowCount() < 1) {
      Thread.sleep(20);
    }
    SwingUtilities.invokeAndWait(() -> frame.jRequestTable.setRowSelectionInterval(0, 0));
  }

  /**
   * Resend, then Send, answering Yes to the Content-Length question; waits for the new row.
   * Returns the messages of the Exception dialogs shown.
   */
  List<String> resend() throws Exception {
    // Nested handlers: Resend opens the Resend Request dialog, whose Send is clicked. The
    // Content-Length Modification question is then answered Yes. The messages of any Exception
    // dialogs are returned.
    List<String> errors = Dialogs.closing("Exception", () -> Dialogs.answering(
        "Content-Length Modification",
        d -> Dialogs.find(d, JOptionPane.class).setValue(JOptionPane.YES_OPTION),
        () -> Dialogs.answering("Resend Request", d -> ((ResendRequest) d).jSend.doClick(),
            Dialogs.onEdt(() -> frame.jResendBtn_actionPerformed(null)))));
    // At most 250 polls of 20 ms, about 5 seconds, for the resent request's row. If it never
    // comes, the caller's row assertions fail.
    for (int i = 0; i < 250 && frame.jRequestTableData.getRowCount() < 2; i++) {
      Thread.sleep(20);
    }
    return errors;
  }

  @After
  public void tearDown() {
    // The direct tests never set frame and dispose their own dialogs.
    if (frame != null) {
      frame.jStopServerBtn_mouseClicked(null);
      server.stop(0);
      frame.dispose();
    }
  }

  /** Job 14: Send writes the captured request to the listening port; it is captured again. */
  @Test(timeout = 60000)
  public void sendIsCapturedAgainThroughTheProxy() throws Exception {
    captureAndSelect("POST http://127.0.0.1/form HTTP/1.0\r\nHost: 127.0.0.1\r\n"
        + "Content-Length: 5\r\nConnection: close\r\n\r\nk=a:b");
    // No Exception dialog is shown. Row 1 shows the resent request's URL, method and status, and
    // the server saw identical headers and body both times.
    assertEquals(List.of(), resend());
    assertEquals(2, frame.jRequestTableData.getRowCount());
    assertEquals("http://127.0.0.1/form", frame.jRequestTableData.getValueAt(1, 0));
    assertEquals("POST", frame.jRequestTableData.getValueAt(1, 2));
    assertEquals("200", frame.jRequestTableData.getValueAt(1, 3));
    synchronized (received) {
      String sent = "{Connection=[close], Content-length=[5], Host=[127.0.0.1]} k=a:b";
      assertEquals(List.of(sent, sent), received);
    }
  }

  /**
   * Job 14: with Content-Encoding gzip, Send sends the gzip bytes unchanged and, on Yes, sets
   * Content-Length to their number.
   */
  @Test(timeout = 60000)
  public void sendGzipsTheBodyByteForByte() throws Exception {
    String body = "k=caf\u00e9&v=\u00ff\u0080";
    captureAndSelect("POST http://127.0.0.1/form HTTP/1.0\r\nHost: 127.0.0.1\r\n"
        + "Content-Encoding: gzip\r\nContent-Length: " + body.length()
        + "\r\nConnection: close\r\n\r\n" + body);
    assertEquals(List.of(), resend());
    synchronized (received) {
      assertEquals(2, received.size());
      String got = received.get(1);
      // The body starts after the first "} ", where the header map ends. Content-length must equal
      // the compressed byte count, and gunzipping must give back the original text.
      byte[] zipped = got.substring(got.indexOf("} ") + 2).getBytes("ISO-8859-1");
      assertTrue(got, got.contains("Content-length=[" + zipped.length + "]"));
      assertEquals(body, new String(new GZIPInputStream(new ByteArrayInputStream(zipped))
          .readAllBytes(), "ISO-8859-1"));
    }
  }

  /** encode with deflate gives the zlib stream of the body's bytes, compressed once. */
  @Test(timeout = 20000)
  public void encodeDeflateInflatesToTheBody() throws Exception {
    String body = "k=caf\u00e9&v=\u00ff\u0080";
    // encode returns the compressed bytes as ISO-8859-1 chars, so getBytes with that charset
    // recovers them exactly.
    byte[] deflated = opened(GET).encode(body, "deflate").getBytes("ISO-8859-1");
    assertEquals(body, new String(new InflaterInputStream(new ByteArrayInputStream(deflated))
        .readAllBytes(), "ISO-8859-1"));
  }

  /**
   * Carries Content-Length, Content-MD5, Authorization and Proxy-Authorization, so the checkboxes
   * and Clear buttons have values to act on. The body a=1&b=2 is 7 bytes, matching Content-Length.
   */
  static final String POST = "POST http://127.0.0.1/form HTTP/1.0\r\nHost: 127.0.0.1\r\n"
      + "Content-Length: 7\r\nContent-MD5: 7QTJHPb2q1oBoxwClcXaNA==\r\n"
      + "Authorization: Basic YTpi\r\nProxy-Authorization: Basic YzpK\r\n\r\na=1&b=2\r\n";
  /**
   * Only Host and User-Agent, so the Content boxes start unticked and both Clear buttons disabled.
   */
  static final String GET = "GET http://127.0.0.1/ HTTP/1.0\r\nHost: 127.0.0.1\r\n"
      + "User-Agent: curl/8.0\r\n\r\n\r\n";

  /** The dialog as MainFrame builds it, opened on a captured request. */
  static ResendRequest opened(String request) {
    ResendRequest dlg = new ResendRequest(null, "Resend Request", true);
    dlg.initiateRequest(request, "HTTP/1.0 200 OK\r\n\r\n");
    return dlg;
  }

  /** Job 15: each radio button shows its header panel. */
  @Test(timeout = 20000)
  public void radioButtonsShowTheirPanel() {
    ResendRequest dlg = opened(GET);
    dlg.jRequestHeadRB.doClick();
    assertTrue(dlg.jRequestHeaderP.isVisible());
    assertFalse(dlg.jGeneralHeaderP.isVisible());
    dlg.jEntityHeadRB.doClick();
    assertTrue(dlg.jEntityHeaderP.isVisible());
    assertFalse(dlg.jRequestHeaderP.isVisible());
    dlg.jGeneralHeadRB.doClick();
    assertTrue(dlg.jGeneralHeaderP.isVisible());
    assertFalse(dlg.jEntityHeaderP.isVisible());
    dlg.dispose();
  }

  /** Job 16: Set stores a valid value, removes the field when empty and refuses an invalid one. */
  @Test(timeout = 20000)
  public void setButtonsStoreRemoveOrRefuse() {
    ResendRequest dlg = opened(GET);
    // Each row holds a header name, its text field, its Set button, an accepted value and a
    // refused value.
    Object[][] sets = {
        {"From", dlg.jFromTF, dlg.jFromBtn, "joe@example.com", "joe"},
        {"Host", dlg.jHostTF, dlg.jHostBtn, "127.0.0.1:8080", "a b"},
        {"Max-Forwards", dlg.jMaxForwardsTF, dlg.jMaxForwardsBtn, "5", "x"},
        {"Referer", dlg.jRefererTF, dlg.jRefererBtn, "http://127.0.0.1/a", "a b"},
        {"Content-Location", dlg.jContentLocationTF, dlg.jContentLocationBtn, "/a", "a b"}};
    for (Object[] row : sets) {
      String name = (String) row[0];
      JTextField tf = (JTextField) row[1];
      JButton set = (JButton) row[2];
      tf.setText((String) row[3]);
      set.doClick();
      assertEquals(row[3], dlg.getCurrentHeaderField(name));
      tf.setText((String) row[4]);
      List<String> seen = new ArrayList<>();
      // Refusals for different fields show either an Error or an Input Validation Error dialog, so
      // both titles are collected. Exactly one must appear, and the field and the stored header
      // keep the accepted value.
      seen.addAll(Dialogs.closing("Error", () -> seen.addAll(
          Dialogs.closing("Input Validation Error", Dialogs.onEdt(set::doClick)))));
      assertEquals(name, 1, seen.size());
      assertEquals(row[3], tf.getText());
      assertEquals(row[3], dlg.getCurrentHeaderField(name));
      tf.setText("");
      // Emptying the field and pressing Set removes the header without another dialog, so seen
      // still holds the single earlier message.
      seen.addAll(Dialogs.closing("Error", Dialogs.onEdt(set::doClick)));
      assertEquals("", dlg.getCurrentHeaderField(name));
      assertEquals(1, seen.size());
    }
    dlg.dispose();
  }

  /** Job 17: the Content-Length / Content-MD5 boxes and the Clear buttons. */
  @Test(timeout = 20000)
  public void contentBoxesAndClearButtons() {
    ResendRequest dlg = opened(POST);
    // Unticking both boxes removes those headers. Ticking them again restores 7 and the request's
    // Content-MD5 text.
    dlg.jContentLengthCB.doClick();
    dlg.jContentMD5CB.doClick();
    assertEquals("", dlg.getCurrentHeaderField("Content-Length"));
    assertEquals("", dlg.getCurrentHeaderField("Content-MD5"));
    dlg.jContentLengthCB.doClick();
    dlg.jContentMD5CB.doClick();
    assertEquals("7", dlg.getCurrentHeaderField("Content-Length"));
    assertEquals("7QTJHPb2q1oBoxwClcXaNA==", dlg.getCurrentHeaderField("Content-MD5"));
    dlg.jClearAuthBtn.doClick();
    dlg.jClearProxyAuthBtn.doClick();
    assertEquals("", dlg.getCurrentHeaderField("Authorization"));
    assertEquals("", dlg.getCurrentHeaderField("Proxy-Authorization"));
    assertFalse(dlg.jClearAuthBtn.isEnabled() || dlg.jClearProxyAuthBtn.isEnabled());
    // Once both authorization headers are cleared, three of the request's five header fields
    // remain in the table.
    assertEquals(3, dlg.jHTTPrequestTabM.getRowCount());
    // A request with no empty line after its header has an empty body
    dlg.initiateRequest("GET http://127.0.0.1/ HTTP/1.0\r\nHost: 127.0.0.1", "");
    // The reopened request has no body, so ticking Content-Length gives 0.
    dlg.jContentLengthCB.doClick();
    assertEquals("0", dlg.getCurrentHeaderField("Content-Length"));
    dlg.dispose();
  }

  /** The dialog is reused: each box and Clear button follows the request being opened. */
  @Test(timeout = 20000)
  public void reopeningFollowsTheNewRequest() {
    ResendRequest dlg = opened(POST);
    for (String request : new String[] {GET, POST}) {
      dlg.initiateRequest(request, "");
      // Identity comparison is enough here because request is always one of the two constants.
      boolean post = request == POST;
      assertEquals(post, dlg.jContentLengthCB.isSelected());
      assertEquals(post, dlg.jContentMD5CB.isSelected());
      assertEquals(post, dlg.jClearAuthBtn.isEnabled());
      assertEquals(post, dlg.jClearProxyAuthBtn.isEnabled());
    }
    dlg.dispose();
  }

  /** Job 18 (trial): Modify opens the dialog seeded with the value; its Ok is refused. */
  @Test(timeout = 20000)
  public void modifyOpensSeededDialogAndTrialRefuses() {
    ResendRequest dlg = opened(GET);
    List<Object> seeded = new ArrayList<>();
    // Modify for User-Agent opens the editor seeded with the request's single product entry.
    // Pressing Ok there shows one trial message, and the header value and the two-row table stay
    // unchanged.
    List<String> seen = Dialogs.closing("Trial Version Limitation", () -> Dialogs.answering(
        "User-Agent Setting", d -> {
          seeded.addAll(List.of(((UserAgent) d).userAgentLM.toArray()));
          ((UserAgent) d).jOkBtn.doClick();
        }, Dialogs.onEdt(dlg.jUserAgentBtn::doClick)));
    assertEquals(List.of("curl/8.0"), seeded);
    assertEquals(1, seen.size());
    assertTrue(seen.get(0).contains("cannot be changed in the trial version"));
    assertEquals("curl/8.0", dlg.getCurrentHeaderField("User-Agent"));
    assertEquals(2, dlg.jHTTPrequestTabM.getRowCount());
    dlg.dispose();
  }

  /** Job 19: right-click is refused in the trial; behind the flag, Add Field and Remove Field. */
  @Test(timeout = 20000)
  public void rightClickMenuAddsAndRemovesFields() {
    ResendRequest dlg = opened(GET);
    // A synthetic right-button press on the table with popupTrigger set to true, dispatched on the
    // event thread.
    List<String> seen = Dialogs.closing("Trial Version Limitation", Dialogs.onEdt(() -> dlg
        .jHTTPrequestTab.dispatchEvent(new MouseEvent(dlg.jHTTPrequestTab,
            MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3))));
    assertEquals(1, seen.size());

    // With false, Remove Field starts disabled. The menu built later with true removes the
    // selected row.
    RightClickMenu menu = new RightClickMenu(dlg, false);
    assertFalse(menu.removeFieldMI.isEnabled());
    // X-Test adds a row, Host's value is replaced by h:80, and the empty name is refused with the
    // No name message. The table goes from the GET request's 2 rows to 3.
    for (String[] field : new String[][] {{"X-Test", "v:1"}, {"Host", "h:80"}, {"", "x"}}) {
      seen = Dialogs.closing("No name", () -> Dialogs.answering("Add Header Field", d -> {
        ((AddHeaderField) d).jNameTF.setText(field[0]);
        ((AddHeaderField) d).jValueTF.setText(field[1]);
        ((AddHeaderField) d).jOkBtn.doClick();
      }, Dialogs.onEdt(menu.addFieldMI::doClick)));
      assertEquals(field[0].equals("") ? List.of("A name should be specified.") : List.of(),
                   seen);
    }
    assertEquals(3, dlg.jHTTPrequestTabM.getRowCount());
    assertEquals("v:1", dlg.getCurrentHeaderField("X-Test"));
    assertEquals("h:80", dlg.getCurrentHeaderField("Host"));

    // Row 0 holds Host, as the empty value read after removal shows.
    dlg.jHTTPrequestTab.setRowSelectionInterval(0, 0);
    new RightClickMenu(dlg, true).removeFieldMI.doClick();
    assertEquals(2, dlg.jHTTPrequestTabM.getRowCount());
    assertEquals("", dlg.getCurrentHeaderField("Host"));
    dlg.dispose();
  }
}
