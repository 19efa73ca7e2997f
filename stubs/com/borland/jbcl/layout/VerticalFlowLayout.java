// Stand-in for JBuilder's com.borland.jbcl.layout.VerticalFlowLayout (not served by Maven Central):
// components one under another, each at its preferred height, as wide as the container.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class VerticalFlowLayout implements LayoutManager {
  private static final int GAP = 5;

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  public Dimension preferredLayoutSize(Container parent) {
    Insets insets = parent.getInsets();
    int w = 0;
    int h = GAP;
    for (int i = 0; i < parent.getComponentCount(); i++) {
      Dimension d = parent.getComponent(i).getPreferredSize();
      w = Math.max(w, d.width);
      h += d.height + GAP;
    }
    return new Dimension(w + 2 * GAP + insets.left + insets.right, h + insets.top + insets.bottom);
  }

  public Dimension minimumLayoutSize(Container parent) {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent) {
    Insets insets = parent.getInsets();
    int w = parent.getWidth() - insets.left - insets.right - 2 * GAP;
    int y = insets.top + GAP;
    for (int i = 0; i < parent.getComponentCount(); i++) {
      Component comp = parent.getComponent(i);
      int h = comp.getPreferredSize().height;
      comp.setBounds(insets.left + GAP, y, w, h);
      y += h + GAP;
    }
  }
}
