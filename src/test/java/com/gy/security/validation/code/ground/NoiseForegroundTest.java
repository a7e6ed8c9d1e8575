/*
 * Checks that line, circle and point foregrounds each paint at least one pixel in the colour they
 * are given on a 200x70 image.
 */
package com.gy.security.validation.code.ground;

import com.gy.security.validation.code.color.SimpleColorInfo;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.testng.Assert;
import org.testng.annotations.Test;

public class NoiseForegroundTest {

  /**
   * An exact match works because the image is uncompressed TYPE_INT_RGB starting black, so only
   * the foreground can make red pixels.
   */
  static int redPixels(Foreground foreground) {
    BufferedImage bi = new BufferedImage(200, 70, BufferedImage.TYPE_INT_RGB);
    foreground.setForeground(bi.createGraphics(), 200, 70);
    int count = 0;
    for (int x = 0; x < 200; x++) {
      for (int y = 0; y < 70; y++) {
        if (bi.getRGB(x, y) == Color.RED.getRGB()) {
          count++;
        }
      }
    }
    return count;
  }

  @Test
  public void linesCirclesAndDotsPaintTheirColour() {
    SimpleColorInfo red = SimpleColorInfo.newInstance(Color.RED);
    Assert.assertTrue(redPixels(RandomLineForeGround.newInstance(10, 1, red)) > 0);
    Assert.assertTrue(redPixels(RandomCircleForeGround.newInstance(10, 1, red).setCircle(true)) > 0);
    PointBackForeground points = PointBackForeground.newInstance();
    points.setColorInfo(red);
    Assert.assertTrue(redPixels(points) > 0);
  }
}
