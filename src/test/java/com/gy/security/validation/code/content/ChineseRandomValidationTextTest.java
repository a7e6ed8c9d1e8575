/*
 * Checks that the default Chinese text has four characters, each from 0x5000 to 0x8FFF, and
 * reports a failing character in hex.
 */
package com.gy.security.validation.code.content;

import org.testng.Assert;
import org.testng.annotations.Test;

public class ChineseRandomValidationTextTest {

  @Test
  public void fourCharactersFromTheCjkRange() {
    String text = ChineseRandomValidationText.newInstance().getValidationText();
    Assert.assertEquals(text.length(), 4);
    for (char c : text.toCharArray()) {
      Assert.assertTrue(c >= 0x5000 && c <= 0x8FFF, Integer.toHexString(c));
    }
  }
}
