/*
 * Queues a task on the main looper; the task runs later, even when posted from the main thread.
 */
package com.elvatix.library.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {

  /**
   * 在主线程执行
   */
  public static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
