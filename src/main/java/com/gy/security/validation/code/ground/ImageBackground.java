/*
 * Paints a loaded image behind the drawing area in one of three modes: tiled from the top-left,
 * stretched to fill, or centered at natural size. The image comes from a File, InputStream or URL
 * through ImageIO, or from setBackgroundImage. setBackground needs the image to be non-null, and
 * ImageIO.read returns null when no installed reader handles the data.
 */
package com.gy.security.validation.code.ground;

import java.awt.Graphics2D;
import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * 图片背景，分为3种：平铺、居中、拉伸
 */
public class ImageBackground implements Background {
  public enum MODE {
    P_平铺, L_拉伸, C_居中
  }

  private MODE mode = MODE.P_平铺;

  public static ImageBackground newInstance() {
    return new ImageBackground();
  }

  public static ImageBackground newInstance(File file) throws IOException {
    return new ImageBackground(file);
  }

  public static ImageBackground newInstance(InputStream is) throws IOException {
    return new ImageBackground(is);
  }

  public static ImageBackground newInstance(URL url) throws IOException {
    return new ImageBackground(url);
  }

  private Image backgroundImage;

  public ImageBackground() {
  }

  public ImageBackground(File file) throws IOException {
    backgroundImage = ImageIO.read(file);
  }

  public ImageBackground(InputStream is) throws IOException {
    backgroundImage = ImageIO.read(is);
  }

  public ImageBackground(URL url) throws IOException {
    backgroundImage = ImageIO.read(url);
  }

  public Image getBackgroundImage() {
    return backgroundImage;
  }

  public MODE getMode() {
    return mode;
  }

  public void setBackground(Graphics2D g, int width, int height) {
    int bgW = backgroundImage.getWidth(null);
    int bgH = backgroundImage.getHeight(null);

    int x, y;
    switch (mode) {
    case P_平铺:
      // 目标大于图片时平铺
      // A zero-width image would make this loop endless. When the target fits inside the image,
      // one tile is drawn at 0,0 and cropped.
      for (x = 0; x < width; x += bgW) {
        // Example: a 100×40 target and a 30×20 image give columns at x 0, 30, 60 and 90 and rows
        // at y 0 and 20, so eight draws, with the last column cropped.
        if (height > bgH) {
          for (y = 0; y < height; y += bgH) {
            g.drawImage(backgroundImage, x, y, null);
          }
        } else {
          g.drawImage(backgroundImage, x, 0, null);
        }
      }
      break;

    // The whole source rectangle is mapped onto 0,0 to width,height, so the aspect ratio follows
    // the target, not the image.
    case L_拉伸:
      // 拉伸
      g.drawImage(backgroundImage, 0, 0, width, height, 0, 0, bgW, bgH, null);
      break;

    // Offsets may be negative: a 120-wide image on a 100-wide target starts at x -10, cropping
    // equally on both sides.
    case C_居中:
      // 居中
      x = (width - bgW) / 2;
      y = (height - bgH) / 2;
      g.drawImage(backgroundImage, x, y, null);
      break;

    default:
      break;
    }
  }

  public ImageBackground setBackgroundImage(Image backgroundImage) {
    this.backgroundImage = backgroundImage;
    return this;
  }

  public ImageBackground setMode(MODE mode) {
    this.mode = mode;
    return this;
  }

}
