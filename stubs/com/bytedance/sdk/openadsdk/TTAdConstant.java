// Stand-in for the TouTiao ad SDK's constants: only the one the banner reads.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

  public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
