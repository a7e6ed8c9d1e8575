package com.gy.security.validation.code.ground;

import java.awt.Graphics2D;

/**
 * 背景接口
 */
public interface Background {

  /**
   * 设置背景
   * 
   * @param g
   *          Graphics2D
   * @param width
   *          图片的宽度
   * @param height
   *          图片的高度
   */
  public void setBackground(Graphics2D g, int width, int height);
}
