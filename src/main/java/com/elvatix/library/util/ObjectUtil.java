/*
 * Gives true for any object that isn't null.
 */
package com.elvatix.library.util;

public class ObjectUtil {

  public static boolean isNotNull(Object object) {
    return object != null;
  }
}
