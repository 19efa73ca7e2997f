package syvoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 38-45: the Pragma, Range, TE, Trailer, Upgrade, User-Agent, Via and Warning dialogs, each
 * owned by a ResendRequest as its Modify button builds it, seeded, edited through its widgets and
 * handlers, then Ok (a value the parser accepts) or Cancel (null); one refused value each.
 */
public class PragmaToWarningDialogsTest {

  /**
   * Shared by every test method. Each dialog receives it as its owner, and assertOk uses its
   * httpParser. buildOwner assigns it before any test runs.
   */
  static ResendRequest owner;

  /**
   * Like Runnable, but it may throw checked exceptions, so test steps can call handlers declared
   * with throws Exception.
   */
  interface Job {
    void run() throws Exception;
  }

  @BeforeClass
  public static void buildOwner() throws Exception {
    // Built on the event thread through make, like every component in these tests.
    owner = make(ResendRequest::new);
  }

  @AfterClass
  public static void disposeOwner() throws Exception {
    // Runs once after all tests, so the owner outlives every dialog built on it.
    on(owner::dispose);
  }

  /**
   * Runs job synchronously on the event dispatch thread and waits for it to finish. A one-element
   * array carries the caught exception out, because a lambda cannot assign a local variable of the
   * enclosing method.
   */
  static void on(Job job) throws Exception {
    Exception[] thrown = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        job.run();
      }
      catch (Exception ex) {
        // Stored rather than thrown, since the Runnable given to invokeAndWait cannot throw
        // checked exceptions. Anything that is not an Exception escapes this catch and reaches
        // invokeAndWait, which reports it as an InvocationTargetException.
        thrown[0] = ex;
      }
    });
    // Rethrown on the calling thread, so the assertion failure or handler exception fails the test
    // itself.
    if (thrown[0] != null) {
      throw thrown[0];
    }
  }

  /**
   * Calls maker on the event thread and hands its result back to the test thread. The unchecked
   * cast holds because made[0] is only ever assigned maker's result.
   */
  static <T> T make(Callable<T> maker) throws Exception {
    Object[] made = new Object[1];
    on(() -> made[0] = maker.call());
    @SuppressWarnings("unchecked")
    T t = (T) made[0];
    return t;
  }

  /** Messages of the "Input Validation Error" dialogs that job shows. */
  static List<String> errors(Job job) {
    // The checked exception from on is wrapped in a RuntimeException so that this lambda needs no
    // throws clause. A failure inside the job therefore still ends the test.
    return Dialogs.closing("Input Validation Error", () -> {
      try {
        on(job);
      }
      catch (Exception ex) {
        throw new RuntimeException(ex);
      }
    });
  }

  /**
   * A synthetic key release. Tests set the field's text first and then pass this event to that
   * field's keyReleased handler, as if typing had just happened.
   */
  static KeyEvent key(Component c) {
    return new KeyEvent(c, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a');
  }

  /**
   * A synthetic focus loss, passed straight to a field's focusLost handler without any real focus
   * change.
   */
  static FocusEvent lost(Component c) {
    return new FocusEvent(c, FocusEvent.FOCUS_LOST);
  }

  /** Ok gave expected, a value the parser accepts for the field name. */
  static void assertOk(HeaderFieldDlgExtInterface d, String name, String expected) {
    // Checks the exact text and also that the owner's parser accepts it as a value of header name,
    // so a formatting slip and an unparseable value fail separately.
    String value = d.getUpdatedField();
    assertEquals(expected, value);
    assertTrue(name + ": " + value, owner.httpParser.matchFieldValue(name, value));
  }

  static void assertCancelGivesNull(HeaderFieldDlgExtInterface d, JButton cancel) throws Exception {
    // Clicked on the event thread. getUpdatedField is read afterwards, once invokeAndWait has
    // returned.
    on(cancel::doClick);
    assertNull(d.getUpdatedField());
  }

  /** A seeded "No-Cache" is the one unticking no-cache removes. */
  @Test(timeout = 60000)
  public void pragmaDialog() throws Exception {
    Pragma d = make(() -> new Pragma(owner, "Pragma Setting", true));
    on(() -> d.initDlgWithCurrentField("No-Cache, a=b"));
    assertTrue(d.jNoCacheCB.isSelected());
    assertEquals(2, d.pragmaLM.size());
    on(() -> {
      // Unticking no-cache removes the seeded No-Cache entry and leaves a=b. Then x with the
      // quoted value "y z" is added, spaces allowed inside the quotes, so Ok writes a=b, x="y z".
      d.jNoCacheCB.doClick();
      d.jNameTF.setText("x");
      d.jNameTF_keyReleased(key(d.jNameTF));
      d.jNameTF_focusLost(lost(d.jNameTF));
      d.jValueTF.setText("\"y z\"");
      d.jValueTF_focusLost(lost(d.jValueTF));
      d.jAddBtn.doClick();
      d.jOkBtn.doClick();
    });
    assertOk(d, "Pragma", "a=b, x=\"y z\"");

    Pragma c = make(() -> new Pragma(owner, "Pragma Setting", true));
    // A name containing a space is not a token, so exactly one message is shown. The name field is
    // then emptied and Add stays disabled.
    assertEquals(Arrays.asList("The pragma extension's name must be a token."), errors(() -> {
      c.initDlgWithCurrentField("a=b");
      c.jNameTF.setText("a b");
      c.jNameTF_keyReleased(key(c.jNameTF));
      c.jNameTF_focusLost(lost(c.jNameTF));
    }));
    assertEquals("", c.jNameTF.getText());
    assertFalse(c.jAddBtn.isEnabled());
    // Cancel must give null even though c was seeded.
    assertCancelGivesNull(c, c.jCancelBtn);
  }

  /** The refused value: a negative last byte, which would write bytes=0--5. */
  @Test(timeout = 60000)
  public void rangeDialog() throws Exception {
    Range d = make(() -> new Range(owner, "Range Setting", true));
    on(() -> {
      // The seed makes bytes=0-99 entry 0. Then 100 and 199 add entry 1, and an empty first byte
      // with last byte 500 adds the suffix range -500 as entry 2. Removing index 0 drops the
      // seeded range, so Ok writes bytes=100-199, -500.
      d.initDlgWithCurrentField("bytes=0-99");
      d.jFirstByteTF.setText("100");
      d.jFirstByteTF_keyReleased(key(d.jFirstByteTF));
      d.jFirstByteTF_focusLost(lost(d.jFirstByteTF));
      d.jLastByteTF.setText("199");
      d.jLastByteTF_focusLost(lost(d.jLastByteTF));
      d.jAddBtn.doClick();
      d.jFirstByteTF.setText("");
      d.jFirstByteTF_keyReleased(key(d.jFirstByteTF));
      d.jLastByteTF.setText("500");
      d.jLastByteTF_keyReleased(key(d.jLastByteTF));
      d.jAddBtn.doClick();
      d.jChosenRangeL.setSelectedIndex(0);
      d.jRemBtn.doClick();
      d.jOkBtn.doClick();
    });
    assertOk(d, "Range", "bytes=100-199, -500");

    Range c = make(() -> new Range(owner, "Range Setting", true));
    // Only the refused field is emptied, and Add stays disabled afterwards.
    assertEquals(Arrays.asList("The last byte must be a positive integer."), errors(() -> {
      c.initDlgWithCurrentField("bytes=0-99");
      c.jLastByteTF.setText("-5");
      c.jLastByteTF_keyReleased(key(c.jLastByteTF));
      c.jLastByteTF_focusLost(lost(c.jLastByteTF));
    }));
    assertEquals("", c.jLastByteTF.getText());
    assertFalse(c.jAddBtn.isEnabled());
    assertCancelGivesNull(c, c.jCancelBtn);
  }

  @Test(timeout = 60000)
  public void teDialog() throws Exception {
    TE d = make(() -> new TE(owner, "TE Setting", true));
    on(() -> {
      // Selecting the seeded deflate entry loads its q value 0.5 into the quality field and only
      // a=1 into the parameter list, so q is kept apart from ordinary parameters.
      d.initDlgWithCurrentField("deflate;a=1;q=0.5");
      d.jChosenCodingL.setSelectedIndex(0);
    });
    assertEquals("0.5", d.jQualityTF.getText());
    assertEquals(Arrays.asList("a=1"), Arrays.asList(d.chosenParamLM.toArray()));
    on(() -> {
      // gzip is added as entry 1 and selected. It receives parameter b=2, quality 0.8 and accept
      // parameter c, and Ok writes them in that order around q: gzip;b=2;q=0.8;c.
      d.jRegisteredCodingsCB.setSelectedItem("gzip");
      d.jAddBtn.doClick();
      d.jChosenCodingL.setSelectedIndex(1);
      d.jParamNameTF.setText("b");
      d.jParamNameTF_keyReleased(key(d.jParamNameTF));
      d.jParamNameTF_focusLost(lost(d.jParamNameTF));
      d.jParamValueTF.setText("2");
      d.jParamValueTF_keyReleased(key(d.jParamValueTF));
      d.jParamValueTF_focusLost(lost(d.jParamValueTF));
      d.jAddParamBtn.doClick();
      // Each quality edit is bracketed by focusGained and focusLost, as a user tabbing into and
      // out of the field would produce.
      d.jQualityTF_focusGained(new FocusEvent(d.jQualityTF, FocusEvent.FOCUS_GAINED));
      d.jQualityTF.setText("0.8");
      d.jQualityTF_keyReleased(key(d.jQualityTF));
      d.jQualityTF_focusLost(lost(d.jQualityTF));
      d.jAcceptParamNameTF.setText("c");
      d.jAcceptParamNameTF_keyReleased(key(d.jAcceptParamNameTF));
      d.jAcceptParamNameTF_focusLost(lost(d.jAcceptParamNameTF));
      d.jAddAcceptParamBtn.doClick();
    });
    // Refused: a quality above 1 puts back the stored one
    assertEquals(Arrays.asList("The quality parameter must be between 0 and 1."), errors(() -> {
      d.jQualityTF_focusGained(new FocusEvent(d.jQualityTF, FocusEvent.FOCUS_GAINED));
      d.jQualityTF.setText("1.5");
      d.jQualityTF_focusLost(lost(d.jQualityTF));
    }));
    // 1.5 is above 1, so the field goes back to the 0.8 accepted earlier rather than to an empty
    // value.
    assertEquals("0.8", d.jQualityTF.getText());
    on(() -> {
      // Ticking Trailers adds an entry that Ok writes first, ahead of both codings.
      d.jTrailersCB.doClick();
      d.jOkBtn.doClick();
    });
    assertOk(d, "TE", "Trailers, deflate;a=1;q=0.5, gzip;b=2;q=0.8;c");

    TE c = make(() -> new TE(owner, "TE Setting", true));
    on(() -> {
      // Ticking a box and then pressing Cancel must still give null.
      c.initDlgWithCurrentField("gzip");
      c.jTrailersCB.doClick();
    });
    assertCancelGivesNull(c, c.jCancelBtn);
  }

  /**
   * TE slips: a coding chosen while q has focus shows its own q and accept parameters; unticking
   * Trailers drops Trailers' own entries, and the coding still selected keeps its q on show.
   */
  @Test(timeout = 60000)
  public void teKeepsEachCodingsDataWithIt() throws Exception {
    TE d = make(() -> new TE(owner, "TE Setting", true));
    on(() -> {
      // Entry 2 is deflate. Focus enters the quality field while gzip is selected, but deflate is
      // chosen before focus leaves. The focusLost must therefore leave gzip's 1.0 off deflate, so
      // the field shows deflate's 0.5. Because x=1 follows q, it lands among deflate's accept
      // parameters.
      d.initDlgWithCurrentField("gzip;q=1.0, trailers, deflate;q=0.5;x=1");
      d.jChosenCodingL.setSelectedIndex(0);
      d.jQualityTF_focusGained(new FocusEvent(d.jQualityTF, FocusEvent.FOCUS_GAINED));
      d.jChosenCodingL.setSelectedIndex(2);
      d.jQualityTF_focusLost(lost(d.jQualityTF));
    });
    assertEquals("0.5", d.jQualityTF.getText());
    assertEquals(Arrays.asList("x=1"), Arrays.asList(d.chosenAcceptParamLM.toArray()));
    // This unticks the box that the seeded trailers ticked. Ok then omits trailers, and the
    // quality field keeps showing deflate's value.
    on(d.jTrailersCB::doClick);
    assertEquals("0.5", d.jQualityTF.getText());
    on(d.jOkBtn::doClick);
    assertOk(d, "TE", "gzip;q=1.0, deflate;q=0.5;x=1");
  }

  /** A seeded quality after "; " is the quality, and a parameter that merely starts with q is not. */
  @Test(timeout = 60000)
  public void teSeededQualityAfterASpace() throws Exception {
    TE d = make(() -> new TE(owner, "TE Setting", true));
    on(() -> {
      // The space after the semicolon is dropped when Ok rewrites the entry, and qs=2 is kept as
      // an ordinary parameter of gzip.
      d.initDlgWithCurrentField("deflate; q=0.5, gzip;qs=2");
      d.jOkBtn.doClick();
    });
    assertOk(d, "TE", "deflate;q=0.5, gzip;qs=2");
  }

  /** TE slips: the parameter Add buttons are off once another coding is chosen or a name refused. */
  @Test(timeout = 60000)
  public void teParamAddButtonsNotLeftOn() throws Exception {
    TE d = make(() -> new TE(owner, "TE Setting", true));
    on(() -> {
      // a=1 is added to gzip, and then deflate is chosen. Add Parameter must be disabled at that
      // point, and clicking it anyway must add nothing to deflate, which the final bare deflate
      // confirms.
      d.initDlgWithCurrentField("gzip;q=1.0, deflate");
      d.jChosenCodingL.setSelectedIndex(0);
      d.jParamNameTF.setText("a");
      d.jParamNameTF_keyReleased(key(d.jParamNameTF));
      d.jParamValueTF.setText("1");
      d.jParamValueTF_keyReleased(key(d.jParamValueTF));
      d.jAddParamBtn.doClick();
      d.jChosenCodingL.setSelectedIndex(1);
    });
    assertFalse(d.jAddParamBtn.isEnabled());
    on(d.jAddParamBtn::doClick);
    // Back on gzip, a refused accept-parameter name must leave Add Accept Parameter disabled. Its
    // click before Ok adds nothing, so gzip keeps only a=1 and q=1.0.
    assertEquals(Arrays.asList("The accept parameter's name must be a token."), errors(() -> {
      d.jChosenCodingL.setSelectedIndex(0);
      d.jAcceptParamNameTF.setText("a b");
      d.jAcceptParamNameTF_keyReleased(key(d.jAcceptParamNameTF));
      d.jAcceptParamNameTF_focusLost(lost(d.jAcceptParamNameTF));
    }));
    assertFalse(d.jAddAcceptParamBtn.isEnabled());
    on(() -> {
      d.jAddAcceptParamBtn.doClick();
      d.jOkBtn.doClick();
    });
    assertOk(d, "TE", "gzip;a=1;q=1.0, deflate");
  }

  @Test(timeout = 60000)
  public void trailerDialog() throws Exception {
    Trailer d = make(() -> new Trailer(owner, "Trailer Setting", true));
    // Seeded names move into chosenFieldLM and leave fieldLM, so a chosen name is not offered
    // twice.
    on(() -> d.initDlgWithCurrentField("Date, X-Ext"));
    assertEquals(Arrays.asList("Date", "X-Ext"), Arrays.asList(d.chosenFieldLM.toArray()));
    assertFalse(d.fieldLM.contains("Date"));
    on(() -> {
      // Expires comes from the list and X-Other from the extension field, both through the same
      // Add button. Removing Date puts it back into fieldLM, while Expires stays out of it, so Ok
      // writes X-Ext, Expires, X-Other.
      d.jFieldL.setSelectedValue("Expires", false);
      d.jAddBtn.doClick();
      d.jExtensionHeaderTF.setText("X-Other");
      d.jExtensionHeaderTF_keyReleased(key(d.jExtensionHeaderTF));
      d.jExtensionHeaderTF_focusLost(lost(d.jExtensionHeaderTF));
      d.jAddBtn.doClick();
      d.jChosenFieldL.setSelectedValue("Date", false);
      d.jRemBtn.doClick();
      d.jOkBtn.doClick();
    });
    assertTrue(d.fieldLM.contains("Date"));
    assertFalse(d.fieldLM.contains("Expires"));
    assertOk(d, "Trailer", "X-Ext, Expires, X-Other");

    Trailer c = make(() -> new Trailer(owner, "Trailer Setting", true));
    // No seed is used here. A name with a space is refused and Add stays disabled.
    assertEquals(Arrays.asList("The header extension must be a token."), errors(() -> {
      c.jExtensionHeaderTF.setText("X Bad");
      c.jExtensionHeaderTF_keyReleased(key(c.jExtensionHeaderTF));
      c.jExtensionHeaderTF_focusLost(lost(c.jExtensionHeaderTF));
    }));
    assertFalse(c.jAddBtn.isEnabled());
    assertCancelGivesNull(c, c.jCancelBtn);
  }

  @Test(timeout = 60000)
  public void upgradeDialog() throws Exception {
    Upgrade d = make(() -> new Upgrade(owner, "Upgrade Setting", true));
    on(() -> {
      // IRC with version 6.9 becomes IRC/6.9, and websocket with an empty version is written with
      // no slash. Removing index 0 drops the seeded HTTP/2.0, giving SHTTP/1.3, IRC/6.9,
      // websocket.
      d.initDlgWithCurrentField("HTTP/2.0, SHTTP/1.3");
      d.jProductTF.setText("IRC");
      d.jProductTF_keyReleased(key(d.jProductTF));
      d.jProductTF_focusLost(lost(d.jProductTF));
      d.jVersionTF.setText("6.9");
      d.jVersionTF_focusLost(lost(d.jVersionTF));
      d.jAddBtn.doClick();
      d.jProductTF.setText("websocket");
      d.jVersionTF.setText("");
      d.jAddBtn.doClick();
      d.jUpgradeL.setSelectedIndex(0);
      d.jRemBtn.doClick();
      d.jOkBtn.doClick();
    });
    assertOk(d, "Upgrade", "SHTTP/1.3, IRC/6.9, websocket");

    Upgrade c = make(() -> new Upgrade(owner, "Upgrade Setting", true));
    assertEquals(Arrays.asList("The product must be a token."), errors(() -> {
      c.jProductTF.setText("a b");
      c.jProductTF_keyReleased(key(c.jProductTF));
      c.jProductTF_focusLost(lost(c.jProductTF));
    }));
    assertFalse(c.jAddBtn.isEnabled());
    assertCancelGivesNull(c, c.jCancelBtn);
  }

  @Test(timeout = 60000)
  public void userAgentDialog() throws Exception {
    UserAgent d = make(() -> new UserAgent(owner, "User-Agent Setting", true));
    // Seeding keeps the product/version and the parenthesised comment as separate entries, with
    // the comment's inner semicolon left intact.
    on(() -> d.initDlgWithCurrentField("Mozilla/5.0 (X11; Linux)"));
    assertEquals(Arrays.asList("Mozilla/5.0", "(X11; Linux)"),
                 Arrays.asList(d.userAgentLM.toArray()));
    on(() -> {
      // Gecko/20100101 becomes entry 2 and the comment (test) entry 3. Removing index 1 drops the
      // seeded comment, and Ok joins the remaining entries with single spaces.
      d.jProductTF.setText("Gecko");
      d.jProductTF_keyReleased(key(d.jProductTF));
      d.jProductTF_focusLost(lost(d.jProductTF));
      d.jVersionTF.setText("20100101");
      d.jVersionTF_focusLost(lost(d.jVersionTF));
      d.jAddBtn.doClick();
      d.jCommentTA.setText("(test)");
      d.jCommentTA_keyReleased(key(d.jCommentTA));
      d.jCommentTA_focusLost(lost(d.jCommentTA));
      d.jAddBtn.doClick();
      d.jUserAgentL.setSelectedIndex(1);
      d.jRemBtn.doClick();
      d.jOkBtn.doClick();
    });
    assertOk(d, "User-Agent", "Mozilla/5.0 Gecko/20100101 (test)");

    UserAgent c = make(() -> new UserAgent(owner, "User-Agent Setting", true));
    assertEquals(Arrays.asList("The product must be a token."), errors(() -> {
      c.jProductTF.setText("Moz illa");
      c.jProductTF_keyReleased(key(c.jProductTF));
      c.jProductTF_focusLost(lost(c.jProductTF));
    }));
    assertFalse(c.jAddBtn.isEnabled());
    assertCancelGivesNull(c, c.jCancelBtn);
  }

  @Test(timeout = 60000)
  public void viaDialog() throws Exception {
    Via d = make(() -> new Via(owner, "Via Setting", true));
    on(() -> {
      d.initDlgWithCurrentField("1.0 fred, HTTP/1.1 p.example.com (Apache)");
      d.jProtocolTF.setText("HTTP");
      d.jProtocolTF_focusLost(lost(d.jProtocolTF));
      d.jVersionTF.setText("1.1");
      d.jVersionTF_focusLost(lost(d.jVersionTF));
      d.jHostTF.setText("127.0.0.1");
      d.jHostTF_keyReleased(key(d.jHostTF));
      d.jHostTF_focusLost(lost(d.jHostTF));
      d.jPortTF.setText("8080");
      d.jPortTF_focusLost(lost(d.jPortTF));
      d.jCommentTA.setText("cache");
      d.jCommentTA_focusLost(lost(d.jCommentTA));
      d.jAddBtn.doClick();
      d.jProtocolTF.setText("");
      d.jVersionTF.setText("2");
      d.jPseudonymeTF.setText("gw");
      d.jPseudonymeTF_keyReleased(key(d.jPseudonymeTF));
      d.jCommentTA.setText("");
      d.jAddBtn.doClick();
      d.jViaL.setSelectedIndex(0);
      d.jRemBtn.doClick();
      d.jOkBtn.doClick();
    });
    assertOk(d, "Via", "HTTP/1.1 p.example.com (Apache), HTTP/1.1 127.0.0.1:8080 (cache), 2 gw");

    Via c = make(() -> new Via(owner, "Via Setting", true));
    // The message quotes the refused host, and the host field is emptied afterwards.
    assertEquals(Arrays.asList("a b is not a valid host."), errors(() -> {
      c.jVersionTF.setText("1.1");
      c.jHostTF.setText("a b");
      c.jHostTF_keyReleased(key(c.jHostTF));
      c.jHostTF_focusLost(lost(c.jHostTF));
    }));
    assertEquals("", c.jHostTF.getText());
    assertFalse(c.jAddBtn.isEnabled());
    assertCancelGivesNull(c, c.jCancelBtn);
  }

  /** Seeding keeps each entry's closing quote, the last one's too. */
  @Test(timeout = 60000)
  public void warningDialog() throws Exception {
    Warning d = make(() -> new Warning(owner, "Warning Setting", true));
    // Both entries end in a closing quote. The expected list shows that neither is trimmed,
    // including the last one before the end of the string.
    on(() -> d.initDlgWithCurrentField(
        "112 gw \"Disconnected operation.\", 110 h \"Response is stale.\""));
    assertEquals(Arrays.asList("112 gw \"Disconnected operation.\"", "110 h \"Response is stale.\""),
                 Arrays.asList(d.warningLM.toArray()));
    on(() -> {
      // Code 214 is chosen and no message is typed. The expected output shows the entry written
      // with the message "Transformation applied." for that code. Removing index 0 drops the
      // seeded 112 entry.
      d.jCodeCB.setSelectedItem("214");
      d.jHostTF.setText("127.0.0.1");
      d.jHostTF_keyReleased(key(d.jHostTF));
      d.jHostTF_focusLost(lost(d.jHostTF));
      d.jPortTF.setText("8080");
      d.jPortTF_focusLost(lost(d.jPortTF));
      d.jWarningMsgTA_focusLost(lost(d.jWarningMsgTA));
      d.jAddBtn.doClick();
      d.jWarningL.setSelectedIndex(0);
      d.jRemBtn.doClick();
      d.jOkBtn.doClick();
    });
    assertOk(d, "Warning",
             "110 h \"Response is stale.\", 214 127.0.0.1:8080 \"Transformation applied.\"");

    Warning c = make(() -> new Warning(owner, "Warning Setting", true));
    // Text without surrounding quotes is refused as a warning message, and Add stays disabled.
    assertEquals(Arrays.asList("The warning message must be a quoted string."), errors(() -> {
      c.jHostTF.setText("h");
      c.jWarningMsgTA.setText("stale");
      c.jWarningMsgTA_keyReleased(key(c.jWarningMsgTA));
      c.jWarningMsgTA_focusLost(lost(c.jWarningMsgTA));
    }));
    assertFalse(c.jAddBtn.isEnabled());
    assertCancelGivesNull(c, c.jCancelBtn);
  }
}
