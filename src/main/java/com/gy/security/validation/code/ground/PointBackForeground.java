/*
 * Scatters single-pixel dots over the area, each in a freshly drawn color, and draws the same way
 * whether used as background or foreground. By default the colors come from the 216-color
 * RandomEnumColorInfo grid.
 */
package com.gy.security.validation.code.ground;

import com.gy.security.validation.code.color.ColorInfo;
import com.gy.security.validation.code.color.RandomEnumColorInfo;

import java.awt.Graphics2D;
import java.util.Random;

public class PointBackForeground implements Background, Foreground {

  public static PointBackForeground newInstance() {
    return new PointBackForeground();
  }

  private ColorInfo colorInfo = RandomEnumColorInfo.newInstance();
  private Random random = new Random();

  public static final int X_STEP = 10;
  private int xStep = X_STEP;
  public static final int Y_STEP = 10;
  private int yStep = Y_STEP;

  public PointBackForeground() {

  }

  public ColorInfo getColorInfo() {
    return colorInfo;
  }

  public void setBackground(Graphics2D g, int width, int height) {
    setPoints(g, width, height);
  }

  public void setColorInfo(ColorInfo colorInfo) {
    this.colorInfo = colorInfo;
  }

  public void setForeground(Graphics2D g, int width, int height) {
    setPoints(g, width, height);
  }

  protected void setPoints(Graphics2D g, int width, int height) {
    int x = 0, y = 0;
    // Each step is a random 0..xStep-1 (0..9 by default), and a zero step repeats the same column.
    // xStep and yStep must be positive for nextInt. A dot sits up to xStep-1 pixels right of x, so
    // some land past width.
    for (x = 0; x < width; x += random.nextInt(xStep)) {
      for (y = 0; y < height; y += random.nextInt(yStep)) {
        g.setColor(colorInfo.getColor());
        g.fillRect(x + random.nextInt(xStep), y, 1, 1);
      }
    }
  }

}
