/*
 * Builds a captcha picture. A random code is drawn onto a transparent strip, warped, scaled into
 * an inner area and placed at a random offset on the full-size canvas. Backgrounds are painted
 * before the text and foregrounds after it. Each instance starts from shared static defaults, set
 * up once in the static block, and any setter can replace one of them. Each call to createNewImage
 * or writeNewImage draws a fresh code, so getCode is only meaningful after one of them and
 * reflects the latest picture.
 */
package com.gy.security.validation.code;

import com.gy.security.validation.code.color.ColorInfo;
import com.gy.security.validation.code.color.CustomRandomEnumColorInfo;
import com.gy.security.validation.code.color.SimpleColorInfo;
import com.gy.security.validation.code.content.NormalRandomValidationText;
import com.gy.security.validation.code.content.ValidationText;
import com.gy.security.validation.code.font.CustomRandomFontInfo;
import com.gy.security.validation.code.font.FontInfo;
import com.gy.security.validation.code.ground.Background;
import com.gy.security.validation.code.ground.Foreground;
import com.gy.security.validation.code.ground.RandomLineForeGround;
import com.gy.security.validation.code.ground.SimpleColorForeBackground;
import com.gy.security.validation.code.shear.Shear;
import com.gy.security.validation.code.shear.SinXYShear;
import com.gy.security.validation.code.size.NormalSize;
import com.gy.security.validation.code.size.Size;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 验证码
 */
public class ValidationCode {

	public static final Size SIZE = NormalSize.newInstance();
	/**
	 * The inner area is 90% of the full size on each axis, e.g. 100x40 gives 90x36, leaving up to
	 * 10x4 pixels for the random offset.
	 */
	public static final Size INNER_SIZE = NormalSize.newInstance().setWidth(SIZE.getWidth() * 9 / 10).setHeight(SIZE.getHeight() * 9 / 10);

	public static final int IMAGE_TYPE = BufferedImage.TYPE_INT_RGB;

	public static final List<Background> BACKGROUND_LIST = Arrays.asList(new Background[] { SimpleColorForeBackground.newInstance(SimpleColorInfo.newInstance()) });

	public static final List<Foreground> FOREGROUND_LIST = Arrays.asList(new Foreground[] { RandomLineForeGround.newInstance() });

	public static final ValidationText VALIDATION_TEXT = NormalRandomValidationText.newInstance().setChars(NormalRandomValidationText.UPPER_CHARS).setCharCount(10);

	public static final FontInfo FONT_INFO = CustomRandomFontInfo.newInstance();

	/**
	 * The warp bounds are scaled from the inner area, so the distortion stays proportional if the
	 * default size changes.
	 */
	public static final Shear SHEAR = SinXYShear.newInstance().setMinLY(2.0).setMaxLY(8.0).setMinAY(INNER_SIZE.getHeight() / 10.0).setMaxAY(INNER_SIZE.getHeight() / 6.0).setMinDeltaY(INNER_SIZE.getWidth() / 8.0)
			.setMaxDeltaY(INNER_SIZE.getWidth() / 2.0)

			.setMinLX(2.0).setMaxLX(4.0).setMinAX(INNER_SIZE.getWidth() / 8.0).setMaxAX(INNER_SIZE.getWidth() / 6.0).setMinDeltaX(INNER_SIZE.getHeight() / 8.0).setMaxDeltaX(INNER_SIZE.getHeight() / 2.0);

	public static final int PADDINGX = 20;
	public static final int PADDINGY = 10;

	/**
	 * One Random shared by every instance that keeps the default.
	 */
	public static final Random RNADOM = new Random();

	public static final ColorInfo COLOR_INFO = CustomRandomEnumColorInfo.newInstance();
	static {

		// Clears and refills the lists returned by the default colour and font pickers, so the
		// defaults draw only from these six colours and two fonts.
		List<Color> colList = ((CustomRandomEnumColorInfo) COLOR_INFO).getColorList();
		colList.clear();
		colList.add(new Color(0x209e19));
		colList.add(new Color(0xda2a13));
		colList.add(new Color(0x1f4bd0));
		colList.add(new Color(255, 0, 0));
		colList.add(new Color(0, 0, 255));
		colList.add(new Color(255, 0, 255));

		List<Font> fontList = ((CustomRandomFontInfo) FONT_INFO).getFontList();
		fontList.clear();
		fontList.add(new Font("SansSerif", Font.BOLD, 45));
		fontList.add(new Font("Fixedsys", Font.BOLD, 45));
	}

