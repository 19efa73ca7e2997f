/*
 * Drives five header-editing dialogs without a user: each test seeds a dialog through
 * initDlgWithCurrentField, changes it by setting widget state, clicking buttons and calling its
 * focus and key handlers directly with synthetic or null events, then reads the header text it
 * builds. The expected strings trace how seeded values, added entries, parameters and qualities
 * are ordered and written. Inputs that should be refused run inside Dialogs.closing, whose
 * returned list of messages is compared with the exact error text, after which the test checks
 * what the field was reset to. Every test stops after 30 seconds, so a dialog left waiting fails
 * the test rather than hanging it.
 */
package syvoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

import org.junit.Test;

/**
 * Jobs 20-24: the Accept, Accept-Charset, Accept-Encoding, Accept-Language and Content-Language
 * dialogs, built with a ResendRequest owner as its Modify buttons build them, seeded, edited
 * through their widgets and handlers, then Ok / Cancel; then the slips of issue 5.
 */
public class AcceptDialogsTest {

  /**
   * Title handed to Dialogs.closing for each action that is expected to raise a validation error.
   */
  static final String ERROR = "Input Validation Error";

  /**
   * JUnit 4 makes a new test instance for each test method, so every test gets its own
   * ResendRequest owner, built with a null frame, and its own parser.
   */
  final ResendRequest resend = new ResendRequest((Frame) null, "Resend Request", true);
  final HTTPparser parser = new HTTPparser();

  /**
   * Focus-lost event sourced at the field, letting a test commit a typed value by calling the
   * focus handler without moving real focus.
   */
  static FocusEvent lost(JTextField tf) {
    return new FocusEvent(tf, FocusEvent.FOCUS_LOST);
  }

