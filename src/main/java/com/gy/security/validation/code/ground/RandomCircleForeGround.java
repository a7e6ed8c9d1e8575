/*
 * Draws random ellipse outlines, four by default, over the area as interference, or circles when
 * isCircle is set. Each outline takes a fresh color from the ColorInfo and a new stroke of
 * lineWidth, and setForeground leaves both set on the Graphics2D afterwards.
 */
package com.gy.security.validation.code.ground;

import com.gy.security.validation.code.color.ColorInfo;
import com.gy.security.validation.code.color.RandomEnumColorInfo;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.util.Random;

public class RandomCircleForeGround implements Foreground {

  public static final int LINE_COUNT = 4;
  /**
   * One instance is shared by every object that keeps the default, so all of them draw from the
   * same list.
   */
  public static final ColorInfo COLOR_INFO = RandomEnumColorInfo.newInstance();

  public static RandomCircleForeGround newInstance() {
    return new RandomCircleForeGround();
  }

  public static RandomCircleForeGround newInstance(int lineCount,
      int lineWidth, ColorInfo colorInfo) {
    return new RandomCircleForeGround(lineCount, lineWidth, colorInfo);
  }

  // 是否为圆
  private boolean isCircle = false;

  // 线条条数
  private int lineCount = LINE_COUNT;
  // 颜色信息
  private ColorInfo colorInfo = COLOR_INFO;
  // 线宽
  private float lineWidth = 1f;

  private Random random = new Random();

  public RandomCircleForeGround() {
  }

  public RandomCircleForeGround(int lineCount, float lineWidth,
      ColorInfo colorInfo) {
    this.lineCount = lineCount;
    this.lineWidth = lineWidth;

    // A null argument keeps the shared default instead of storing null.
    if (colorInfo != null) {
      this.colorInfo = colorInfo;
    }
  }

  public ColorInfo getColorInfo() {
    return colorInfo;
  }

  public int getLineCount() {
    return lineCount;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public boolean isCircle() {
    return isCircle;
  }

  public RandomCircleForeGround setCircle(boolean isCircle) {
    this.isCircle = isCircle;
    return this;
  }

  public RandomCircleForeGround setColorInfo(ColorInfo colorInfo) {
    this.colorInfo = colorInfo;
    return this;
  }

  public void setForeground(Graphics2D g, int width, int height) {
    int x, y, w, h;
    // 设置干扰线
    for (int i = 0; i < lineCount; i++) {
      // 获取起点坐标
      x = (random.nextBoolean() ? 1 : (-1)) * random.nextInt(width / 2);
      // Example with width 100: x falls in -49..49 and w in 0..99, so an ellipse can start left of
      // the image and run past its right edge. Width and height must each be at least 2, since
      // nextInt(0) throws.
      y = (random.nextBoolean() ? 1 : (-1)) * random.nextInt(height / 2);
      w = random.nextInt(width);

      // Using w for both sides makes the bounding box square, which gives a circle.
      if (isCircle) {
        h = w;
      } else {
        h = random.nextInt(height);
      }

      // 设置画笔
      g.setColor(colorInfo.getColor());
      BasicStroke basicStroke = new BasicStroke(lineWidth);
      g.setStroke(basicStroke);

      // 画
      g.draw(new Ellipse2D.Double(x, y, w, h));
    }
  }

  public RandomCircleForeGround setLineCount(int lineCount) {
    this.lineCount = lineCount;
    return this;
  }

  public RandomCircleForeGround setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
    return this;
  }

}
