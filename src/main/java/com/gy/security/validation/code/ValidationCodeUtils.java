/*
 * Makes one captcha per call and returns its code. The defaults are customised: two more
 * foregrounds, an optional stretched image background, a six-letter code, text filling the whole
 * canvas and a changed warp. The JPEG goes to the given stream, and both streams are closed before
 * returning. main writes ten samples to disk and prints their codes.
 */
package com.gy.security.validation.code;

import com.gy.security.validation.code.content.NormalRandomValidationText;
import com.gy.security.validation.code.font.CustomRandomFontInfo;
import com.gy.security.validation.code.ground.Background;
import com.gy.security.validation.code.ground.ImageBackground;
import com.gy.security.validation.code.ground.PointBackForeground;
import com.gy.security.validation.code.ground.RandomCircleForeGround;
import com.gy.security.validation.code.shear.SinXYShear;
import com.gy.security.validation.code.size.NormalSize;

import java.awt.Font;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public class ValidationCodeUtils {

	public static String createNew(OutputStream os, InputStream backgroundImageIs) {
		try {
			ValidationCode vc = new ValidationCode();

			// These are added after the default line foreground, so they are drawn over it in this
			// order.
			vc.getForegroundList().add(RandomCircleForeGround.newInstance(10, 1, null).setCircle(true));
			vc.getForegroundList().add(PointBackForeground.newInstance());
			if (backgroundImageIs != null) {
				// Replaces the default plain-colour background entirely when an image is supplied.
				vc.setBackgroundList(Arrays.asList(new Background[] { ImageBackground.newInstance(backgroundImageIs).setMode(ImageBackground.MODE.L_拉伸) }));
			}

			// Inner size equals the full size, so getRandomPaddings returns 0,0 and the text is
			// stretched across the whole picture.
			vc.setInnerSize(NormalSize.newInstance().setWidth(vc.getSize().getWidth() * 100 / 100).setHeight(vc.getSize().getHeight() * 100 / 100));
			vc.setValidationText(NormalRandomValidationText.newInstance().setChars(NormalRandomValidationText.UPPER_CHARS).setCharCount(6));
			// A new font picker, so the two fonts in the static default are not used here.
			CustomRandomFontInfo fontInfo = CustomRandomFontInfo.newInstance();
			vc.setFontInfo(fontInfo);
			List<Font> fontList = fontInfo.getFontList();
			fontList.add(new Font("SansSerif", Font.PLAIN, 45));
			fontList.add(new Font("Fixedsys", Font.PLAIN, 45));
			// This instance gets its own copy of the default shear with a smaller X amplitude, so
			// the shared static SHEAR and every other ValidationCode using it are untouched.
			SinXYShear shear = (SinXYShear) vc.getShear();
			vc.setShear(SinXYShear.newInstance().setMinLY(shear.getMinLY()).setMaxLY(shear.getMaxLY()).setMinAY(shear.getMinAY()).setMaxAY(shear.getMaxAY()).setMinDeltaY(shear.getMinDeltaY())
					.setMaxDeltaY(shear.getMaxDeltaY()).setMinLX(shear.getMinLX()).setMaxLX(shear.getMaxLX()).setMinAX(1.0).setMaxAX(10.0).setMinDeltaX(shear.getMinDeltaX()).setMaxDeltaX(shear.getMaxDeltaX()));
			vc.writeNewImage(os);
			return vc.getCode();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				// The nested finally closes the background stream even when closing the output
				// throws.
				try {
					os.close();
				} finally {
					if (backgroundImageIs != null) {
						backgroundImageIs.close();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void main(String[] args) throws Exception {

		for (int i = 0; i < 10; i++) {
			// createNew closes each file stream, so the loop leaves nothing open.
			System.err.println(createNew(new FileOutputStream(new File("Z:/temp/code/" + i + ".jpeg")), null));
		}

	}
}