  /**
   * The test sets the field's text first and then passes this event to the key-released handler,
   * as if the text had just been typed.
   */
  static KeyEvent typed(JTextField tf) {
    return new KeyEvent(tf, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a');
  }

  /**
   * Copies a list model's items in order so assertEquals can compare them with an Arrays.asList.
   */
  static List<Object> items(javax.swing.DefaultListModel lm) {
    return Arrays.asList(lm.toArray());
  }

  /** Checks the Cancel result, then Ok's result, which the app's parser must accept. */
  String cancelThenOk(HeaderFieldDlgExtInterface dlg, javax.swing.JButton cancel,
                      javax.swing.JButton ok, String name) {
    // Cancel must leave getUpdatedField null, and Ok clicked afterwards on the same dialog must
    // still produce the built value.
    cancel.doClick();
    assertNull(dlg.getUpdatedField());
    ok.doClick();
    String value = dlg.getUpdatedField();
    // The value doubles as the assertion message, so a failure shows the text the parser rejected.
    assertTrue(value, parser.matchFieldValue(name, value));
    return value;
  }

  @Test(timeout = 30000)
  public void acceptDialogBuildsTypesParametersAndQuality() throws Exception {
    Accept dlg = new Accept(resend, "Accept Setting", true);
    dlg.initDlgWithCurrentField("text/html, application/xml;q=0.9");
    // Seeding splits on commas and trims spaces; the ";q=0.9" is kept apart from the type name
    // shown in the chosen list.
    assertEquals(Arrays.asList("text/html", "application/xml"), items(dlg.chosenTypeLM));
    dlg.jTypeCB.setSelectedItem("text");
    // Type "text" fills the subtype list, but "html" is left out because text/html is already
    // chosen.
    assertFalse(dlg.subtypeLM.contains("html"));
    assertTrue(dlg.subtypeLM.contains("plain"));

    dlg.jTypeCB.setSelectedItem("image");
    dlg.jSubtypeL.setSelectedValue("png", false);
    assertTrue(dlg.jAddBtn.isEnabled());
    dlg.jAddBtn.doClick();
    // Index 2 is the image/png just added, after the two seeded types.
    dlg.jChosenTypeL.setSelectedIndex(2);
    dlg.jParamNameTF.setText("level");
    dlg.jParamValueTF.setText("1");
    dlg.jParamValueTF_keyReleased(typed(dlg.jParamValueTF));
    dlg.jAddParamBtn.doClick();
    dlg.jQualityTF_focusGained(null);
    dlg.jQualityTF.setText("0.8");
    dlg.jQualityTF_focusLost(lost(dlg.jQualityTF));

    // A quality out of range is refused and the stored one is put back
    dlg.jChosenTypeL.setSelectedIndex(1);
    dlg.jQualityTF_focusGained(null);
    dlg.jQualityTF.setText("2");
    List<String> seen = Dialogs.closing(ERROR, () -> dlg.jQualityTF_focusLost(lost(dlg.jQualityTF)));
    assertEquals(Arrays.asList("The quality parameter must be between 0 and 1."), seen);
    assertEquals("0.9", dlg.jQualityTF.getText());

    // Parameters are written before the quality, and text/html, which has no quality, is written
    // bare.
    assertEquals("text/html, application/xml;q=0.9, image/png;level=1;q=0.8",
                 cancelThenOk(dlg, dlg.jCancelBtn, dlg.jOkBtn, "Accept"));
  }

  /** A seeded quality after "; " is the quality, and a parameter that merely starts with q is not. */
  @Test(timeout = 30000)
  public void acceptSeededQualityAfterASpace() throws Exception {
    Accept dlg = new Accept(resend, "Accept Setting", true);
    dlg.initDlgWithCurrentField("text/html; q=0.5, text/plain;qs=2");
    // The space after ";" is dropped on output, and qs=2 stays an ordinary parameter.
    assertEquals("text/html;q=0.5, text/plain;qs=2",
                 cancelThenOk(dlg, dlg.jCancelBtn, dlg.jOkBtn, "Accept"));
  }

  @Test(timeout = 30000)
  public void acceptCharsetDialogMovesCharsetsAndSetsQuality() throws Exception {
    AcceptCharset dlg = new AcceptCharset(resend, "Accept-Charset Setting", true);
    assertTrue(dlg.charsetLM.contains("utf-8"));
    dlg.initDlgWithCurrentField("ISO-8859-1,utf-8;q=0.7");
    assertEquals(Arrays.asList("ISO-8859-1", "utf-8"), items(dlg.chosenCharsetLM));
    // Seeding takes chosen charsets off the available list even when the case differs, as
    // ISO-8859-1 does.
    assertFalse(dlg.charsetLM.contains("utf-8"));
    assertFalse(dlg.charsetLM.contains("iso-8859-1"));

    dlg.jCharsetL.setSelectedValue("koi8-r", false);
    dlg.jAddBtn.doClick();
    assertFalse(dlg.charsetLM.contains("koi8-r"));
    dlg.jChosenCharsetL.setSelectedIndex(2);
    dlg.jQualityTF_focusGained(null);
    dlg.jQualityTF.setText("0.3");
    dlg.jQualityTF_focusLost(lost(dlg.jQualityTF));

    dlg.jChosenCharsetL.setSelectedIndex(1);
    assertEquals("0.7", dlg.jQualityTF.getText());
    dlg.jQualityTF_focusGained(null);
    dlg.jQualityTF.setText("abc");
    List<String> seen = Dialogs.closing(ERROR, () -> dlg.jQualityTF_focusLost(lost(dlg.jQualityTF)));
    // Text that is not a number gets a different message from a number out of range.
    assertEquals(Arrays.asList("The quality parameter must be a real number between 0 and 1."), seen);
    assertEquals("0.7", dlg.jQualityTF.getText());

    dlg.jChosenCharsetL.setSelectedIndex(0);
    dlg.jRemBtn.doClick();
    // A removed charset goes back to the top of the available list in the spelling it was chosen
    // with.
    assertEquals("ISO-8859-1", dlg.charsetLM.get(0));
    assertEquals("utf-8;q=0.7, koi8-r;q=0.3",
                 cancelThenOk(dlg, dlg.jCancelBtn, dlg.jOkBtn, "Accept-Charset"));
  }

  @Test(timeout = 30000)
  public void acceptEncodingDialogTicksCodingsWithQuality() throws Exception {
    AcceptEncoding dlg = new AcceptEncoding(resend, "A.-E. Setting", true);
    dlg.initDlgWithCurrentField("gzip, deflate;q=0.5");
    assertTrue(dlg.jGzipCB.isSelected());
    assertTrue(dlg.jDeflateCB.isSelected());
    assertEquals("0.5", dlg.jDeflateQualityTF.getText());

    dlg.jGzipCB.doClick();
    dlg.jIdentityCB.doClick();
    // Ticking a coding enables its quality field; one shared jTF_focusLost checks all of them.
    assertTrue(dlg.jIdentityQualityTF.isEnabled());
    dlg.jIdentityQualityTF.setText("0.1");
    dlg.jTF_focusLost(lost(dlg.jIdentityQualityTF));
    dlg.jAnyCB.doClick();
    dlg.jAnyQualityTF.setText("1.5");
    List<String> seen = Dialogs.closing(ERROR, () -> dlg.jTF_focusLost(lost(dlg.jAnyQualityTF)));
    assertEquals(Arrays.asList("The quality parameter must be between 0 and 1."), seen);
    // Unlike Accept and Accept-Charset, a refused value here leaves the field empty rather than
    // restoring an earlier one.
    assertEquals("", dlg.jAnyQualityTF.getText());

    // The gzip coding is unticked, so it disappears, and "*" comes first with no quality.
    assertEquals("*, deflate;q=0.5, identity;q=0.1",
                 cancelThenOk(dlg, dlg.jCancelBtn, dlg.jOkBtn, "Accept-Encoding"));
  }

  @Test(timeout = 30000)
  public void acceptLanguageDialogAddsCodesTagsAndAll() throws Exception {
    AcceptLanguage dlg = new AcceptLanguage(resend, "Accept-Language Setting", true);
    dlg.initDlgWithCurrentField("fr-CH, fr;q=0.9");
    assertEquals(Arrays.asList("fr-CH", "fr"), items(dlg.chosenLanguageLM));
    assertFalse(dlg.jAllCB.isSelected());

    dlg.jLanguageTagL.setSelectedValue("i-klingon (Klingon)", false);
    dlg.jAddBtn.doClick();
    // A registered tag is taken off its list when added and is written without its parenthesised
    // name.
    assertFalse(dlg.languageTagLM.contains("i-klingon (Klingon)"));
    dlg.jLanguageCodeL.setSelectedValue("en (English)", false);
    dlg.jCountryCodeL.setSelectedValue("US (United States)", false);
    assertTrue(dlg.jAddBtn.isEnabled());
    // A language code plus a country code makes one combined tag, en-US, which lands at index 3.
    dlg.jAddBtn.doClick();
    dlg.jChosenLanguageL.setSelectedIndex(3);
    dlg.jQualityTF_focusGained(null);
    dlg.jQualityTF.setText("0.5");
    dlg.jQualityTF_focusLost(lost(dlg.jQualityTF));
    dlg.jAllCB.doClick();

    // Ticking "* (All)" put "*" at index 0, so index 2 is now fr, with its 0.9 restored after
    // refusal.
    dlg.jChosenLanguageL.setSelectedIndex(2);
    dlg.jQualityTF_focusGained(null);
    dlg.jQualityTF.setText("0.12345");
    List<String> seen = Dialogs.closing(ERROR, () -> dlg.jQualityTF_focusLost(lost(dlg.jQualityTF)));
    assertEquals(Arrays.asList(
        "The quality parameter must have no more than 3 digits after the decimal point."), seen);
    assertEquals("0.9", dlg.jQualityTF.getText());

    assertEquals("*, fr-CH, fr;q=0.9, i-klingon, en-US;q=0.5",
                 cancelThenOk(dlg, dlg.jCancelBtn, dlg.jOkBtn, "Accept-Language"));
  }

  @Test(timeout = 30000)
  public void contentLanguageDialogAddsAndRemovesLanguages() throws Exception {
    ContentLanguage dlg = new ContentLanguage(resend, "Content-Language Setting", true);
    // Seeding removes i-klingon's registered entry from the tag list and leaves the others, such
    // as zh-yue.
    dlg.initDlgWithCurrentField("da, i-klingon");
    assertEquals(Arrays.asList("da", "i-klingon"), items(dlg.chosenLanguageLM));
    assertFalse(dlg.languageTagLM.contains("i-klingon (Klingon)"));
    assertTrue(dlg.languageTagLM.contains("zh-yue (Cantonese)"));

    dlg.jLanguageCodeL.setSelectedValue("fr (French)", false);
    dlg.jCountryCodeL.setSelectedValue("CA (Canada)", false);
    dlg.jAddBtn.doClick();
    // A language already chosen is refused: it is not added twice
    dlg.jAddBtn.doClick();
    dlg.jLanguageTagL.setSelectedValue("zh-yue (Cantonese)", false);
    dlg.jAddBtn.doClick();
    dlg.jChosenLanguageL.setSelectedIndex(1);
    // The list is da, i-klingon, fr-CA, zh-yue, so index 1 removes i-klingon and relists its entry
    // at the top.
    dlg.jRemBtn.doClick();
    assertEquals("i-klingon (Klingon)", dlg.languageTagLM.get(0));

    assertEquals("da, fr-CA, zh-yue",
                 cancelThenOk(dlg, dlg.jCancelBtn, dlg.jOkBtn, "Content-Language"));
  }

  // ---- slips ----

  /** A rejected accept parameter name is cleared and Add is turned off with it. */
  @Test(timeout = 30000)
  public void acceptRejectedParamNameDisablesAdd() throws Exception {
    Accept dlg = new Accept(resend, "Accept Setting", true);
    dlg.initDlgWithCurrentField("text/html;q=0.5");
    dlg.jChosenTypeL.setSelectedIndex(0);
    dlg.jAcceptParamNameTF.setText("a b");
    dlg.jAcceptParamNameTF_keyReleased(typed(dlg.jAcceptParamNameTF));
    assertTrue(dlg.jAddAcceptParamBtn.isEnabled());
    // The handler is called with a null event, so it must not read its event.
    List<String> seen = Dialogs.closing(ERROR, () -> dlg.jAcceptParamNameTF_focusLost(null));
    assertEquals(Arrays.asList("The accept parameter's name must be a token."), seen);
    assertEquals("", dlg.jAcceptParamNameTF.getText());
    assertFalse(dlg.jAddAcceptParamBtn.isEnabled());

    // A valid name keeps Add on and is written after the quality
    dlg.jAcceptParamNameTF.setText("level");
    dlg.jAcceptParamNameTF_keyReleased(typed(dlg.jAcceptParamNameTF));
    dlg.jAcceptParamNameTF_focusLost(null);
    dlg.jAddAcceptParamBtn.doClick();
    dlg.jOkBtn.doClick();
    // An accept parameter is written after the quality, and a name with no value is written alone.
    assertEquals("text/html;q=0.5;level", dlg.getUpdatedField());
  }

  /** "*" is seeded (trimmed) at index 0, ticks "* (All)", and unticking removes only it. */
  @Test(timeout = 30000)
  public void acceptLanguageSeededAllStaysFirst() throws Exception {
    AcceptLanguage dlg = new AcceptLanguage(resend, "Accept-Language Setting", true);
    dlg.initDlgWithCurrentField("fr-CH, fr;q=0.9, *;q=0.5");
    assertTrue(dlg.jAllCB.isSelected());
    // "*" comes last in the seed but is placed at index 0.
    assertEquals(Arrays.asList("*", "fr-CH", "fr"), items(dlg.chosenLanguageLM));
    dlg.jChosenLanguageL.setSelectedIndex(0);
    assertEquals("0.5", dlg.jQualityTF.getText());
    // With "fr" selected, unticking and ticking move the selection; q still shows fr's
    dlg.jChosenLanguageL.setSelectedIndex(2);
    // Unticking removes "*", so fr moves to index 1 and the selection follows it.
    dlg.jAllCB.doClick();
    assertEquals("0.9", dlg.jQualityTF.getText());
    dlg.jAllCB.doClick();
    assertEquals("0.9", dlg.jQualityTF.getText());
    dlg.jAllCB.doClick();
    dlg.jOkBtn.doClick();
    assertEquals("fr-CH, fr;q=0.9", dlg.getUpdatedField());

    AcceptLanguage dlg2 = new AcceptLanguage(resend, "Accept-Language Setting", true);
    dlg2.initDlgWithCurrentField("en,*");
    assertTrue(dlg2.jAllCB.isSelected());
    // Without a space after the comma, "*" is still recognised and removed, leaving only "en".
    dlg2.jAllCB.doClick();
    assertEquals(Arrays.asList("en"), items(dlg2.chosenLanguageLM));
  }

  /** Rem on "*" unticks "* (All)", so ticking and unticking later touch only "*". */
  @Test(timeout = 30000)
  public void acceptLanguageRemOfAllUnticksIt() throws Exception {
    AcceptLanguage dlg = new AcceptLanguage(resend, "Accept-Language Setting", true);
    dlg.initDlgWithCurrentField("en-US");
    dlg.jAllCB.doClick();
    dlg.jChosenLanguageL.setSelectedIndex(0);
    dlg.jRemBtn.doClick();
    assertFalse(dlg.jAllCB.isSelected());
    dlg.jAllCB.doClick();
    dlg.jAllCB.doClick();
    assertEquals(Arrays.asList("en-US"), items(dlg.chosenLanguageLM));

    AcceptLanguage empty = new AcceptLanguage(resend, "Accept-Language Setting", true);
    empty.initDlgWithCurrentField("");
    // With an empty seed, ticking adds only "*", and the Rem and later tick and untick leave the
    // list empty.
    empty.jAllCB.doClick();
    empty.jChosenLanguageL.setSelectedIndex(0);
    empty.jRemBtn.doClick();
    assertFalse(empty.jAllCB.isSelected());
    empty.jAllCB.doClick();
    empty.jAllCB.doClick();
    assertEquals(0, empty.chosenLanguageLM.size());
  }

  /** A duplicate Add leaves registeredLangEntries in step, so a registered tag removed is relisted. */
  @Test(timeout = 30000)
  public void contentLanguageDuplicateKeepsRegisteredTagsInStep() throws Exception {
    ContentLanguage dlg = new ContentLanguage(resend, "Content-Language Setting", true);
    dlg.initDlgWithCurrentField("en-GB");
    dlg.jLanguageCodeL.setSelectedValue("en (English)", false);
    dlg.jCountryCodeL.setSelectedValue("GB (United Kingdom)", false);
    dlg.jAddBtn.doClick();
    dlg.jLanguageTagL.setSelectedValue("i-navajo (Navajo)", false);
    dlg.jAddBtn.doClick();
    // Both lists have two entries because the refused duplicate en-GB added nothing to either.
    assertEquals(dlg.chosenLanguageLM.size(), dlg.registeredLangEntries.size());
    dlg.jChosenLanguageL.setSelectedIndex(1);
    dlg.jRemBtn.doClick();
    assertEquals("i-navajo (Navajo)", dlg.languageTagLM.get(0));
  }
}
