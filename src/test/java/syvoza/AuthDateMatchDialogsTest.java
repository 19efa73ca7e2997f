/*
 * Drives the Basic and Digest Authorization, HTTP date, If-Match and If-Range dialogs as a user
 * would. Each dialog is owned by a ResendRequest loaded with a GET request and a 401 response that
 * carries a Digest challenge. Most tests seed a dialog with initDlgWithCurrentField and check the
 * fields it filled. They then click Cancel to see getUpdatedField stay null, edit the fields,
 * click Ok, compare the built value and check that the owner's httpParser accepts it for its
 * header. Clicks that raise modal dialogs run on the event thread through Dialogs.onEdt, while
 * Dialogs watches from another thread, records each message and answers or closes the dialog.
 */
package syvoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

import org.junit.Test;

/**
 * Jobs 33-37: the Basic and Digest Authorization dialogs (Compute through AuthPassword), the date
 * dialog, If-Match / If-None-Match and If-Range. Each is built with a ResendRequest as owner, as
 * its Modify handler builds it; the result behind the trial flag is read with getUpdatedField.
 */
public class AuthDateMatchDialogsTest {

  /** The Resend dialog of the RFC 2617 3.5 request, as the main window fills it. */
  static ResendRequest resend() {
    ResendRequest rr = new ResendRequest(null, "Resend Request", true);
    // The Digest dialog reads this response's challenge: its qop list "auth,auth-int" becomes the
    // two qop choices checked in digestQopResponseEnterAndOwnAlgorithm, and the request line's
    // path becomes the default uri.
    rr.initiateRequest("GET /dir/index.html HTTP/1.1\r\nHost: host.com\r\n\r\n",
        "HTTP/1.1 401 Unauthorized\r\nWWW-Authenticate: Digest realm=\"testrealm@host.com\", "
        + "qop=\"auth,auth-int\", nonce=\"dcd98b7102dd2f0e8b11d0f600bfb0c093\"\r\n\r\n");
    return rr;
  }

  /**
   * Runs job on the event thread and closes each "Input Validation Error" dialog it raises,
   * returning their messages in order; an empty list means no input was refused.
   */
  static List<String> errors(Runnable job) {
    return Dialogs.closing("Input Validation Error", Dialogs.onEdt(job));
  }

