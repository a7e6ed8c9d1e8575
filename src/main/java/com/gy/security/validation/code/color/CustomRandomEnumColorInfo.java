/*
 * Hands out a color picked at random from a caller-filled list, or one fixed color while that list
 * is empty. The list starts empty, so until entries arrive through getColorList or setColorList,
 * every call returns white or the color built by the four-argument constructor.
 */
package com.gy.security.validation.code.color;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CustomRandomEnumColorInfo implements ColorInfo {
  public static CustomRandomEnumColorInfo newInstance() {
    return new CustomRandomEnumColorInfo();
  }

  public static CustomRandomEnumColorInfo newInstance(
      int r, int g, int b, int alpha) {
    return new CustomRandomEnumColorInfo(r, g, b, alpha);
  }

  /**
   * This is mutable and read only when an instance is created, so changing it affects later
   * instances, not existing ones.
   */
  public static Color COLOR = Color.WHITE;
  private Color color = COLOR;
  private Random random = new Random();

  private List<Color> colorList = new ArrayList<Color>();

  public CustomRandomEnumColorInfo() {
  }

  public CustomRandomEnumColorInfo(int r, int g, int b, int alpha) {
    color = new Color(r, g, b, alpha);
  }

  @Override
  public Color getColor() {
    // 默认返回一个color值
    if (colorList.isEmpty()) {
      return color;
    }

    int colorIndex = random.nextInt(colorList.size());
    return colorList.get(colorIndex);
  }

  public List<Color> getColorList() {
    return colorList;
  }

  public Random getRandom() {
    return random;
  }

  public CustomRandomEnumColorInfo setColorList(List<Color> colorList) {
    this.colorList = colorList;
    return this;
  }

  public CustomRandomEnumColorInfo setRandom(Random random) {
    this.random = random;
    return this;
  }
}
