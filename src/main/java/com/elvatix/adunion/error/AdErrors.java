/*
 * Formats error text as the type, a colon, then the message.
 */
package com.elvatix.adunion.error;

/**
 * 广告错误信息
 */
public class AdErrors {

  public static String build(String type, String message) {
    return type + ": " + message;
  }

  public static String build(String type, int code, String message) {
    // Example: Banner, 40006, code id is empty gives Banner: 40006 code id is empty.
    return build(type, code + " " + message);
  }

  public static String notFound(String className) {
    return className + " not found";
  }
}
