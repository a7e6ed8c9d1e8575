/*
 * Builds a random string of CJK characters, four by default, drawing each character independently
 * from a SecureRandom.
 */
package com.gy.security.validation.code.content;

import java.security.SecureRandom;
import java.util.Random;

public class ChineseRandomValidationText implements ValidationText {
  public static final int CHAR_COUNT = 4;

  public static ChineseRandomValidationText newInstance() {
    return new ChineseRandomValidationText();
  }

  private int charCount = CHAR_COUNT;
  private Random random = new SecureRandom();

  protected ChineseRandomValidationText() {

  }

  public int getCharCount() {
    return charCount;
  }

  // 随机取 0x5000 到 0x8FFF 之间的汉字
  protected char getChar() {
    // nextInt(16384) gives 0..16383, so adding 20480 yields code points 20480..36863.
    return (char) (random.nextInt(16384) + 20480);
  }

  public String getValidationText() {
    StringBuffer sb = new StringBuffer();
    // getCharCount() is called on every pass, and a zero or negative count produces an empty
    // string.
    for (int i = 0; i < getCharCount(); i++) {
      sb.append(getChar());
    }
    return sb.toString();
  }

  public ChineseRandomValidationText setCharCount(int charCount) {
    this.charCount = charCount;
    return this;
  }
}
