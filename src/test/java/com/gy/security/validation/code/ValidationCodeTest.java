/*
 * Checks a new ValidationCode's defaults: a 200x70 image and a code of ten upper-case letters. It
 * then checks that a size set afterwards governs the next image written to a stream, decoding the
 * written bytes with ImageIO so the encoded dimensions are what gets measured.
 */
package com.gy.security.validation.code;

import com.gy.security.validation.code.size.NormalSize;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.testng.Assert;
import org.testng.annotations.Test;

public class ValidationCodeTest {

	@Test
	public void defaultsAndSetSize() throws IOException {
		ValidationCode vc = ValidationCode.newInstance();
		BufferedImage bi = vc.createNewImage();
		Assert.assertEquals(bi.getWidth(), 200);
		Assert.assertEquals(bi.getHeight(), 70);
		// The code itself is the failure message, so an unexpected value appears in the report.
		Assert.assertTrue(vc.getCode().matches("[A-Z]{10}"), vc.getCode());

		vc.setSize(NormalSize.newInstance().setWidth(300).setHeight(100));
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		vc.writeNewImage(os);
		BufferedImage written = ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
		Assert.assertEquals(written.getWidth(), 300);
		Assert.assertEquals(written.getHeight(), 100);
	}
}
