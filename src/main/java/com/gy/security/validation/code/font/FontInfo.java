/*
 * Declares a source of fonts, asked for one font per call.
 */
package com.gy.security.validation.code.font;

import java.awt.Font;

public interface FontInfo {

  /**
   * 获取字体
   * 
   * @return
   */
  public Font getFont();
}
