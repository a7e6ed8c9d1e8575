package com.gy.security.validation.code.shear;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.testng.Assert;
import org.testng.annotations.Test;

public class SinXYShearTest {

    /**
     * Shears a white 100x60 image holding a black line at x=50 (vertical) or y=30, and counts the
     * line's pixels that the shear moved away. Row 0 and column 0 are left out: each pass paints
     * its gap with the background there even when it moves nothing.
     */
    static int movedLinePixels(SinXYShear shear, boolean vertical) {
        BufferedImage bi = new BufferedImage(100, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bi.createGraphics();
        // clearRect fills with the background colour set here, white.
        g.setBackground(Color.WHITE);
        g.clearRect(0, 0, 100, 60);
        g.setColor(Color.BLACK);
        if (vertical) {
            g.drawLine(50, 0, 50, 59);
        } else {
            g.drawLine(0, 30, 99, 30);
        }
        shear.shear(g, 100, 60);
        int moved = 0;
        for (int i = 1; i < (vertical ? 60 : 100); i++) {
            // A line pixel counts as moved once it is no longer black.
            if (bi.getRGB(vertical ? 50 : i, vertical ? i : 30) != Color.BLACK.getRGB()) {
                moved++;
            }
        }
        return moved;
    }

    @Test
    public void unsetRangesLeaveTheImage() {
        // With no ranges set, nothing on the line moves.
        Assert.assertEquals(movedLinePixels(SinXYShear.newInstance(), true), 0);
    }

    @Test
    public void wavesMoveRowsSidewaysAndColumnsUpAndDown() {
        // The X settings must shift the vertical line, and the Y settings must shift the
        // horizontal one. Each setting is tested alone.
        Assert.assertTrue(movedLinePixels(SinXYShear.newInstance().setMinLX(1).setMaxLX(2).setMinAX(5).setMaxAX(10), true) > 0);
        Assert.assertTrue(movedLinePixels(SinXYShear.newInstance().setMinLY(1).setMaxLY(2).setMinAY(5).setMaxAY(10), false) > 0);
    }
}
