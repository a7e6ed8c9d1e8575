/*
 * Tests tiling, stretching and centring by painting solid green pictures onto new black
 * TYPE_INT_RGB images. Any black pixel left afterwards marks area the background did not cover.
 * Pictures reach ImageBackground directly, through a temporary PNG file, or through that file's
 * URL.
 */
package com.gy.security.validation.code.ground;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.testng.Assert;
import org.testng.annotations.Test;

public class ImageBackgroundTest {

  static final int GREEN = Color.GREEN.getRGB();
  static final int RED = Color.RED.getRGB();

  static BufferedImage picture(int width, int height) {
    BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        bi.setRGB(x, y, GREEN);
      }
    }
    return bi;
  }

  /**
   * Gives the background a Graphics of a new width x height image and returns the image for pixel
   * checks; SimpleColorForeBackgroundTest reuses it.
   */
  static BufferedImage draw(Background background, int width, int height) {
    BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    background.setBackground(bi.createGraphics(), width, height);
    return bi;
  }

  static void assertCovered(BufferedImage bi) {
    for (int x = 0; x < bi.getWidth(); x++) {
      for (int y = 0; y < bi.getHeight(); y++) {
        Assert.assertNotEquals(bi.getRGB(x, y), Color.BLACK.getRGB(), x + "," + y);
      }
    }
  }

  static File pngFile(BufferedImage picture) throws IOException {
    File file = File.createTempFile("background", ".png");
    file.deleteOnExit();
    ImageIO.write(picture, "png", file);
    return file;
  }

  @Test
  public void tileRepeatsSmallPictureAndCropsLargeOne() {
    BufferedImage small = picture(30, 20);
    // The red corner marks where each tile starts. With 30x20 tiles, 180 and 60 are multiples of
    // 30 and 20, so (180,60) is a tile's top-left and red, while (181,60) is its second pixel and
    // green.
    small.setRGB(0, 0, RED);
    BufferedImage bi = draw(ImageBackground.newInstance().setBackgroundImage(small), 200, 70);
    assertCovered(bi);
    Assert.assertEquals(bi.getRGB(0, 0), RED);
    Assert.assertEquals(bi.getRGB(180, 60), RED);
    Assert.assertEquals(bi.getRGB(181, 60), GREEN);

    // A 300x100 picture exceeds the 200x70 target, so only part of it fits, yet every pixel must
    // still be covered.
    assertCovered(draw(ImageBackground.newInstance().setBackgroundImage(picture(300, 100)), 200, 70));
  }

  @Test
  public void stretchFromFileCoversTarget() throws IOException {
    File file = pngFile(picture(10, 10));
    assertCovered(draw(ImageBackground.newInstance(file).setMode(ImageBackground.MODE.L_拉伸), 200, 70));
  }

  @Test
  public void centreFromUrlSitsInTheMiddle() throws IOException {
    File file = pngFile(picture(20, 10));
    BufferedImage bi = draw(ImageBackground.newInstance(file.toURI().toURL()).setMode(ImageBackground.MODE.C_居中), 200, 70);
    // Centring 20x10 in 200x70 starts at (200-20)/2 = 90 and (70-10)/2 = 30, so the picture spans
    // x 90..109 and y 30..39. The black checks sit just outside that box.
    Assert.assertEquals(bi.getRGB(90, 30), GREEN);
    Assert.assertEquals(bi.getRGB(109, 39), GREEN);
    Assert.assertEquals(bi.getRGB(89, 30), Color.BLACK.getRGB());
    Assert.assertEquals(bi.getRGB(110, 40), Color.BLACK.getRGB());
  }
}
