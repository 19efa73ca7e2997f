package syvoza;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Starts SyvoZa, the HTTP debugging proxy: opens the main window centred on the screen.
 */
public class SyvoZa {
  // This is the trial version: the full version's features stay locked.
  static final boolean limit = true;

  public static void main(String[] args) {
    MainFrame frame = new MainFrame();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = frame.getSize();
    frame.setLocation( (screenSize.width - frameSize.width) / 2,
                      (screenSize.height - frameSize.height) / 2);
    frame.setVisible(true);
  }
}
