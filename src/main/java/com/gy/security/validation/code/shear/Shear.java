package com.gy.security.validation.code.shear;

import java.awt.Graphics2D;

/**
 * 扭曲容器接口，可以使用此接口来扭曲验证码.
 */
public interface Shear {

    /**
     * 扭曲验证码.
     * @param g Graphics2D.
     * @param width 宽度.
     * @param height 高度.
     */
    void shear(Graphics2D g,int width,int height);
}
