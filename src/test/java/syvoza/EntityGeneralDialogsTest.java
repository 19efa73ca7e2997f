/*
 * Drives the Content-Type, Content-Encoding, Content-Range, Allow, Cache-Control, Connection,
 * Expect and Transfer-Encoding dialogs by setting fields and calling their key and focus listeners
 * directly, as typing and tabbing away would. Most tests seed a dialog with
 * initDlgWithCurrentField, check what it shows and check that Cancel leaves getUpdatedField null.
 * They then make valid and invalid entries, collecting the "Input Validation Error" messages, and
 * check both the value built on Ok and that the shared owner's httpParser accepts it for its
 * header. The last three tests cover Content-Type's Clear and Select, Allow's combo against a
 * typed extension method, and negative Content-Range numbers.
 */
package syvoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 25-32: the Content-Type, Content-Encoding, Content-Range, Allow, Cache-Control,
 * Connection, Expect and Transfer-Encoding dialogs, built as ResendRequest's Modify handlers
 * build them, seeded, edited and read back with getUpdatedField; then the slips of issue 6.
 */
public class EntityGeneralDialogsTest {

  /**
   * Title of the validation dialogs raised by the field handlers and by Ok.
   */
  static final String ERR = "Input Validation Error";
  /**
   * One owner serves all the tests; it is built once, with no request loaded, and its httpParser
   * checks each built value.
   */
  static ResendRequest owner;

  @BeforeClass
  public static void buildOwner() {
    owner = new ResendRequest(null, "Resend Request", true);
  }

  /** Types text into tf as a user does: its key listeners hear a key release. */
  static void type(JTextField tf, String text) {
    tf.setText(text);
    // Listeners are called directly on the calling thread rather than through the event queue; the
    // key char is the last typed character, or a space for empty text.
    for (KeyListener l : tf.getKeyListeners()) {
      l.keyReleased(new KeyEvent(tf, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED,
                                 text.isEmpty() ? ' ' : text.charAt(text.length() - 1)));
    }
  }

  /**
   * Focuses tf, types text and leaves it, as its focus listeners hear; closes the error dialogs
   * that shows and returns their messages.
   */
  static List<String> enter(JTextField tf, String text) {
    // The job runs on the test thread, not through onEdt, so an error dialog raised by a listener
    // blocks it until the watcher closes that dialog; the returned list is empty when the entry is
    // accepted.
    return Dialogs.closing(ERR, () -> {
      for (FocusListener l : tf.getFocusListeners()) {
        // Focus gained, typing and focus lost are sent in that order, as a user tabbing in and out
        // would send them, so handlers that check on focus loss see the typed text.
        l.focusGained(new FocusEvent(tf, FocusEvent.FOCUS_GAINED));
      }
      type(tf, text);
      for (FocusListener l : tf.getFocusListeners()) {
        l.focusLost(new FocusEvent(tf, FocusEvent.FOCUS_LOST));
      }
    });
  }

  static void assertAccepted(String name, String value) {
    // The header name and value go into the failure message so that a refused value is shown.
    assertTrue(name + ": " + value, owner.httpParser.matchFieldValue(name, value));
  }

  @Test(timeout = 30000)
  public void contentTypeChoosesTypeAndParameter() throws Exception {
    ContentType d = new ContentType(owner, "Content-Type Setting", true);
    // The seed is split into the type and subtype, shown in the chosen field, and one parameter in
    // the list.
    d.initDlgWithCurrentField("text/html;charset=utf-8");
    assertEquals("text/html", d.jChosenTypeTF.getText());
    assertEquals(Collections.singletonList("charset=utf-8"), Collections.list(d.chosenParamLM.elements()));
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());

