// Stand-in for JBuilder's com.borland.jbcl.layout.XYConstraints (not served by Maven Central):
// the position and size of a component in an XYLayout; a width or height <= 0 means preferred size.
package com.borland.jbcl.layout;

public class XYConstraints {
  int x;
  int y;
  int width;
  int height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
