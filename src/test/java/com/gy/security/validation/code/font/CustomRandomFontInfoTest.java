/*
 * Checks that CustomRandomFontInfo returns the font built from its constructor arguments while its
 * list is empty, and the listed font once one is added through getFontList().
 */
package com.gy.security.validation.code.font;

import java.awt.Font;

import org.testng.Assert;
import org.testng.annotations.Test;

public class CustomRandomFontInfoTest {

  @Test
  public void fallsBackWhileEmptyThenPicksFromList() {
    CustomRandomFontInfo info = CustomRandomFontInfo.newInstance("Serif", Font.ITALIC, 12);
    Assert.assertEquals(info.getFont(), new Font("Serif", Font.ITALIC, 12));
    Font listed = new Font("Monospaced", Font.BOLD, 30);
    info.getFontList().add(listed);
    Assert.assertEquals(info.getFont(), listed);
  }
}
