/*
 * Declares a source of colors, asked for one color per call.
 */
package com.gy.security.validation.code.color;

import java.awt.Color;

public interface ColorInfo {

  /**
   * 获取颜色
   * 
   * @return
   */
  public Color getColor();
}