	public static ValidationCode newInstance() {
		return new ValidationCode();
	}

	private Size size = SIZE;
	private Size innerSize = INNER_SIZE;

	private int imageType = IMAGE_TYPE;

	private ValidationText validationText = VALIDATION_TEXT;
	/**
	 * These start as per-instance ArrayLists filled from the fixed-size static defaults, so
	 * callers can add to getBackgroundList or getForegroundList without touching the shared lists.
	 */
	private List<Background> backgroundList = new ArrayList<Background>();
	private List<Foreground> foregroundList = new ArrayList<Foreground>();
	private FontInfo fontInfo = FONT_INFO;
	private ColorInfo colorInfo = COLOR_INFO;

	private Shear shear = SHEAR;

	private String code;
	private Random random = RNADOM;
	private int paddingY = PADDINGY;
	private int paddingX = PADDINGX;

	public ValidationCode() {
		super();
		this.backgroundList.addAll(BACKGROUND_LIST);
		this.foregroundList.addAll(FOREGROUND_LIST);
	}

	/**
	 * Draws in layers: backgrounds fill the canvas, then the warped text is drawn at a random
	 * offset, then foregrounds are painted over everything.
	 */
	public BufferedImage createNewImage() {
		BufferedImage bi = new BufferedImage(this.size.getWidth(), this.size.getHeight(), this.imageType);
		Graphics2D g = (Graphics2D) bi.getGraphics();
		for (Background background : this.backgroundList) {
			background.setBackground(g, this.size.getWidth(), this.size.getHeight());
		}
		BufferedImage strBi = createStringImage(g);
		int[] paddings = getRandomPaddings();
		g.drawImage(strBi, paddings[0], paddings[1], null);
		for (Foreground foreground : this.foregroundList) {
			foreground.setForeground(g, this.size.getWidth(), this.size.getHeight());
		}
		return bi;
	}

	/**
	 * Picks a new code first, because the strip's size depends on that text's bounds in the chosen
	 * font.
	 */
	protected BufferedImage createStringImage(Graphics2D g2) {
		newCode();
		Font font = this.fontInfo.getFont();
		Rectangle2D fontBounds = getStringBounds(g2, font);
		// The strip is the text bounds plus padding on each side, so warped glyphs have room. For
		// example, bounds 200x50 with padding 20/10 gives a 240x70 strip.
		BufferedImage strBi = new BufferedImage((int) fontBounds.getWidth() + this.paddingX * 2, (int) fontBounds.getHeight() + this.paddingY * 2, BufferedImage.TYPE_4BYTE_ABGR);
		Graphics2D g = (Graphics2D) strBi.getGraphics();

		Color color = this.colorInfo.getColor();
		// temporary background colour, made transparent after shearing
		Color tempBgColor = new Color(0xff, (color.getGreen() + 40) % 255, 0xff);
		int tempBgRgb = tempBgColor.getRGB();
		g.setBackground(tempBgColor);
		g.clearRect(0, 0, strBi.getWidth(), strBi.getHeight());
		g.setPaint(color);
		g.setFont(font);

		double strX = (strBi.getWidth() - fontBounds.getWidth()) / 2.0;
		double strY = (strBi.getHeight() - fontBounds.getHeight()) / 2.0;
		// drawString takes a baseline y, and the bounds' y is minus the ascent. With height 50, y
		// -40 and strip height 70, strY is 10 and the baseline is 50.
		double ascent = -fontBounds.getY();
		double baseY = ascent + strY;

		g.drawString(getCode(), (float) strX, (float) baseY);
		this.shear.shear(g, strBi.getWidth(), strBi.getHeight());
		// Runs after the shear, so pixels still exactly equal to the fill become 0, which is fully
		// transparent in ABGR. Pixels the shear blended with other colours keep their colour.
		for (int x = 0; x < strBi.getWidth(); x++) {
			for (int y = 0; y < strBi.getHeight(); y++) {
				if (tempBgRgb == strBi.getRGB(x, y)) {
					strBi.setRGB(x, y, 0);
				}
			}
		}
		BufferedImage innerBi = new BufferedImage(this.innerSize.getWidth(), this.innerSize.getHeight(), BufferedImage.TYPE_4BYTE_ABGR);
		Graphics2D innerG = (Graphics2D) innerBi.getGraphics();

		// Stretches the whole strip into the inner area whatever its aspect ratio, so the text
		// always fills innerSize.
		innerG.drawImage(strBi, 0, 0, innerBi.getWidth(), innerBi.getHeight(), 0, 0, strBi.getWidth(), strBi.getHeight(), null);
		return innerBi;
	}

