package syvoza;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: answers, from another thread, the modal dialogs that a job opens, so that no
 * test waits on a dialog.
 */
class Dialogs {

  /**
   * Runs job; each dialog titled title that shows meanwhile is handed to answer on the event
   * thread (then disposed, if answer left it showing). Returns the message text of each one (its
   * JOptionPane's message, else its title).
   */
  static List<String> answering(String title, Consumer<JDialog> answer, Runnable job) {
    List<String> seen = new ArrayList<>();
    List<Window> done = new ArrayList<>();
    Map<Window, Long> shownSince = new HashMap<>();
    boolean[] running = {true};
    Thread watcher = new Thread(() -> {
      while (running[0]) {
        done.removeIf(w -> !w.isShowing());
        shownSince.keySet().removeIf(w -> !w.isShowing());
        for (Window w : Window.getWindows()) {
          if (w instanceof JDialog && w.isShowing() && !done.contains(w)
              && title.equals(((JDialog) w).getTitle())) {
            // A modal dialog shown off the event thread is closed only once its show() has
            // begun to wait, else that show() would never return
            shownSince.putIfAbsent(w, System.currentTimeMillis());
            if (System.currentTimeMillis() - shownSince.get(w) < 200) {
              continue;
            }
            done.add(w);
            JDialog d = (JDialog) w;
            try {
              SwingUtilities.invokeAndWait(() -> {
                JOptionPane pane = find(d, JOptionPane.class);
                synchronized (seen) {
                  seen.add(pane != null ? String.valueOf(pane.getMessage()) : d.getTitle());
                }
                answer.accept(d);
                if (d.isShowing()) {
                  d.dispose();
                }
              });
            }
            catch (Exception ex) {
              throw new RuntimeException(ex);
            }
          }
        }
        try {
          Thread.sleep(20);
        }
        catch (InterruptedException ex) {
          return;
        }
      }
    });
    watcher.setDaemon(true);
    watcher.start();
    try {
      job.run();
    }
    finally {
      running[0] = false;
    }
    synchronized (seen) {
      return new ArrayList<>(seen);
    }
  }

  /** Runs job, closing each dialog titled title that it shows; returns their messages. */
  static List<String> closing(String title, Runnable job) {
    return answering(title, d -> { }, job);
  }

  /**
   * Runs job on the event thread, as a click does, and waits for it; its exception is rethrown.
   */
  static Runnable onEdt(Runnable job) {
    return () -> {
      try {
        SwingUtilities.invokeAndWait(job);
      }
      catch (InvocationTargetException ex) {
        throw new RuntimeException(ex.getCause());
      }
      catch (InterruptedException ex) {
        throw new RuntimeException(ex);
      }
    };
  }

  /** The first component of class type inside c, or null. */
  static <T> T find(Container c, Class<T> type) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) {
        return type.cast(child);
      }
      if (child instanceof Container) {
        T found = find( (Container) child, type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
