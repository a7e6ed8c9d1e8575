/*
 * Returns the same color on every call: white by default, or whatever the constructor or setColor
 * last stored, null included.
 */
package com.gy.security.validation.code.color;

import java.awt.Color;

public class SimpleColorInfo implements ColorInfo {
  public static final Color COLOR = Color.WHITE;

  public static SimpleColorInfo newInstance() {
    return new SimpleColorInfo();
  }

  public static SimpleColorInfo newInstance(Color color) {
    return new SimpleColorInfo(color);
  }

  private Color color = COLOR;

  public SimpleColorInfo() {
  }

  public SimpleColorInfo(Color color) {
    this.color = color;
  }

  @Override
  public Color getColor() {
    return this.color;
  }

  /**
   * Returns this, so the call can be chained after newInstance.
   */
  public SimpleColorInfo setColor(Color color) {
    this.color = color;
    return this;
  }

}
