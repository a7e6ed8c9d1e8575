/*
 * Checks the colour sources: the default enumerated grid, a grid built from explicit ranges and
 * steps, and a custom list that falls back to a fixed colour while empty.
 */
package com.gy.security.validation.code.color;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

import org.testng.Assert;
import org.testng.annotations.Test;

public class ColorInfoTest {

  @Test
  public void defaultGridHas216ColoursAndGetColorPicksFromIt() {
    RandomEnumColorInfo info = RandomEnumColorInfo.newInstance();
    Assert.assertEquals(info.getColorList().size(), 216);
    Assert.assertTrue(info.getColorList().contains(info.getColor()));
  }

  @Test
  public void customGridHoldsJustTheSteppedColours() {
    // As the expected list shows, red runs 0..255 in steps of 255 giving {0,255}, green stays at
    // 0, and blue runs 100..200 in steps of 100 giving {100,200}. That makes 2x1x2 = 4 colours,
    // with red varying slowest.
    List<Color> grid = RandomEnumColorInfo.newInstance(0, 255, 255, 0, 0, 1, 100, 200, 100, 255).getColorList();
    Assert.assertEquals(grid, Arrays.asList(new Color(0, 0, 100), new Color(0, 0, 200), new Color(255, 0, 100), new Color(255, 0, 200)));
  }

  @Test
  public void customListFallsBackWhileEmpty() {
    CustomRandomEnumColorInfo info = CustomRandomEnumColorInfo.newInstance(1, 2, 3, 255);
    Assert.assertEquals(info.getColor(), new Color(1, 2, 3));
    info.getColorList().add(Color.RED);
    Assert.assertEquals(info.getColor(), Color.RED);
  }
}
