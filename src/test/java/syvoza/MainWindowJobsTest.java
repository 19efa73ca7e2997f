/*
 * Exercises the proxy's main window end to end. A JDK HttpServer on loopback serves /x.html, and
 * the MainFrame proxy is pointed at it by setting the Sending port in the Parameters dialog, while
 * it listens on a free port. Requests reach the proxy as raw bytes over a Socket, or through
 * HttpURLConnection with an HTTP proxy. Captured exchanges become table rows; other tests select a
 * row and drive Show Body, Save Body and Clear, and cover exception notices, Parameters Ok and
 * Cancel, filters, file logging and settings kept through JProperties. setUp builds a fresh server
 * and frame for each test, and tearDown stops the proxy before disposing the frame and stopping
 * the server.
 */
package syvoza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs 2-13: the main window with its proxy, Parameters and Filters dialogs, logging and
 * settings. A loopback HttpServer is the web server; the ports go through the Parameters dialog.
 */
public class MainWindowJobsTest {
  /**
   * The body holds a byte above 0x7F and control bytes including zero, so the byte compares fail
   * unless these bytes pass through unchanged.
   */
  static final byte[] BODY = {'<', 'p', '>', 'h', (byte) 0xe9, 'l', 'l', 'o', 0, 1, '<', '/', 'p', '>'};

  /**
   * Gives each test its own folder for log, body and settings files, removed afterwards.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  MainFrame frame;
  HttpServer server;
  /**
   * The proxy's listening port, chosen by freePort; the web server's port is read from
   * server.getAddress().
   */
  int listen;

  @Before
  public void setUp() throws Exception {
    // Port 0 lets the system choose a free loopback port, so tests never depend on a fixed one.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // Serves BODY with its exact length and a text/html type, which the captured row must show.
    server.createContext("/x.html", ex -> {
      ex.getResponseHeaders().set("Content-Type", "text/html");
      ex.sendResponseHeaders(200, BODY.length);
      ex.getResponseBody().write(BODY);
      ex.close();
    });
    server.start();
    listen = freePort();
    // A fresh frame for each test keeps rows, filters and parameters from carrying over between
    // tests.
    frame = new MainFrame();
  }

  @After
  public void tearDown() {
    // Stop comes first so that the proxy's listening socket is released before the frame goes; the
    // handler is passed a null event.
    frame.jStopServerBtn_mouseClicked(null);
    frame.dispose();
    server.stop(0);
  }

  static int freePort() throws Exception {
    // Binding port 0 and closing at once yields a port number that is free at that moment.
    try (ServerSocket s = new ServerSocket(0)) {
      return s.getLocalPort();
    }
  }

  /** File > Parameters..., fill the dialog, then Ok or Cancel. */
  void parameters(Consumer<Parameters> fill, boolean ok) {
    // The menu click runs on the test thread and blocks on the modal Parameters dialog; the
    // watcher then fills frame.parametersDlg, the dialog shown, and presses Ok or Cancel on the
    // event thread.
    Dialogs.answering("Parameters", d -> {
      fill.accept(frame.parametersDlg);
      (ok ? frame.parametersDlg.jOk : frame.parametersDlg.jCancel).doClick();
    }, () -> frame.jMenuFileParameters.doClick());
  }

  void ports(int listening, int sending) {
    parameters(p -> {
      p.jListeningPortTF.setText("" + listening);
      p.jSendingPortTF.setText("" + sending);
    }, true);
  }