  @Test(timeout = 30000)
  public void basicAuthorization() throws Exception {
    ResendRequest rr = resend();
    BasicAuthorization d = new BasicAuthorization(rr, "Basic Auth. Setting", true);
    // Seeding from a Basic value fills the user id and password fields from the decoded
    // credentials, as the two asserts show.
    d.initDlgWithCurrentField("Basic QWxhZGRpbjpvcGVuIHNlc2FtZQ==");
    assertEquals("Aladdin", d.jUseridTF.getText());
    assertEquals("open sesame", new String(d.jAuthPF.getPassword()));
    // Cancel after seeding still gives no result: getUpdatedField stays null until Ok is clicked.
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());
    d.jUseridTF.setText("Mufasa");
    d.jAuthPF.setText("Circle Of Life");
    // Ok rebuilds the value from the two new fields, so the expected string is "Basic " followed
    // by the encoding of the new user id and password, and the parser must accept it as an
    // Authorization value.
    d.jOkBtn.doClick();
    String v = d.getUpdatedField();
    assertEquals("Basic TXVmYXNhOkNpcmNsZSBPZiBMaWZl", v);
    assertTrue(rr.httpParser.matchFieldValue("Authorization", v));
  }

  /** RFC 2617 3.5; the uri defaults to the request line's, quoted; an empty password is refused. */
  @Test(timeout = 30000)
  public void digestComputeGivesRfc2617Response() throws Exception {
    ResendRequest rr = resend();
    DigestAuthorization d = new DigestAuthorization(rr, "Digest Authorization Setting", true);
    d.initDlgWithCurrentField("Digest username=\"Mufasa\", realm=\"testrealm@host.com\", "
        + "nonce=\"dcd98b7102dd2f0e8b11d0f600bfb0c093\", qop=auth, nc=00000001, cnonce=\"0a4f113b\"");
    // The seeded value names no uri, so the field takes the request line's path, quoted.
    assertEquals("\"/dir/index.html\"", d.jDigestUriTF.getText());
    assertEquals("auth", d.jMsgQopCoB.getSelectedItem());
    // This nests three layers. The Response click runs on the event thread and opens the password
    // dialog. That dialog is answered by clicking Ok once while the password is empty, which
    // raises the warning the outer closing records and closes, and then again after the password
    // is set. Exactly one warning shows that the second Ok was accepted.
    List<String> warnings = Dialogs.closing("Input Validation Warning",
        () -> Dialogs.answering("Authorization password", p -> {
          AuthPassword pw = (AuthPassword) p;
          pw.jOkBtn.doClick();
          pw.jPasswordPF.setText("Circle Of Life");
          pw.jOkBtn.doClick();
        }, Dialogs.onEdt(() -> d.jResponseBtn.doClick())));
    assertEquals(Arrays.asList("You must specify a password."), warnings);
    // The response is computed from the seeded username, realm, nonce, nc, cnonce and qop, the
    // default uri and the typed password, and must equal the expected digest.
    assertEquals("\"6629fae49393a05397450978507c4ef1\"", d.jResponseTF.getText());
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());
    // Cancel left the fields intact: a later Ok builds the full value, with uri and response
    // inserted as quoted strings.
    d.jOkBtn.doClick();
    String v = d.getUpdatedField();
    assertTrue(v, v.contains("uri=\"/dir/index.html\", response=\"6629fae49393a05397450978507c4ef1\""));
    assertTrue(v, rr.httpParser.matchFieldValue("Authorization", v));
  }

  /**
   * The qop choices are the challenge's; Enter in Response keeps a valid response and refuses a
   * bad one; an algorithm of one's own is typed into the blank entry.
   */
  @Test(timeout = 30000)
  public void digestQopResponseEnterAndOwnAlgorithm() throws Exception {
    DigestAuthorization d = new DigestAuthorization(resend(), "Digest Authorization Setting", true);
    // The two items come from the challenge's qop="auth,auth-int", in that order.
    assertEquals(2, d.jMsgQopCoB.getItemCount());
    assertEquals("auth-int", d.jMsgQopCoB.getItemAt(1));
    // Enter is simulated with postActionEvent: the quoted 32-digit response draws no error, "abc"
    // draws one and empties the field, so exactly one message is seen.
    List<String> seen = errors(() -> {
      d.jResponseTF.setText("\"6629fae49393a05397450978507c4ef1\"");
      d.jResponseTF.postActionEvent();
      d.jResponseTF.setText("abc");
      d.jResponseTF.postActionEvent();
    });
    assertEquals(Arrays.asList("abc is not a valid response."), seen);
    assertEquals("", d.jResponseTF.getText());

    // A listed algorithm makes the combo read-only; index 0, the blank entry, turns editing back
    // on so that a name outside the list can be typed.
    d.jAlgorithmCoB.setSelectedItem("MD5");
    assertFalse(d.jAlgorithmCoB.isEditable());
    d.jAlgorithmCoB.setSelectedIndex(0);
    assertTrue(d.jAlgorithmCoB.isEditable());
    JTextField editor = (JTextField) d.jAlgorithmCoB.getEditor().getEditorComponent();
    editor.setText("MD5-sess");
    // Firing the editor's action commits the typed text as the selected item.
    editor.postActionEvent();
    assertEquals("MD5-sess", d.jAlgorithmCoB.getSelectedItem());
  }

  @Test(timeout = 30000)
  public void httpDate() throws Exception {
    ResendRequest rr = resend();
    HTTPdate d = new HTTPdate(rr, "If-Modified-Since Setting", true);
    // The seed is in the RFC 1123 form; the day and year combos hold Integer items, the month
    // combo holds strings.
    d.initDlgWithCurrentField("Sun, 06 Nov 1994 08:49:37 GMT");
    assertEquals(6, d.jDayCoB.getSelectedItem());
    assertEquals("Nov", d.jMonthCoB.getSelectedItem());
    assertEquals(1994, d.jYearCoB.getSelectedItem());
    // getInputTime joins hour, minute and second as two-digit fields.
    assertEquals("08:49:37", d.getInputTime());
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());
    // 29 February exists because 2004 is a leap year, and that day fell on a Sunday, which is the
    // weekday the built value carries.
    d.jYearCoB.setSelectedItem(2004);
    d.jMonthCoB.setSelectedItem("Feb");
    d.jDayCoB.setSelectedItem(29);
    // Format 2 gives the full weekday and the day-month-two-digit-year form seen in the expected
    // value.
    d.jFormat2RB.doClick();
    List<String> seen = errors(() -> {
      // Hour 25 is refused on focus loss and the field is set to 12, not back to the seeded 08;
      // focusLost is called directly with a null event.
      d.jHourTF.setText("25");
      d.jHourTF_focusLost(null);
    });
    assertEquals(Arrays.asList("The hour must be an integer between 0 and 23."), seen);
    assertEquals("12", d.jHourTF.getText());
    d.jHourTF.setText("7");
    // Only the hour changes: 07 joins the seeded 49 minutes and 37 seconds.
    d.jHourTF_focusLost(null);
    d.jOkBtn.doClick();
    String v = d.getUpdatedField();
    assertEquals("Sunday, 29-Feb-04 07:49:37 GMT", v);
    // The same value must pass the date grammar of all five date headers.
    for (String name : new String[] {"Date", "Expires", "If-Modified-Since", "If-Unmodified-Since",
        "Last-Modified"}) {
      assertTrue(name, rr.httpParser.matchFieldValue(name, v));
    }
  }

  /** The year list reaches the current year: a recent date is shown and given back. */
  @Test(timeout = 30000)
  public void httpDateOfARecentYear() throws Exception {
    ResendRequest rr = resend();
    HTTPdate d = new HTTPdate(rr, "If-Modified-Since Setting", true);
    // If the year list stopped before 2025, this year could not be selected; the seed's RFC 1123
    // form is kept for the result, with only the hour changed.
    d.initDlgWithCurrentField("Sat, 01 Mar 2025 09:15:00 GMT");
    assertEquals(2025, d.jYearCoB.getSelectedItem());
    d.jHourTF.setText("10");
    d.jHourTF_focusLost(null);
    d.jOkBtn.doClick();
    String v = d.getUpdatedField();
    assertEquals("Sat, 01 Mar 2025 10:15:00 GMT", v);
    assertTrue(rr.httpParser.matchFieldValue("If-Modified-Since", v));
  }

  /**
   * Sets the text and calls the key handler directly with a made-up key release, so the dialog
   * reacts to the new text as it would after typing.
   */
  static void type(IfMatch d, String entity) {
    d.jEntityTF.setText(entity);
    d.jEntityTF_keyReleased(new KeyEvent(d.jEntityTF, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
  }

  @Test(timeout = 30000)
  public void ifMatch() throws Exception {
    ResendRequest rr = resend();
    IfMatch d = new IfMatch(rr, "If-None-Match Setting", true);
    // One weak and one strong tag are seeded: the list shows both quoted and without the W/
    // prefix, which is held per row by the Weak box.
    d.initDlgWithCurrentField("W/\"a\", \"b\"");
    assertEquals("[\"a\", \"b\"]", d.chosenEntityLM.toString());
    // Weak follows the selected row: row 1 ("b") is strong, ticking Weak marks it weak, and row 0
    // ("a") then shows its own weak flag.
    d.jChosenEntityL.setSelectedIndex(1);
    assertFalse(d.jWeakCB.isSelected());
    d.jWeakCB.doClick();
    d.jChosenEntityL.setSelectedIndex(0);
    assertTrue(d.jWeakCB.isSelected());
    // Remove drops the selected row, "a".
    d.jRemBtn.doClick();
    type(d, "c");
    // An unquoted tag is refused with an "Error" dialog when Add is clicked, so the click runs on
    // the event thread and the watcher can close the dialog.
    assertEquals(Arrays.asList("The entity must be a quoted string."),
        Dialogs.closing("Error", Dialogs.onEdt(() -> d.jAddBtn.doClick())));
    type(d, "\"c\"");
    d.jAddBtn.doClick();
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());
    d.jOkBtn.doClick();
    String v = d.getUpdatedField();
    // The result keeps row order and puts W/ before the rows marked weak: "b", now weak, and then
    // the added "c".
    assertEquals("W/\"b\", \"c\"", v);
    assertTrue(rr.httpParser.matchFieldValue("If-None-Match", v));
    assertTrue(rr.httpParser.matchFieldValue("If-Match", v));
  }

  /** After seeding no row is selected, so Weak is off until one is; it then sets that row. */
  @Test(timeout = 30000)
  public void ifMatchWeakOnlyWithSelectedRow() throws Exception {
    IfMatch d = new IfMatch(resend(), "If-Match Setting", true);
    d.initDlgWithCurrentField("\"b\", W/\"a\"");
    // With no row selected after seeding, Weak is disabled, so the doClick on the next line has no
    // effect.
    assertFalse(d.jWeakCB.isEnabled());
    d.jWeakCB.doClick();
    d.jChosenEntityL.setSelectedIndex(1);
    // Row 1 is "a", seeded weak, so selecting it enables Weak and shows it ticked; the next click
    // makes the tag strong.
    assertTrue(d.jWeakCB.isEnabled() && d.jWeakCB.isSelected());
    d.jWeakCB.doClick();
    d.jOkBtn.doClick();
    assertEquals("\"b\", \"a\"", d.getUpdatedField());
  }

  @Test(timeout = 30000)
  public void ifRange() throws Exception {
    ResendRequest rr = resend();
    IfRange d = new IfRange(rr, "If-Range Setting", true);
    // A weak entity tag selects the entity choice and ticks Weak, leaving the quoted tag alone in
    // the field.
    d.initDlgWithCurrentField("W/\"xyz\"");
    assertTrue(d.jEntityRB.isSelected() && d.jWeakCB.isSelected());
    assertEquals("\"xyz\"", d.jEntityTF.getText());
    List<String> seen = errors(() -> {
      // An unquoted tag is refused on focus loss and the field is emptied.
      d.jEntityTF.setText("xyz");
      d.jEntityTF_focusLost(null);
    });
    assertEquals(Arrays.asList("The entity must be a quoted string."), seen);
    assertEquals("", d.jEntityTF.getText());
    // Choosing Date switches the result to a date; the Date button opens the HTTPdate dialog
    // titled "Date", answered here with format 1 and 6 November 1994.
    d.jDateRB.doClick();
    Dialogs.answering("Date", p -> {
      HTTPdate h = (HTTPdate) p;
      h.jFormat1RB.doClick();
      h.jYearCoB.setSelectedItem(1994);
      h.jMonthCoB.setSelectedItem("Nov");
      h.jDayCoB.setSelectedItem(6);
      h.jOkBtn.doClick();
    }, Dialogs.onEdt(() -> d.jDateBtn.doClick()));
    d.jCancelBtn.doClick();
    assertNull(d.getUpdatedField());
    d.jOkBtn.doClick();
    String v = d.getUpdatedField();
    // Hour, minute and second were left alone in the date dialog, so they stay at the 12:00:00 it
    // starts with.
    assertEquals("Sun, 06 Nov 1994 12:00:00 GMT", v);
    assertTrue(rr.httpParser.matchFieldValue("If-Range", v));
  }
}
