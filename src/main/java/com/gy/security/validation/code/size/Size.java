package com.gy.security.validation.code.size;

/**
 * The size of the validation image.
 */
public interface Size {

    /**
     * Get the height of the validation image.
     * @return Integer the height.
     */
    int getHeight();

    /**
     * Get the width of the validation image.
     * @return Integer the width.
     */
    int getWidth();
}
