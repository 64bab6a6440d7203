/*
 * Logs each stat event at info level under the tag stats, as one line of space-separated fields.
 */
package com.elvatix.adunion.core.stats;

import android.util.Log;

import com.elvatix.adunion.core.model.AdPosition;

/**
 * 广告统计：没有统计服务器，每条上报写入日志
 */
public class AdStatReporter {

  public static void reportLoaded(AdPosition position, String value) {
    report("loaded", position, value);
  }

  public static void reportClicked(AdPosition position, String value) {
    report("clicked", position, value);
  }

  private static void report(String event, AdPosition position, String value) {
    // Example: loaded for gdt/2090845 with value 1 gives loaded gdt 2090845 1.
    Log.i("stats", event + " " + position.platformName + " " + position.positionId + " " + value);
  }
}
