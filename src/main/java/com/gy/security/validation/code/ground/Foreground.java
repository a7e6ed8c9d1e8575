package com.gy.security.validation.code.ground;

import java.awt.Graphics2D;

/**
 * 前景接口
 */
public interface Foreground {

  /**
   * 设置前景
   * 
   * @param g
   *          Graphics2D
   * @param width
   *          图片的宽度
   * @param height
   *          图片的高度
   */
  public void setForeground(Graphics2D g, int width, int height);

}
