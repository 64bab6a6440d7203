// Stand-in for the TouTiao ad SDK.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

  interface DislikeInteractionCallback {

    void onSelected(int position, String value);

    void onCancel();
  }
}
