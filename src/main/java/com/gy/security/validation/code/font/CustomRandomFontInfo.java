/*
 * Hands out a font picked at random from a caller-filled list, or one fixed font while that list
 * is empty. Until entries are added through getFontList or setFontList, each call returns the
 * 45-point plain SansSerif default or the font built by the three-argument constructor.
 */
package com.gy.security.validation.code.font;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CustomRandomFontInfo implements FontInfo {
  public static CustomRandomFontInfo newInstance() {
    return new CustomRandomFontInfo();
  }

  public static CustomRandomFontInfo newInstance(String fontName, int fontStyle,
      int fontSize) {
    return new CustomRandomFontInfo(fontName, fontStyle, fontSize);
  }

  private Random random = new Random();

  private List<Font> fontList = new ArrayList<Font>();
  public static final Font FONT = new Font("SansSerif", Font.PLAIN, 45);
  private Font font = FONT;

  public CustomRandomFontInfo() {
  }

  public CustomRandomFontInfo(String fontName, int fontStyle, int fontSize) {
    font = new Font(fontName, fontStyle, fontSize);
  }

  /**
   * 获取字体
   * 
   * @return
   */
  @Override
  public Font getFont() {
    // 默认返回一个Font值
    if (fontList.isEmpty()) {
      return font;
    }

    // nextInt(size) gives each listed font an equal chance, and setRandom can swap in another
    // Random, for example a seeded one for repeatable output.
    int fontIndex = random.nextInt(fontList.size());
    return fontList.get(fontIndex);
  }

  public List<Font> getFontList() {
    return fontList;
  }

  public Random getRandom() {
    return random;
  }

  public CustomRandomFontInfo setFontList(List<Font> fontList) {
    this.fontList = fontList;
    return this;
  }

  public CustomRandomFontInfo setRandom(Random random) {
    this.random = random;
    return this;
  }
}