  /** Clicks a toolbar button as the mouse does (Start and Stop listen to mouse clicks). */
  static void click(JButton b) {
    // Start and Stop react to mouse clicks, which doClick does not send; dispatchEvent hands one
    // click at (5,5) to the listeners before it returns.
    b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                                   5, 5, 1, false));
  }

  /** A plain client: sends a proxy request for http://127.0.0.1/x.html, reads to the end. */
  byte[] plainRequest() throws Exception {
    // The absolute URL has no port, so the proxy reaches the host on its Sending port;
    // readAllBytes returns only once the proxy closes the connection.
    try (Socket s = new Socket("127.0.0.1", listen)) {
      s.getOutputStream().write(("GET http://127.0.0.1/x.html HTTP/1.1\r\nHost: 127.0.0.1\r\n"
                                 + "Proxy-Connection: Keep-Alive\r\n\r\n").getBytes("ISO-8859-1"));
      return s.getInputStream().readAllBytes();
    }
  }

  void waitRows(int rows) throws Exception {
    // Polls up to 200 times 25 ms, about 5 s, because rows are added by the proxy thread; the
    // final assert needs exactly rows, so an extra row fails it too.
    for (int i = 0; i < 200 && frame.jRequestTableData.getRowCount() < rows; i++) {
      Thread.sleep(25);
    }
    assertEquals(rows, frame.jRequestTableData.getRowCount());
  }

  /** Web server on the Sending port, proxy started, one exchange captured and selected. */
  void captureAndSelect() throws Exception {
    ports(listen, server.getAddress().getPort());
    click(frame.jStartServerBtn);
    plainRequest();
    waitRows(1);
    // Selecting on the event thread and waiting lets the selection listener fill the request and
    // response panes before the checks run.
    SwingUtilities.invokeAndWait(() -> frame.jRequestTable.setRowSelectionInterval(0, 0));
  }

  // Job 2
  @Test(timeout = 30000)
  public void startListensOnTheListeningPortAndStopEndsIt() throws Exception {
    ports(listen, server.getAddress().getPort());
    click(frame.jStartServerBtn);
    // Start disables itself and enables Stop; the connect that follows shows the port is open.
    assertFalse(frame.jStartServerBtn.isEnabled());
    assertTrue(frame.jStopServerBtn.isEnabled());
    new Socket("127.0.0.1", listen).close();
    click(frame.jStopServerBtn);
    assertTrue(frame.jStartServerBtn.isEnabled());
    assertFalse(frame.jStopServerBtn.isEnabled());
    // The socket closes for good once the close wakes the proxy thread from its accept
    for (int i = 0; ; i++) {
      // Up to 41 tries, 25 ms apart and so about one second, until a connect is refused.
      try {
        new Socket("127.0.0.1", listen).close();
      }
      catch (ConnectException expected) {
        break;
      }
      if (i == 40) {
        throw new AssertionError("still listening");
      }
      Thread.sleep(25);
    }
  }

  // Job 3
  @Test(timeout = 30000)
  public void captureForwardsTheResponseAndAddsARow() throws Exception {
    ports(listen, server.getAddress().getPort());
    click(frame.jStartServerBtn);
    // The Host header names the port too: the host alone is reached, on the Sending port
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/x.html";
    // With a real client going through the proxy, the row's URL column holds the full URL, port
    // included, as the client wrote it in the request line.
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(
      new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", listen)));
    assertEquals(200, c.getResponseCode());
    try (InputStream in = c.getInputStream()) {
      assertArrayEquals(BODY, in.readAllBytes());
    }
    waitRows(1);
    assertEquals(url, frame.jRequestTableData.getValueAt(0, 0));
    // The second column must parse as a long; its value is not checked.
    Long.parseLong( (String) frame.jRequestTableData.getValueAt(0, 1));
    assertEquals("GET", frame.jRequestTableData.getValueAt(0, 2));
    assertEquals("200", frame.jRequestTableData.getValueAt(0, 3));
    assertEquals("text/html", frame.jRequestTableData.getValueAt(0, 4));
    assertTrue(frame.jClearBtn.isEnabled());
  }

  // Job 3: a request body reaches the web server byte for byte
  @Test(timeout = 30000)
  public void postBodyOfEveryByteValueArrivesUnchanged() throws Exception {
    // /echo sends the request body back, so the proxy must carry all 256 byte values in both
    // directions.
    server.createContext("/echo", ex -> {
      byte[] got = ex.getRequestBody().readAllBytes();
      ex.sendResponseHeaders(200, got.length);
      ex.getResponseBody().write(got);
      ex.close();
    });
    ByteArrayOutputStream request = new ByteArrayOutputStream();
    // HTTP/1.0 with Content-Length and Connection: close, so the end of the body is known and the
    // stream ends after the reply.
    request.write(("POST http://127.0.0.1/echo HTTP/1.0\r\nHost: 127.0.0.1\r\n"
                   + "Content-Length: 256\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
    byte[] body = new byte[256];
    for (int i = 0; i < body.length; i++) {
      body[i] = (byte) i;
    }
    request.write(body);
    ports(listen, server.getAddress().getPort());
    click(frame.jStartServerBtn);
    try (Socket s = new Socket("127.0.0.1", listen)) {
      s.getOutputStream().write(request.toByteArray());
      byte[] got = s.getInputStream().readAllBytes();
      // The reply holds the headers and then the echoed body, so its last 256 bytes must equal the
      // body.
      assertArrayEquals(body, Arrays.copyOfRange(got, got.length - 256, got.length));
    }
  }

  // Job 3: a POST whose browser ends the stream after the header is sent on; the proxy goes on
  @Test(timeout = 30000)
  public void postEndedAfterTheHeaderIsSentOnAndTheProxyGoesOn() throws Exception {
    ports(listen, server.getAddress().getPort());
    click(frame.jStartServerBtn);
    try (Socket s = new Socket("127.0.0.1", listen)) {
      // A POST with no Content-Length; shutdownOutput ends the stream right after the header.
      s.getOutputStream().write(("POST http://127.0.0.1/x.html HTTP/1.0\r\nHost: 127.0.0.1\r\n\r\n")
                                .getBytes("ISO-8859-1"));
      s.shutdownOutput();
      // The proxy still forwards the request and relays the /x.html body, which ends in "</p>".
      assertTrue(new String(s.getInputStream().readAllBytes(), "ISO-8859-1").endsWith("</p>"));
    }
    // A second request that is still captured shows the proxy keeps accepting; both exchanges make
    // rows.
    plainRequest();
    waitRows(2);
  }

  // Jobs 4 and 5
  @Test(timeout = 30000)
  public void selectingARowShowsTheExchangeAndClearEmptiesTheTable() throws Exception {
    // Show Body is disabled before any row is selected.
    assertFalse(frame.jShowBodyBtn.isEnabled());
    captureAndSelect();
    assertTrue(frame.jHTTPrequest.getText().startsWith("GET http://127.0.0.1/x.html HTTP/1.1"));
    // The forwarded request, as shown, carries Connection: Close, although the client sent
    // Proxy-Connection: Keep-Alive.
    assertTrue(frame.jHTTPrequest.getText().contains("Connection: Close"));
    assertTrue(frame.jHTTPresponse.getText().startsWith("HTTP/1.1 200"));
    assertTrue(frame.jResendBtn.isEnabled());
    assertTrue(frame.jShowBodyBtn.isEnabled());
    assertTrue(frame.jSaveBodyBtn.isEnabled());
    // Clear on the event thread empties the table and both panes and disables Clear and the three
    // buttons tied to a selected row.
    SwingUtilities.invokeAndWait(() -> frame.jClearBtn.doClick());
    assertEquals(0, frame.jRequestTableData.getRowCount());
    assertEquals("", frame.jHTTPrequest.getText());
    assertEquals("", frame.jHTTPresponse.getText());
    assertFalse(frame.jClearBtn.isEnabled());
    assertFalse(frame.jResendBtn.isEnabled());
    assertFalse(frame.jShowBodyBtn.isEnabled());
    assertFalse(frame.jSaveBodyBtn.isEnabled());
  }

  // Job 6
  @Test(timeout = 30000)
  public void showBodyWritesTheTempFileAndShowsTheBody() throws Exception {
    captureAndSelect();
    // Show Body writes displayedRes.html in the temp directory; deleting the file first means the
    // byte compare shows this click wrote it.
    File shown = new File(System.getProperty("java.io.tmpdir"), "displayedRes.html");
    shown.delete();
    String[] text = new String[1];
    // The body dialog's text area is read while the dialog shows; one dialog is expected, and its
    // text is BODY read as one char per byte.
    List<String> seen = Dialogs.answering("Response Body",
      d -> text[0] = Dialogs.find(d, JTextArea.class).getText(),
      () -> frame.jShowBodyBtn.doClick());
    assertEquals(1, seen.size());
    assertEquals(new String(BODY, "ISO-8859-1"), text[0]);
    assertArrayEquals(BODY, Files.readAllBytes(shown.toPath()));
    shown.delete();
  }

  // Job 7
  @Test(timeout = 30000)
  public void saveBodyWritesExactlyTheBodyToTheChosenFile() throws Exception {
    captureAndSelect();
    File target = new File(tmp.getRoot(), "body.html");
    // The Save dialog holds a JFileChooser; setting the target file and approving answers it as a
    // user would.
    Dialogs.answering("Save", d -> {
      JFileChooser chooser = Dialogs.find(d, JFileChooser.class);
      chooser.setSelectedFile(target);
      chooser.approveSelection();
    }, () -> frame.jSaveBodyBtn.doClick());
    assertArrayEquals(BODY, Files.readAllBytes(target.toPath()));
  }

  /** Runs job (which may throw) and waits until count "Exception" dialogs have been answered. */
  static List<String> exceptions(int count, Consumer<JDialog> answer, Callable<?> job) {
    // The latch counts answered Exception dialogs. Such a dialog may appear after job's last call
    // returns, so the job waits up to 10 s on the latch before the watcher stops; a checked
    // exception from job is rethrown unchecked.
    CountDownLatch shown = new CountDownLatch(count);
    return Dialogs.answering("Exception", d -> {
      answer.accept(d);
      shown.countDown();
    }, () -> {
      try {
        job.call();
        shown.await(10, TimeUnit.SECONDS);
      }
      catch (Exception ex) {
        throw new RuntimeException(ex);
      }
    });
  }

  // Job 8
  @Test(timeout = 30000)
  public void unreachableServerRaisesTheExceptionDialogOnlyWhenNotifyIsOn() throws Exception {
    // The Sending port is one just freed, with nothing listening on it, so the connection to the
    // web server is refused.
    ports(listen, freePort());
    click(frame.jStartServerBtn);
    List<Boolean> modal = new Vector<>();
    List<String> seen = exceptions(1, d -> modal.add(d.isModal()), () -> {
      // With Notify off, the refused exchange raises no dialog; the 500 ms wait lets one show if
      // it were raised, and it would then be counted and make seen too long.
      plainRequest(); // Notify off
      Thread.sleep(500);
      parameters(p -> p.jNotifyCB.doClick(), true);
      return plainRequest();
    });
    seen.addAll(exceptions(1, d -> modal.add(d.isModal()), () -> {
      // The second exchange has Modeless chosen, so its dialog is not modal and modal ends as
      // [true, false].
      parameters(p -> p.jModelessRB.doClick(), true);
      return plainRequest();
    }));
    assertEquals(2, seen.size());
    assertTrue(seen.get(0), seen.get(0).startsWith("An exception occured : Connection refused"));
    assertEquals(List.of(true, false), modal);
    // Failed exchanges add no rows.
    assertEquals(0, frame.jRequestTableData.getRowCount());
  }

  // Job 9
  @Test(timeout = 30000)
  public void parametersOkAppliesCancelRestoresAndABadPortIsReset() throws Exception {
    // A loopback socket with backlog 5 that never accepts: connects succeed but nothing answers,
    // so only the proxy's timeout can end the exchange.
    try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
      parameters(p -> {
        p.jListeningPortTF.setText("" + listen);
        p.jSendingPortTF.setText("" + silent.getLocalPort());
        p.jTimeoutTF.setText("300");
        p.jNotifyCB.doClick();
      }, true);
      // Ok hands the listening port to the Resend dialog's clientPort.
      assertEquals(listen, frame.resendRequestDlg.clientPort);
      // Cancel after edits puts the fields back to the applied values and leaves clientPort as it
      // was.
      parameters(p -> {
        p.jListeningPortTF.setText("1");
        p.jTimeoutTF.setText("20000");
      }, false);
      assertEquals("" + listen, frame.parametersDlg.jListeningPortTF.getText());
      assertEquals("300", frame.parametersDlg.jTimeoutTF.getText());
      assertEquals(listen, frame.resendRequestDlg.clientPort);
      // Applying parameters writes no configurations.ini in the working directory.
      assertFalse(new File("configurations.ini").exists());

      // The proxy took the listening port, and the sending port and timeout: the silent server
      // never answers, so the exchange times out soon.
      click(frame.jStartServerBtn);
      // The request must end in a "timed out" report within 5 s, which shows the 300 timeout and
      // the silent port were both applied.
      long start = System.currentTimeMillis();
      List<String> seen = exceptions(1, d -> { }, () -> plainRequest());
      assertTrue(System.currentTimeMillis() - start < 5000);
      assertEquals(1, seen.size());
      assertTrue(seen.get(0), seen.get(0).contains("timed out"));
    }

    JTextField port = frame.parametersDlg.jListeningPortTF;
    // abc is not a port number: leaving the field raises one Exception dialog and the field is
    // reset to 81.
    port.setText("abc");
    // Leaving the field: its focus listeners get focusLost, as when focus moves on
    List<String> seen = Dialogs.closing("Exception", () -> {
      for (FocusListener l : port.getFocusListeners()) {
        l.focusLost(new FocusEvent(port, FocusEvent.FOCUS_LOST));
      }
    });
    assertEquals(1, seen.size());
    assertEquals("81", port.getText());
  }

  // Job 10
  @Test(timeout = 30000)
  public void filtersAreDisabledInTrialAndHandleNewRequestKeepsOnlyMatches() throws Exception {
    // While the Filters dialog opened by its button shows, its three filter boxes are all
    // disabled, and the frame holds no filters afterwards.
    Filters f = frame.filtersDlg;
    boolean[] enabled = new boolean[1];
    List<String> seen = Dialogs.answering("Filters", d -> enabled[0] = f.jContentTypeCB.isEnabled()
      || f.jMethodCB.isEnabled() || f.jStatusCB.isEnabled(), () -> frame.jFilterBtn.doClick());
    assertEquals(1, seen.size());
    assertFalse(enabled[0]);
    assertNull(frame.contentTypeFilter);
    assertNull(frame.methodFilter);
    assertNull(frame.statusFilter);

    // Behind the flag: text only, GET only, 2xx only
    f.jContentTypeCB.setSelected(true);
    f.jMethodCB.setSelected(true);
    f.jStatusCB.setSelected(true);
    for (JCheckBox cb : new JCheckBox[] {f.jApplicationCB, f.jAudioCB,
         f.jImageCB, f.jMultipartCB, f.jVideoCB, f.jOtherCB, f.jPostCB, f.jPutCB, f.jHeadCB,
         f.jDeleteCB, f.jConnectCB, f.jOptionCB, f.jTraceCB, f.jInformationalCB,
         f.jRedirectionCB, f.jClientErrorCB, f.jServerErrorCB}) {
      cb.setSelected(false);
    }
    // The getters build filters from the boxes, and these are installed straight on the frame.
    frame.contentTypeFilter = f.getContentTypeFilter();
    frame.methodFilter = f.getMethodFilter();
    frame.statusFilter = f.getStatusFilter();
    // handleNewRequest runs on this thread, so the row count can be checked at once; the charset
    // parameter does not stop text/html from matching.
    exchange("GET", "200 OK", "text/html; charset=utf-8");
    assertEquals(1, frame.jRequestTableData.getRowCount());
    // Each of these fails one filter: the image type, the POST method and the 404 status.
    exchange("GET", "200 OK", "image/png");
    exchange("POST", "200 OK", "text/html");
    exchange("GET", "404 Not Found", "text/html");
    assertEquals(1, frame.jRequestTableData.getRowCount());
    // text/plain, GET and 204 pass all three filters, adding the second row.
    exchange("GET", "204 No Content", "text/plain");
    assertEquals(2, frame.jRequestTableData.getRowCount());
    assertEquals("204", frame.jRequestTableData.getValueAt(1, 3));
  }

  void exchange(String method, String status, String type) throws Exception {
    // The 3 and the trailing null are passed as they stand; the request and response are built as
    // raw ISO-8859-1 bytes.
    frame.handleNewRequest(3, (method + " http://127.0.0.1/ HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n")
      .getBytes("ISO-8859-1"), ("HTTP/1.1 " + status + "\r\nContent-Type: " + type
      + "\r\n\r\nbody").getBytes("ISO-8859-1"), null);
  }

  // Job 11
  @Test(timeout = 30000)
  public void loggingAppendsRequestAndResponseWithBodyOnlyWhenTicked() throws Exception {
    // Both logs go into the test's folder, and Ok applies the boxes and paths.
    File req = new File(tmp.getRoot(), "request.txt");
    File res = new File(tmp.getRoot(), "response.txt");
    parameters(p -> {
      p.jLogRequestCB.setSelected(true);
      p.jLogResponseCB.setSelected(true);
      p.jLogResBodyCB.setSelected(true);
      p.jRequestFileTF.setText(req.getPath());
      p.jResponseFileTF.setText(res.getPath());
    }, true);
    // With Log Response Body ticked, the body follows the response header after a blank line.
    frame.logRequestResponse("GET /a HTTP/1.1", "HTTP/1.1 200 OK", "FIRST-BODY");
    // The box is read at each call, so unticking it without Ok keeps SECOND-BODY out of the log.
    frame.parametersDlg.jLogResBodyCB.setSelected(false);
    frame.logRequestResponse("GET /b HTTP/1.1", "HTTP/1.1 404 Not Found", "SECOND-BODY");
    String requests = new String(Files.readAllBytes(req.toPath()));
    String responses = new String(Files.readAllBytes(res.toPath()));
    assertTrue(requests.contains("GET /a HTTP/1.1") && requests.contains("GET /b HTTP/1.1"));
    assertTrue(responses.contains("HTTP/1.1 200 OK\r\n\r\nFIRST-BODY"));
    assertTrue(responses.contains("HTTP/1.1 404 Not Found"));
    assertFalse(responses.contains("SECOND-BODY"));

    // A request log that cannot be opened is reported; the responses are still logged
    List<String> seen = Dialogs.closing("File Exception", () -> parameters(
      p -> p.jRequestFileTF.setText(tmp.getRoot().getPath()), true));
    assertEquals(1, seen.size());
    frame.logRequestResponse("GET /c HTTP/1.1", "HTTP/1.1 201 Created", "");
    assertTrue(new String(Files.readAllBytes(res.toPath())).contains("HTTP/1.1 201 Created"));
  }

  // Job 12
  @Test(timeout = 30000)
  public void settingsAreKeptInTheConfigurationFile() throws Exception {
    File ini = new File(tmp.getRoot(), "configurations.ini");
    JProperties[] props = new JProperties[1];
    // No file exists at the first start, so loading it shows one File Exception.
    List<String> seen = Dialogs.closing("File Exception", () -> props[0] = new JProperties(
      ini.getPath(), new Container[] {frame.parametersDlg, frame.filtersDlg}));
    assertEquals(1, seen.size()); // not found at the first start
    frame.parametersDlg.jSendingPortTF.setText("8080");
    frame.parametersDlg.jNotifyCB.setSelected(true);
    frame.filtersDlg.jTextCB.setSelected(false);
    // The second argument matches each container's place in the array given to the constructor: 0
    // for Parameters, 1 for Filters.
    props[0].saveProperties(frame.parametersDlg, 0);
    props[0].saveProperties(frame.filtersDlg, 1);

    // A second frame loads the file into its own dialogs without any dialog, restoring the three
    // changed values.
    MainFrame next = new MainFrame();
    try {
      seen = Dialogs.closing("File Exception", () -> new JProperties(ini.getPath(),
        new Container[] {next.parametersDlg, next.filtersDlg}));
      assertEquals(0, seen.size());
      assertEquals("8080", next.parametersDlg.jSendingPortTF.getText());
      assertTrue(next.parametersDlg.jNotifyCB.isSelected());
      assertFalse(next.filtersDlg.jTextCB.isSelected());
    }
    finally {
      // Disposed in finally so that a failed assert does not leave the second window open.
      next.dispose();
    }
  }

  // Job 13
  @Test(timeout = 30000)
  public void helpAboutOpensTheAboutBox() {
    // Help > About opens exactly one dialog titled About.
    List<String> seen = Dialogs.closing("About", () -> frame.jMenuHelpAbout.doClick());
    assertEquals(1, seen.size());
  }
}
