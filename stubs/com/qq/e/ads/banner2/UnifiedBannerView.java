// Stand-in for the GDT ad SDK: loadAD fails when the app id or position id is empty, else receives
// an ad; a click on the view is the user's click, a long click closes it.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {

  private final String appId;
  private final String posId;
  private final UnifiedBannerADListener listener;

  public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
    super(activity);
    this.appId = appId;
    this.posId = posId;
    this.listener = listener;
    setOnClickListener(v -> {
      listener.onADClicked();
      listener.onADLeftApplication();
    });
    setOnLongClickListener(v -> {
      listener.onADClosed();
      return true;
    });
  }

  /**
   * Answers at once from the two ids; GDT's SDK requests the ad over the network and calls back
   * later.
   */
  public void loadAD() {
    if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId))
      listener.onNoAD(new AdError(4001, "no ad for app id '" + appId + "', position id '" + posId + "'"));
    else
      listener.onADReceive();
  }

  // this stand-in never refreshes and holds nothing to free
  public void setRefresh(int seconds) {
  }

  public void destroy() {
  }
}
