/*
 * Stand-in for the JDK-internal JPEGCodec that JDK 7 retired: only the member this library calls.
 * The encoding itself is handed on to the JDK's javax.imageio JPEG writer.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {

	/**
	 * The real codec also offers an overload taking JPEGEncodeParam.
	 */
	public static JPEGImageEncoder createJPEGEncoder(OutputStream dest) {
		return new JPEGImageEncoder(dest);
	}
}
