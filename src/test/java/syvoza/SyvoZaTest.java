/*
 * Runs the program's main on its own thread and, once main returns, checks three things: a showing
 * MainFrame is titled SyvoZa with a nonzero size, no JDialog is showing, and the frame holds its
 * three dialogs. The frame is disposed at the end.
 */
package syvoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;

import org.junit.Test;

/**
 * Job 1: the program's start opens the "SyvoZa" window, with no error popup.
 */
public class SyvoZaTest {

  @Test(timeout = 30000)
  public void startOpensMainWindowWithoutPopup() throws Exception {
    Thread start = new Thread(() -> SyvoZa.main(new String[0]));
    start.start();
    // A popup in the constructor would keep main from returning
    start.join(20000);
    // If join gave up after 20 seconds, main is still running and the test fails here.
    assertFalse("main did not return", start.isAlive());
    MainFrame frame = null;
    // If more than one MainFrame is showing, the last one in Frame.getFrames order is the one
    // checked.
    for (Frame f : Frame.getFrames()) {
      if (f instanceof MainFrame && f.isShowing()) {
        frame = (MainFrame) f;
      }
    }
    assertNotNull(frame);
    assertEquals("SyvoZa", frame.getTitle());
    assertTrue(frame.getWidth() > 0 && frame.getHeight() > 0);
    for (Window w : Window.getWindows()) {
      assertFalse(w instanceof JDialog && w.isShowing());
    }
    assertNotNull(frame.parametersDlg);
    assertNotNull(frame.filtersDlg);
    assertNotNull(frame.resendRequestDlg);
    frame.dispose();
  }
}
