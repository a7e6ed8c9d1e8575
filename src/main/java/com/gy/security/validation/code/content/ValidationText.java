/*
 * Declares a source of the text a validation code displays.
 */
package com.gy.security.validation.code.content;

public interface ValidationText {

  /**
   * 获取验证码内容
   * 
   * @return
   */
  public String getValidationText();
}
