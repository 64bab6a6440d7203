/*
 * Keeps one process-wide map from platform name to its app data; registering a name again replaces
 * the earlier entry, and an unknown name gives null.
 */
package com.elvatix.adunion.core.platform;

import com.elvatix.adunion.core.model.PlatformData;

import java.util.HashMap;
import java.util.Map;

/**
 * 按平台名登记的平台信息，应用启动时登记
 */
public class PlatformRegistry {

  private static final Map<String, PlatformData> platforms = new HashMap<>();

  public static void register(String platformName, PlatformData data) {
    platforms.put(platformName, data);
  }

  public static PlatformData get(String platformName) {
    return platforms.get(platformName);
  }
}