	public List<Background> getBackgroundList() {
		return this.backgroundList;
	}

	public String getCode() {
		return code;
	}

	public ColorInfo getColorInfo() {
		return colorInfo;
	}

	public FontInfo getFontInfo() {
		return fontInfo;
	}

	public List<Foreground> getForegroundList() {
		return this.foregroundList;
	}

	public int getImageType() {
		return imageType;
	}

	public Size getInnerSize() {
		return innerSize;
	}

	public int getPaddingX() {
		return paddingX;
	}

	public int getPaddingY() {
		return paddingY;
	}

	/**
	 * The offset is chosen so the inner image fits inside the canvas: the range is 0 to size minus
	 * innerSize, exclusive. Zero is handled apart because nextInt(0) throws. An inner size larger
	 * than the canvas gives a negative bound, which nextInt also rejects.
	 */
	private int[] getRandomPaddings() {
		int paddingX = this.size.getWidth() - this.innerSize.getWidth();
		int paddingY = this.size.getHeight() - this.innerSize.getHeight();
		int[] paddings = new int[2];
		paddings[0] = (paddingX == 0 ? 0 : this.random.nextInt(paddingX));
		paddings[1] = (paddingY == 0 ? 0 : this.random.nextInt(paddingY));

		return paddings;
	}

	public Shear getShear() {
		return shear;
	}

	public Size getSize() {
		return size;
	}

	/**
	 * Measures the current code, so newCode must run before this call.
	 */
	private Rectangle2D getStringBounds(Graphics2D g, Font font) {
		FontRenderContext context = g.getFontMetrics().getFontRenderContext();
		return font.getStringBounds(getCode(), context);
	}

	public ValidationText getValidationText() {
		return validationText;
	}

	protected void newCode() {
		this.code = this.validationText.getValidationText();
	}

	public void setBackgroundList(List<Background> backgroundList) {
		this.backgroundList = backgroundList;
	}

	public void setColorInfo(ColorInfo colorInfo) {
		this.colorInfo = colorInfo;
	}

	public void setFontInfo(FontInfo fontInfo) {
		this.fontInfo = fontInfo;
	}

	public void setForegroundList(List<Foreground> foregroundList) {
		this.foregroundList = foregroundList;
	}

	public void setImageType(int imageType) {
		this.imageType = imageType;
	}

	public void setInnerSize(Size innerSize) {
		this.innerSize = innerSize;
	}

	public void setPaddingX(int paddingX) {
		this.paddingX = paddingX;
	}

	public void setPaddingY(int paddingY) {
		this.paddingY = paddingY;
	}

	public void setShear(Shear shear) {
		this.shear = shear;
	}

	public void setSize(Size size) {
		this.size = size;
	}

	public void setValidationText(ValidationText validationText) {
		this.validationText = validationText;
	}

	/**
	 * Each call generates a new code and writes a JPEG. The stream is left open for the caller.
	 */
	public void writeNewImage(OutputStream os) throws IOException {
		JPEGImageEncoder jie = JPEGCodec.createJPEGEncoder(os);
		BufferedImage bi = createNewImage();
		jie.encode(bi);
	}
}
