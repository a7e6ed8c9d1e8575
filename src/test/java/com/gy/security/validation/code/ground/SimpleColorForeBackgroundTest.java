/*
 * Checks that SimpleColorForeBackground fills the whole area as a background and, as a foreground,
 * draws a border touching all four edges while leaving the middle untouched.
 */
package com.gy.security.validation.code.ground;

import com.gy.security.validation.code.color.SimpleColorInfo;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.testng.Assert;
import org.testng.annotations.Test;

public class SimpleColorForeBackgroundTest {

  @Test
  public void backgroundFillsAndForegroundDrawsAllFourEdges() {
    SimpleColorForeBackground red = SimpleColorForeBackground.newInstance(SimpleColorInfo.newInstance(Color.RED));
    BufferedImage bi = ImageBackgroundTest.draw(red, 40, 20);
    for (int x = 0; x < 40; x++) {
      for (int y = 0; y < 20; y++) {
        Assert.assertEquals(bi.getRGB(x, y), Color.RED.getRGB());
      }
    }

    bi = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
    red.setForeground(bi.createGraphics(), 40, 20);
    // On a 40x20 image the edges are x 0 and 39 and y 0 and 19. The centre (20,10) must stay
    // black, as a new image starts.
    Assert.assertEquals(bi.getRGB(0, 10), Color.RED.getRGB());
    Assert.assertEquals(bi.getRGB(39, 10), Color.RED.getRGB());
    Assert.assertEquals(bi.getRGB(20, 0), Color.RED.getRGB());
    Assert.assertEquals(bi.getRGB(20, 19), Color.RED.getRGB());
    Assert.assertEquals(bi.getRGB(20, 10), Color.BLACK.getRGB());
  }
}
