/*
 * Checks NormalRandomValidationText: the generated text's length must equal the configured
 * character count, both by default and after setCharCount, and after setChars with LOWER_CHARS the
 * text must contain only a to z.
 */
package com.gy.security.validation.code.text;

import com.gy.security.validation.code.content.NormalRandomValidationText;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * A test for NormalRandomValidationText.
 */
public class NormalRandomTest {

    /**
     * Normally set default count & chars.
     */
    @Test
    public void getValidationText(){
        NormalRandomValidationText normalRandom = NormalRandomValidationText.newInstance();
        String validationText = normalRandom.getValidationText();
        // The expected length is read back from getCharCount, not hard-coded, so this check holds
        // whatever the default count is.
        Assert.assertEquals(validationText.length(),normalRandom.getCharCount());
    }

    /**
     * Set count.
     */
    @Test
    public void setCharCount(){
        // With a count of 10, getValidationText must return exactly 10 characters.
        int charCount = 10;
        NormalRandomValidationText normalRandom = NormalRandomValidationText.newInstance().setCharCount(charCount);
        String validationText = normalRandom.getValidationText();
        Assert.assertEquals(validationText.length(),charCount);
    }

    /**
     * Set chars.
     */
    @Test
    public void setChars(){
        // setChars returns the instance, so it chains after newInstance.
        NormalRandomValidationText normalRandom = NormalRandomValidationText.newInstance().setChars(NormalRandomValidationText.LOWER_CHARS);
        String validationText = normalRandom.getValidationText();
        Assert.assertEquals(validationText.length(),normalRandom.getCharCount());
        // Only the set characters are drawn.
        Assert.assertTrue(validationText.matches("[a-z]+"),validationText);
    }
}
