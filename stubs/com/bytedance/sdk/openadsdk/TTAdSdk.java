// Stand-in for the TouTiao ad SDK.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

  private static final TTAdManager adManager = new TTAdManager();

  public static TTAdManager getAdManager() {
    return adManager;
  }
}
