package com.gy.security.validation.code.size;

/**
 * This size implements normally.
 */
public class NormalSize implements Size {

    /**
     * Default width.
     */
    public static final int WIDTH = 200;

    /**
     * Default height.
     */
    public static final int HEIGHT=70;

    /**
     * Utility method.
     * @return The new NormalSize.
     */
    public static NormalSize newInstance(){
        // Every instance starts at 200 by 70 until a setter changes it.
        return new NormalSize();
    }

    /**
     * The width.
     */
    private int width = WIDTH;

    /**
     * The height.
     */
    private int height = HEIGHT;

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    /**
     * Set height.
     * @param height The height.
     * @return The NormalSize.
     */
    public NormalSize setHeight(int height){
        this.height=height;
        return this;
    }

    /**
     * Set Width.
     * @param width The width.
     * @return The NormalSize.
     */
    public NormalSize setWidth(int width){
        this.width=width;
        return this;
    }
}
