/*
 * Draws random straight lines, four by default, across the area as interference. Each line gets a
 * fresh color from the ColorInfo and a new stroke of lineWidth, and setForeground leaves both set
 * on the Graphics2D afterwards.
 */
package com.gy.security.validation.code.ground;

import com.gy.security.validation.code.color.ColorInfo;
import com.gy.security.validation.code.color.RandomEnumColorInfo;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.util.Random;

public class RandomLineForeGround implements Foreground {

  public static final int LINE_COUNT = 4;
  public static final ColorInfo COLOR_INFO = RandomEnumColorInfo.newInstance();

  public static RandomLineForeGround newInstance() {
    return new RandomLineForeGround();
  }

  public static RandomLineForeGround newInstance(int lineCount, int lineWidth,
      ColorInfo colorInfo) {
    return new RandomLineForeGround(lineCount, lineWidth, colorInfo);
  }

  // 线条条数
  private int lineCount = LINE_COUNT;
  // 颜色信息
  private ColorInfo colorInfo = COLOR_INFO;
  // 线宽
  private float lineWidth = 1f;

  private Random random = new Random();

  public RandomLineForeGround() {
  }

  public RandomLineForeGround(int lineCount, float lineWidth,
      ColorInfo colorInfo) {
    this.lineCount = lineCount;
    this.lineWidth = lineWidth;
    // Stored without a null check, and setForeground calls getColor on it, so it must not be null.
    this.colorInfo = colorInfo;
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

  public RandomLineForeGround setColorInfo(ColorInfo colorInfo) {
    this.colorInfo = colorInfo;
    return this;
  }

  public void setForeground(Graphics2D g, int width, int height) {
    int x1, y1, x2, y2;
    // 设置干扰线
    for (int i = 0; i < lineCount; i++) {
      // 获取起点坐标
      x1 = (random.nextBoolean() ? 1 : (-1)) * random.nextInt(width / 2);
      // Example with width 100: x1 falls in -49..49, and x2 in 50..99 or 50..149. So every line
      // starts in the left half or beyond the left edge, and ends in the right half or beyond the
      // right edge; y works the same way with height. Width and height must each be at least 2,
      // since nextInt(0) throws.
      x2 = random.nextInt(random.nextBoolean() ? width / 2 : width)
          + width / 2;
      y1 = (random.nextBoolean() ? 1 : (-1)) * random.nextInt(height / 2);
      y2 = random.nextInt(random.nextBoolean() ? height / 2 : height)
          + height / 2;

      // 设置画笔
      g.setColor(colorInfo.getColor());
      BasicStroke basicStroke = new BasicStroke(lineWidth);
      g.setStroke(basicStroke);

      // 画线
      g.drawLine(x1, y1, x2, y2);
    }
  }

  public RandomLineForeGround setLineCount(int lineCount) {
    this.lineCount = lineCount;
    return this;
  }

  public RandomLineForeGround setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
    return this;
  }

}
