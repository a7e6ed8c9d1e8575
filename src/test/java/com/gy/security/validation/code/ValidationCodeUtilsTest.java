/*
 * Exercises ValidationCodeUtils.createNew. With no picture it should return six upper-case letters
 * and write a 200x70 JPEG, with a picture that picture should fill most of the output, and it
 * should give null when writing fails. Both streams record their closing, so the tests can assert
 * createNew closed them.
 */
package com.gy.security.validation.code;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.testng.Assert;
import org.testng.annotations.Test;

public class ValidationCodeUtilsTest {

	/**
	 * close() only sets a flag, so the test can assert the stream was closed and still read its
	 * bytes afterwards.
	 */
	private static class ClosedFlag extends ByteArrayOutputStream {
		boolean closed;

		@Override
		public void close() {
			closed = true;
		}
	}

	@Test
	public void createNewWritesSixLetterJpeg() throws IOException {
		ClosedFlag os = new ClosedFlag();
		String code = ValidationCodeUtils.createNew(os, null);
		Assert.assertTrue(code.matches("[A-Z]{6}"), code);
		Assert.assertTrue(os.closed);
		BufferedImage bi = ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
		Assert.assertEquals(bi.getWidth(), 200);
		Assert.assertEquals(bi.getHeight(), 70);
	}

	@Test
	public void createNewStretchesPictureAndClosesBoth() throws IOException {
		// A 20x10 all-green picture covers 200 pixels, far fewer than 200x70, so a green majority
		// in the output means the picture was spread over the frame rather than drawn once at its
		// own size.
		BufferedImage picture = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
		Color green = new Color(0, 200, 0);
		for (int x = 0; x < 20; x++) {
			for (int y = 0; y < 10; y++) {
				picture.setRGB(x, y, green.getRGB());
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(picture, "png", png);
		boolean[] inClosed = new boolean[1];
		ByteArrayInputStream is = new ByteArrayInputStream(png.toByteArray()) {
			@Override
			public void close() {
				inClosed[0] = true;
			}
		};
		ClosedFlag os = new ClosedFlag();
		Assert.assertNotNull(ValidationCodeUtils.createNew(os, is));
		Assert.assertTrue(os.closed);
		Assert.assertTrue(inClosed[0]);

		BufferedImage bi = ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
		int greenPixels = 0;
		for (int x = 0; x < bi.getWidth(); x++) {
			for (int y = 0; y < bi.getHeight(); y++) {
				Color c = new Color(bi.getRGB(x, y));
				// JPEG compression shifts pixel values, so green is matched within bounds rather
				// than as the exact (0,200,0).
				if (c.getGreen() > 150 && c.getRed() < 60 && c.getBlue() < 60) {
					greenPixels++;
				}
			}
		}
		Assert.assertTrue(greenPixels > bi.getWidth() * bi.getHeight() / 2, "green pixels: " + greenPixels);
	}

	@Test
	public void createNewGivesNullWhenWritingFails() {
		OutputStream failing = new OutputStream() {
			@Override
			public void write(int b) throws IOException {
				throw new IOException("disk full");
			}
		};
		Assert.assertNull(ValidationCodeUtils.createNew(failing, null));
	}
}
