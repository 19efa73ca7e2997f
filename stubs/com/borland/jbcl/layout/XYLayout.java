// Stand-in for JBuilder's com.borland.jbcl.layout.XYLayout (not served by Maven Central):
// places each component at the x, y, width and height of its XYConstraints.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;

public class XYLayout implements LayoutManager2 {
  private int width;
  private int height;
  private HashMap constraints = new HashMap();

  public void setWidth(int width) {
    this.width = width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void addLayoutComponent(Component comp, Object constr) {
    if (constr instanceof XYConstraints) {
      constraints.put(comp, constr);
    }
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
    constraints.remove(comp);
  }

  // The bounds of a component: its constraints, with the preferred size where they give none
  private int[] bounds(Component comp) {
    XYConstraints c = (XYConstraints) constraints.get(comp);
    if (c == null) {
      c = new XYConstraints(0, 0, 0, 0);
    }
    Dimension pref = comp.getPreferredSize();
    return new int[] {c.x, c.y, c.width > 0 ? c.width : pref.width,
        c.height > 0 ? c.height : pref.height};
  }

  public Dimension preferredLayoutSize(Container parent) {
    Insets insets = parent.getInsets();
    int w = width;
    int h = height;
    for (int i = 0; i < parent.getComponentCount(); i++) {
      int[] b = bounds(parent.getComponent(i));
      if (width <= 0) {
        w = Math.max(w, b[0] + b[2]);
      }
      if (height <= 0) {
        h = Math.max(h, b[1] + b[3]);
      }
    }
    return new Dimension(w + insets.left + insets.right, h + insets.top + insets.bottom);
  }

  public Dimension minimumLayoutSize(Container parent) {
    return preferredLayoutSize(parent);
  }

  public Dimension maximumLayoutSize(Container parent) {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public void layoutContainer(Container parent) {
    Insets insets = parent.getInsets();
    for (int i = 0; i < parent.getComponentCount(); i++) {
      Component comp = parent.getComponent(i);
      int[] b = bounds(comp);
      comp.setBounds(insets.left + b[0], insets.top + b[1], b[2], b[3]);
    }
  }

  public float getLayoutAlignmentX(Container parent) {
    return 0.5f;
  }

  public float getLayoutAlignmentY(Container parent) {
    return 0.5f;
  }

  public void invalidateLayout(Container parent) {
  }
}
