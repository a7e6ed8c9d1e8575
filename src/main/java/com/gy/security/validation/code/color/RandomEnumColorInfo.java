/*
 * Picks colors at random from a grid of RGB values built by stepping each channel from a minimum
 * up to a maximum. The static block fills a class-wide default grid once. The no-argument
 * constructor copies that grid, while the ten-argument constructor builds an instance grid from
 * its own bounds and steps. getColor draws a uniform random index into the instance list and
 * returns white when that list is empty.
 */
package com.gy.security.validation.code.color;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomEnumColorInfo implements ColorInfo {

  // 默认颜色
  public static final Color COLOR = Color.WHITE;
  // 默认颜色List
  private static final List<Color> DEFAULT_COLOR_LIST = new ArrayList<Color>();

  /** 初始化默认颜色值 */
  private static final int R_STEP = 51;
  private static final int G_STEP = 51;
  private static final int B_STEP = 51;
  public static final int MIN_RED = 0;
  public static final int MAX_RED = 255;

  public static final int MIN_GREEN = 0;
  public static final int MAX_GREEN = 255;

  public static final int MIN_BLUE = 0;
  public static final int MAX_BLUE = 255;
  public static final int ALPHA = 255;

  /**
   * Adds one color with the given alpha for each red, green and blue value reached by stepping
   * from min up to max inclusive, looping red outermost and blue innermost. Each step must be
   * positive or the loops never end, and values must stay in 0..255 for java.awt.Color. With the
   * defaults, each channel takes 0, 51, 102, 153, 204 and 255, giving 6×6×6 = 216 colors.
   */
  public static void initDefaultColorList(List<Color> color, int minR,
      int maxR, int rStep, int minG, int maxG, int gStep, int minB, int maxB,
      int bStep, int alpha) {
    if (color == null) {
      color = new ArrayList<Color>();
    }

    for (int r = minR; r <= maxR; r += rStep) {
      for (int g = minG; g <= maxG; g += gStep) {
        for (int b = minB; b <= maxB; b += bStep) {
          color.add(new Color(r, g, b, alpha));
        }
      }
    }
  }

  public static RandomEnumColorInfo newInstance() {
    return new RandomEnumColorInfo();
  }

  public static RandomEnumColorInfo newInstance(int minR, int maxR, int rStep,
      int minG, int maxG, int gStep, int minB, int maxB, int bStep, int alpha) {
    return new RandomEnumColorInfo(minR, maxR, rStep, minG, maxG, gStep, minB,
        maxB, bStep, alpha);
  }

  /*** 初始化默认颜色值 end */
  static {
    // Static initializers run in text order, so this runs after DEFAULT_COLOR_LIST is assigned,
    // and the shared grid of 216 opaque colors exists before any constructor copies it.
    initDefaultColorList(DEFAULT_COLOR_LIST, MIN_RED, MAX_RED, R_STEP,
        MIN_GREEN, MAX_GREEN, G_STEP, MIN_BLUE, MAX_BLUE, B_STEP, ALPHA);
  }

  // 可供选择的颜色集合
  private List<Color> colorList = new ArrayList<Color>();
  private Random random = new Random();

  // 最小红色
  private int minRed = MIN_RED;
  // 最大红色
  private int maxRed = MAX_RED;

  // 最小绿色
  private int minGreen = MIN_GREEN;
  // 最大绿色
  private int maxGreen = MAX_GREEN;

  // 最小蓝色
  private int minBlue = MIN_BLUE;
  // 最大蓝色
  private int maxBlue = MAX_BLUE;

  // 红色步长
  private int redColorStep = R_STEP;
  // 绿色步长
  private int greenColorStep = G_STEP;
  // 蓝色步长
  private int blueColorStep = B_STEP;

  // 透明度
  private int alpha = ALPHA;

  public RandomEnumColorInfo() {
    // Copies rather than shares the default grid, so changes made through getColorList on one
    // instance do not reach the shared list or other instances.
    colorList.addAll(DEFAULT_COLOR_LIST);
  }

  public RandomEnumColorInfo(int minR, int maxR, int rStep, int minG, int maxG,
      int gStep, int minB, int maxB, int bStep, int alpha) {
    initDefaultColorList(colorList, minR, maxR, rStep, minG, maxG, gStep, minB,
        maxB, bStep, alpha);
  }

  public int getAlpha() {
    return alpha;
  }

  public int getBlueColorStep() {
    return blueColorStep;
  }

  /**
   * 获取颜色
   * 
   * @return
   */
  @Override
  public Color getColor() {
    // 默认返回一个color值
    if (colorList.isEmpty()) {
      return COLOR;
    }
    // nextInt(size) yields 0..size-1, so with the 216-color default every entry is equally likely.
    int colorIndex = random.nextInt(colorList.size());
    return colorList.get(colorIndex);
  }

  public List<Color> getColorList() {
    return colorList;
  }

  public int getGreenColorStep() {
    return greenColorStep;
  }

  public int getMaxBlue() {
    return maxBlue;
  }

  public int getMaxGreen() {
    return maxGreen;
  }

  public int getMaxRed() {
    return maxRed;
  }

  public int getMinBlue() {
    return minBlue;
  }

  public int getMinGreen() {
    return minGreen;
  }

  public int getMinRed() {
    return minRed;
  }

  public int getRedColorStep() {
    return redColorStep;
  }

  public RandomEnumColorInfo setAlpha(int alpha) {
    this.alpha = alpha;
    return this;
  }

  public RandomEnumColorInfo setBlueColorStep(int blueColorStep) {
    this.blueColorStep = blueColorStep;
    return this;
  }

  /**
   * The given list is stored as is, not copied, so the caller's later changes to it show up in
   * getColor.
   */
  public RandomEnumColorInfo setColorList(List<Color> colorList) {
    this.colorList = colorList;
    return this;
  }

  public RandomEnumColorInfo setGreenColorStep(int greenColorStep) {
    this.greenColorStep = greenColorStep;
    return this;
  }

  public RandomEnumColorInfo setMaxBlue(int maxBlue) {
    this.maxBlue = maxBlue;
    return this;
  }

  public RandomEnumColorInfo setMaxGreen(int maxGreen) {
    this.maxGreen = maxGreen;
    return this;
  }

  public RandomEnumColorInfo setMaxRed(int maxRed) {
    this.maxRed = maxRed;
    return this;
  }

  public RandomEnumColorInfo setMinBlue(int minBlue) {
    this.minBlue = minBlue;
    return this;
  }

  public RandomEnumColorInfo setMinGreen(int minGreen) {
    this.minGreen = minGreen;
    return this;
  }

  public RandomEnumColorInfo setMinRed(int minRed) {
    this.minRed = minRed;
    return this;
  }

  public RandomEnumColorInfo setRedColorStep(int redColorStep) {
    this.redColorStep = redColorStep;
    return this;
  }
}
