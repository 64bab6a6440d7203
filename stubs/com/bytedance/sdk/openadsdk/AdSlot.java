// Stand-in for the TouTiao ad SDK.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

  String codeId;
  int adCount;
  float expressWidth;
  float expressHeight;

  public static class Builder {

    private final AdSlot slot = new AdSlot();

    public Builder setCodeId(String codeId) {
      slot.codeId = codeId;
      return this;
    }

    /**
     * Ignored here; the real builder keeps the flag in the slot.
     */
    public Builder setSupportDeepLink(boolean supportDeepLink) {
      return this;
    }

    public Builder setAdCount(int adCount) {
      slot.adCount = adCount;
      return this;
    }

    public Builder setExpressViewAcceptedSize(float width, float height) {
      slot.expressWidth = width;
      slot.expressHeight = height;
      return this;
    }

    public Builder setImageAcceptedSize(int width, int height) {
      return this;
    }

    public AdSlot build() {
      return slot;
    }
  }
}