    // Clear empties the parameter list; a new type is then picked through the type combo, the
    // subtype list and Select.
    d.jClearBtn.doClick();
    assertEquals(0, d.chosenParamLM.size());
    d.jTypeCB.setSelectedItem("image");
    d.jSubtypeL.setSelectedValue("png", false);
    d.jSelectBtn.doClick();
    assertEquals("image/png", d.jChosenTypeTF.getText());
    // A token name and a quoted value with a space draw no message, and Add puts them in the list.
    assertEquals(Collections.emptyList(), enter(d.jNameTF, "q"));
    assertEquals(Collections.emptyList(), enter(d.jValueTF, "\"a b\""));
    d.jAddParamBtn.doClick();
    // The same value unquoted is neither a token nor a quoted string: it is refused, the field is
    // emptied and Add is disabled, so the result keeps only q.
    assertEquals(Arrays.asList("The parameter's value must be a token or a quoted string."),
                 enter(d.jValueTF, "a b"));
    assertEquals("", d.jValueTF.getText());
    assertFalse(d.jAddParamBtn.isEnabled());
    d.jOkBtn.doClick();
    String value = d.getUpdatedField();
    // Parameters follow the type after a semicolon, with no spaces.
    assertEquals("image/png;q=\"a b\"", value);
    assertAccepted("Content-Type", value);
  }

  @Test(timeout = 30000)
  public void contentEncodingOrdersCodings() throws Exception {
    ContentEncoding d = new ContentEncoding(owner, "C.-E. Setting", true);
    d.initDlgWithCurrentField("gzip");
    // Each coding has an order field; the seeded gzip gets 1.
    assertEquals("1", d.jGzipTF.getText());
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());

    // Giving deflate 1 pushes gzip to 2, so no two codings share an order.
    assertEquals(Collections.emptyList(), enter(d.jDeflateTF, "1"));
    assertEquals("2", d.jGzipTF.getText());
    // Orders run from 1 to 3; 9 is refused and the field emptied.
    assertEquals(Arrays.asList("The number must be between 1 and 3"), enter(d.jCompressTF, "9"));
    assertEquals("", d.jCompressTF.getText());
    d.jOkBtn.doClick();
    String value = d.getUpdatedField();
    // Codings are listed by order, deflate (1) before gzip (2); compress, with no order, is left
    // out.
    assertEquals("deflate, gzip", value);
    assertAccepted("Content-Encoding", value);
  }

  @Test(timeout = 30000)
  public void contentRangeBuildsRange() throws Exception {
    ContentRange d = new ContentRange(owner, "Content-Range Setting", true);
    // The seed has * for the range, so the range box is ticked and the byte fields are disabled;
    // clicking the box enables them.
    d.initDlgWithCurrentField("bytes */1234");
    assertTrue(d.jByteRangeCB.isSelected());
    assertFalse(d.jFirstByteTF.isEnabled());
    assertEquals("1234", d.jInstanceLengthTF.getText());
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());

    d.jByteRangeCB.doClick();
    assertTrue(d.jFirstByteTF.isEnabled());
    enter(d.jFirstByteTF, "0");
    // Ok with a first byte but no last byte is refused with a message ending in a newline, and no
    // result is set.
    assertEquals(Arrays.asList("You must specify the range's last byte.\n"),
                 Dialogs.closing(ERR, () -> d.jOkBtn.doClick()));
    assertNull(d.getUpdatedField());
    enter(d.jLastByteTF, "499");
    d.jInstanceLengthCB.doClick();
    d.jOkBtn.doClick();
    String value = d.getUpdatedField();
    assertEquals("bytes 0-499/*", value);
    assertAccepted("Content-Range", value);
  }

  @Test(timeout = 30000)
  public void allowAddsAndRemovesMethods() throws Exception {
    Allow d = new Allow(owner, "Allow Setting", true);
    d.initDlgWithCurrentField("GET, POST");
    // The seed becomes the two methods, in list order.
    assertEquals(Arrays.asList("GET", "POST"), Collections.list(d.chosenMethodLM.elements()));
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());

    // PUT from the combo is appended, then GET, row 0, is removed.
    d.jAllowCoB.setSelectedItem("PUT");
    d.jAddBtn.doClick();
    d.jChosenMethodL.setSelectedIndex(0);
    d.jRemBtn.doClick();
    // A method name with a space is not a token, so it is refused and Add stays disabled until
    // "PATCH" is entered.
    assertEquals(Arrays.asList("The extension method's name must be a token."),
                 enter(d.jExtMethodTF, "GE T"));
    assertFalse(d.jAddBtn.isEnabled());
    enter(d.jExtMethodTF, "PATCH");
    d.jAddBtn.doClick();
    d.jOkBtn.doClick();
    String value = d.getUpdatedField();
    // Methods keep list order: the remaining POST, then PUT and PATCH as they were added.
    assertEquals("POST, PUT, PATCH", value);
    assertAccepted("Allow", value);
  }

  @Test(timeout = 30000)
  public void cacheControlSetsDirectives() throws Exception {
    Cache d = new Cache(owner, "Cache-Control Setting", true);
    d.initDlgWithCurrentField("no-cache, max-age=60");
    assertTrue(d.jNoCacheCB.isSelected());
    assertEquals("60", d.jMaxAgeTF.getText());
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());

    // A refused -1 puts back the earlier 60 rather than emptying the field, unlike the order
    // fields of Content-Encoding.
    assertEquals(Arrays.asList("The max-age value must be a positive integer."),
                 enter(d.jMaxAgeTF, "-1"));
    assertEquals("60", d.jMaxAgeTF.getText());
    d.jNoCacheCB.doClick();
    // Ticking min-fresh without a value makes Ok fail with its own message; the value is entered
    // afterwards.
    d.jMinFreshCB.doClick();
    assertEquals(Arrays.asList("You must specify a minimum freshness lifetime."),
                 Dialogs.closing(ERR, () -> d.jOkBtn.doClick()));
    enter(d.jMinFreshTF, "30");
    d.jMaxStaleCB.doClick();
    d.jOkBtn.doClick();
    String value = d.getUpdatedField();
    // The directives come out in the dialog's order, not the order of the clicks: max-stale was
    // ticked after min-fresh yet comes before it, and the unticked no-cache is gone.
    assertEquals("max-age=60, max-stale, min-fresh=30", value);
    assertAccepted("Cache-Control", value);
  }

  @Test(timeout = 30000)
  public void connectionAddsAndRemovesTokens() throws Exception {
    Connection d = new Connection(owner, "Connection Setting", true);
    d.initDlgWithCurrentField("close");
    assertEquals(Collections.singletonList("close"), Collections.list(d.connectionLM.elements()));
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());

    // A space makes the input not a token, so it is refused and Add stays disabled.
    assertEquals(Arrays.asList("The connection token must be a token."),
                 enter(d.jConnectionTF, "keep alive"));
    assertFalse(d.jAddBtn.isEnabled());
    enter(d.jConnectionTF, "keep-alive");
    d.jAddBtn.doClick();
    // Removing row 0, the seeded close, leaves only keep-alive.
    d.jConnectionL.setSelectedIndex(0);
    d.jRemBtn.doClick();
    d.jOkBtn.doClick();
    String value = d.getUpdatedField();
    assertEquals("keep-alive", value);
    assertAccepted("Connection", value);
  }

  @Test(timeout = 30000)
  public void expectAddsExtensionWithParameter() throws Exception {
    Expect d = new Expect(owner, "Expect Setting", true);
    d.initDlgWithCurrentField("100-continue");
    assertTrue(d.j100ContinueCB.isSelected());
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());

    // Unticking 100-continue takes it out of the list.
    d.j100ContinueCB.doClick();
    assertEquals(0, d.expectLM.size());
    assertEquals(Arrays.asList("The expectation extension's name must be a token."),
                 enter(d.jNameTF, "a b"));
    assertFalse(d.jAddBtn.isEnabled());
    enter(d.jNameTF, "foo");
    // The extension's value is quoted because it holds a space; Add enters foo with that value as
    // a row.
    enter(d.jValueTF, "\"x y\"");
    d.jAddBtn.doClick();
    // A parameter is attached to the selected row, here foo, which then reads foo="x y";p=1.
    d.jExpectL.setSelectedIndex(0);
    enter(d.jParamNameTF, "p");
    enter(d.jParamValueTF, "1");
    d.jAddParamBtn.doClick();
    // Ticking 100-continue again appends it after foo.
    d.j100ContinueCB.doClick();
    d.jOkBtn.doClick();
    String value = d.getUpdatedField();
    assertEquals("foo=\"x y\";p=1, 100-continue", value);
    assertAccepted("Expect", value);
  }

  @Test(timeout = 30000)
  public void transferEncodingOrdersCodings() throws Exception {
    TransferEncoding d = new TransferEncoding(owner, "T.-E. Setting", true);
    d.initDlgWithCurrentField("chunked");
    assertEquals("1", d.jChunkedTF.getText());
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());

    // A value that is not a number is refused with this message, worded as the dialog has it.
    assertEquals(Arrays.asList("Must be a positif integer "), enter(d.jDeflateTF, "x"));
    // gzip 1 and compress 3 move the seeded chunked from 1 to 2, and the result follows these
    // orders: gzip, chunked, compress.
    enter(d.jGzipTF, "1");
    enter(d.jCompressTF, "3");
    assertEquals("2", d.jChunkedTF.getText());
    d.jOkBtn.doClick();
    String value = d.getUpdatedField();
    assertEquals("gzip, chunked, compress", value);
    assertAccepted("Transfer-Encoding", value);
  }

  /** Slips: Clear must put the subtype back, and leave Select off while none is selected. */
  @Test(timeout = 30000)
  public void contentTypeClearOffersSubtypeAndNoSelect() throws Exception {
    ContentType d = new ContentType(owner, "Content-Type Setting", true);
    // After Select and then Clear with text/html, the subtype list must hold html exactly once and
    // never the type name, and Select must be disabled while nothing is selected.
    d.jTypeCB.setSelectedItem("text");
    d.jSubtypeL.setSelectedValue("html", false);
    d.jSelectBtn.doClick();
    d.jClearBtn.doClick();
    List<?> subtypes = Collections.list(d.subtypeLM.elements());
    assertFalse(subtypes.contains("text"));
    assertEquals(1, Collections.frequency(subtypes, "html"));
    assertFalse(d.jSelectBtn.isEnabled());

    // Seeded from the Resend dialog, with no subtype selected
    d = new ContentType(owner, "Content-Type Setting", true);
    d.initDlgWithCurrentField("text/html");
    d.jClearBtn.doClick();
    // Select is off after Clear, so clicking it sets no type; choosing again and clicking Select
    // then gives text/html.
    assertFalse(d.jSelectBtn.isEnabled());
    d.jSelectBtn.doClick();
    assertEquals("", d.jChosenTypeTF.getText());
    d.jTypeCB.setSelectedItem("text");
    d.jSubtypeL.setSelectedValue("html", false);
    d.jSelectBtn.doClick();
    d.jOkBtn.doClick();
    assertEquals("text/html", d.getUpdatedField());
  }

  /** Slip: with a method chosen in the combo, typing an extension method enables Add. */
  @Test(timeout = 30000)
  public void allowAddsTypedMethodAfterComboChoice() throws Exception {
    Allow d = new Allow(owner, "Allow Setting", true);
    // Typing an extension method clears the combo's choice to the empty item and enables Add,
    // which then adds the typed X alone.
    d.jAllowCoB.setSelectedItem("GET");
    type(d.jExtMethodTF, "X");
    assertEquals("", d.jAllowCoB.getSelectedItem());
    assertTrue(d.jAddBtn.isEnabled());
    d.jAddBtn.doClick();
    d.jOkBtn.doClick();
    assertEquals("X", d.getUpdatedField());
  }

  /** Slip: negative byte positions and lengths are refused, so Ok never builds "bytes -5-3/10". */
  @Test(timeout = 30000)
  public void contentRangeRefusesNegativeNumbers() throws Exception {
    ContentRange d = new ContentRange(owner, "Content-Range Setting", true);
    // Each negative number is refused with its field's message and the field is emptied, as the
    // joined empty text shows.
    assertEquals(Arrays.asList("The first byte must be a positive integer."),
                 enter(d.jFirstByteTF, "-5"));
    assertEquals(Arrays.asList("The last byte must be a positive integer."),
                 enter(d.jLastByteTF, "-3"));
    assertEquals(Arrays.asList("The instance length must be a positive integer."),
                 enter(d.jInstanceLengthTF, "-10"));
    assertEquals("", d.jFirstByteTF.getText() + d.jLastByteTF.getText()
                 + d.jInstanceLengthTF.getText());
    // Non-negative values are kept, and Ok builds "bytes first-last/length".
    enter(d.jFirstByteTF, "0");
    enter(d.jLastByteTF, "3");
    enter(d.jInstanceLengthTF, "10");
    d.jOkBtn.doClick();
    assertEquals("bytes 0-3/10", d.getUpdatedField());
  }
}
