package com.gy.security.validation.code.ground;

import com.gy.security.validation.code.color.ColorInfo;

import java.awt.Graphics2D;

/**
 * Fills the background with one colour, or draws a one-colour border as the foreground.
 */
public class SimpleColorForeBackground implements Background, Foreground {

  /***
   * 获取一个 SimpleColorForeBackground 对象
   * 
   * @param colorInfo
   *          颜色信息 ColorInfo
   * @return
   */
  public static SimpleColorForeBackground newInstance(ColorInfo colorInfo) {
    return new SimpleColorForeBackground(colorInfo);
  }

  private ColorInfo colorInfo;

  public SimpleColorForeBackground(ColorInfo colorInfo) {
    this.colorInfo = colorInfo;
  }

  public ColorInfo getColorInfo() {
    return colorInfo;
  }

  public void setBackground(Graphics2D g, int width, int height) {
    // A null colorInfo turns both methods into no-ops.
    if (colorInfo == null) {
      return;
    }

    g.setBackground(colorInfo.getColor());
    // clearRect fills with the background colour set just above, replacing whatever was there, so
    // it should run before other drawing.
    g.clearRect(0, 0, width, height);
  }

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
  public void setForeground(Graphics2D g, int width, int height) {
    if (colorInfo == null) {
      return;
    }

    g.setColor(colorInfo.getColor());
    // drawRect(x, y, w, h) covers w+1 by h+1 pixels, so width-1 and height-1 keep all four edges
    // inside the image.
    g.drawRect(0, 0, width - 1, height - 1);
  }

}
