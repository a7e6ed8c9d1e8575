/*
 * Produces the random challenge string. Each call to getValidationText picks getCharCount()
 * characters independently from the current character set with a SecureRandom, so one instance
 * gives a fresh string every time. The setters return the instance, so settings can be chained
 * after newInstance().
 */
package com.gy.security.validation.code.content;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Builds a string of characters drawn at random from a set of characters; four upper-case letters
 * by default.
 */
public class NormalRandomValidationText implements ValidationText {
  public static final int CHAR_COUNT = 4;
  public static final String UPPER_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  public static final String LOWER_CHARS = "abcdefghijklmnopqrstuvwxyz";

  public static NormalRandomValidationText newInstance() {
    return new NormalRandomValidationText();
  }

  private int charCount = CHAR_COUNT;
  private String chars = UPPER_CHARS;
  private Random random = new SecureRandom();

  protected NormalRandomValidationText() {

  }

  public int getCharCount() {
    return charCount;
  }

  public String getValidationText() {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < getCharCount(); i++) {
      // nextInt(chars.length()) yields an index from 0 to length-1. An empty set makes nextInt
      // throw IllegalArgumentException, and a count of zero or less returns an empty string.
      sb.append(chars.charAt(random.nextInt(chars.length())));
    }
    return sb.toString();
  }

  public NormalRandomValidationText setCharCount(int charCount) {
    this.charCount = charCount;
    return this;
  }

  public NormalRandomValidationText setChars(String chars) {
    this.chars = chars;
    return this;
  }
}
