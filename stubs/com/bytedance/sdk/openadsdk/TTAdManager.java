// Stand-in for the TouTiao ad SDK: a banner request fails when the slot has no code id, else gives
// the slot's ad count of ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdManager {

  public TTAdNative createAdNative(Context context) {
    // Answers at once; the real SDK loads over the network first.
    return (adSlot, listener) -> {
      if (TextUtils.isEmpty(adSlot.codeId)) {
        listener.onError(40006, "code id is empty");
        return;
      }
      List<TTNativeExpressAd> ads = new ArrayList<>();
      for (int i = 0; i < adSlot.adCount; i++)
        ads.add(new TTNativeExpressAd(context, adSlot));
      listener.onNativeExpressAdLoad(ads);
    };
  }
}
