/*
 * Stand-in for the JDK-internal JPEGImageEncoder that JDK 7 retired: only the member this library
 * calls. It writes the image as JPEG with the JDK's javax.imageio writer.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * The real JPEGImageEncoder is an interface, not a class.
 */
public class JPEGImageEncoder {

	private OutputStream dest;

	JPEGImageEncoder(OutputStream dest) {
		this.dest = dest;
	}

	public void encode(BufferedImage bi) throws IOException {
		ImageIO.write(bi, "jpeg", dest);
	}
}
