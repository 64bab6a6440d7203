/*
 * Reports whether a class name can't be loaded; when the class is found, Class.forName also
 * initializes it.
 */
package com.elvatix.library.util;

public class ClassUtil {

  /**
   * 类是否不存在
   */
  public static boolean isClassMissing(String className) {
    try {
      Class.forName(className);
      return false;
    } catch (ClassNotFoundException e) {
      return true;
    }
  }
}
