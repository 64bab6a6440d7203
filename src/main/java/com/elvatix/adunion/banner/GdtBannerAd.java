/*
 * Loads a banner through the GDT UnifiedBannerView and passes its outcome to the caller's
 * OnAuBannerAdListener. loadAd stores the listener and the activity, checks that the activity
 * exists and that the SDK banner class is present, then builds a new view and starts loading it.
 * The class is itself the SDK listener, so onNoAD, onADReceive, onADClosed and onADLeftApplication
 * report back through the stored listener. Loads and clicks are also sent to AdStatReporter.
 */
package com.elvatix.adunion.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.elvatix.adunion.error.AdErrors;
import com.elvatix.adunion.core.platform.PlatformRegistry;
import com.elvatix.adunion.core.stats.AdStatReporter;
import com.elvatix.adunion.core.model.PlatformData;
import com.elvatix.adunion.listener.OnAuBannerAdListener;
import com.elvatix.library.util.ThreadUtil;
import com.elvatix.library.util.ObjectUtil;
import com.elvatix.library.util.ClassUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class GdtBannerAd extends BaseBannerAd implements UnifiedBannerADListener {

  private OnAuBannerAdListener bannerListener;
  private Activity activity;
  private UnifiedBannerView bannerView = null;

  @Override
  protected void loadAd(OnAuBannerAdListener bannerListener) {

    activity = getActivity();
    this.bannerListener = bannerListener;
    if (activity == null) {
      // UnifiedBannerView is built with an Activity, so the load ends here with a failure when
      // there is none.
      bannerListener.onBannerFailed(AdErrors.build("Banner", "Activity is null"));
      return;
    }
    // 检查相关类是否存在
    if (ClassUtil
        .isClassMissing("com.qq.e.ads.banner2.UnifiedBannerView")) {
      // The failure is reported only if a listener was given, but the load stops either way.
      if (ObjectUtil.isNotNull(bannerListener))
        bannerListener
            .onBannerFailed(AdErrors.build("Banner", AdErrors
                .notFound("com.qq.e.ads.banner2.UnifiedBannerView")));
      return;
    }
    // Nothing is shown here; the view built by createBannerView reaches the caller later, in
    // onADReceive.
    createBannerView().loadAD();

  }

  private UnifiedBannerView createBannerView() {
    // An old banner is removed from its parent, if any, and destroyed before it is replaced.
    if (bannerView != null) {
      if (bannerView.getParent() != null)
        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
      bannerView.destroy();
    }
    // The app id comes from the registry entry for this position's platform, while the placement
    // id is the position's own id.
    PlatformData placementInfo = PlatformRegistry.get(this.position.platformName);
    bannerView = new UnifiedBannerView(activity, placementInfo.appId,
        this.position.positionId, this);

    bannerView.setRefresh(0);
    return bannerView;
  }

  @Override
  public void onNoAD(AdError adError) {
    // A null error is dropped, so the listener hears nothing for that call.
    if (adError == null) {
      return;
    }
    if (ObjectUtil.isNotNull(bannerListener))
      bannerListener.onBannerFailed(AdErrors.build("Banner", adError.getErrorCode(), adError.getErrorMsg()));

  }

  @Override
  public void onADReceive() {

    // Delivery is posted through ThreadUtil instead of running inside the SDK callback; the
    // listener receives the same view that createBannerView stored.
    ThreadUtil.post(new Runnable() {
      @Override
      public void run() {
        if (ObjectUtil.isNotNull(bannerListener)) {
          bannerListener.onBannerLoaded(bannerView);
          AdStatReporter.reportLoaded(position, "1");
        }
      }
    });
  }

  @Override
  public void onADClosed() {
    if (ObjectUtil.isNotNull(bannerListener))
      bannerListener.onBannerClosed();
  }

  @Override
  public void onADLeftApplication() {
    // Leaving the app is what counts as a click here, firing both the listener and the click stat,
    // while onADClicked below does nothing.
    if (ObjectUtil.isNotNull(bannerListener)) {
      bannerListener.onBannerClicked();
      AdStatReporter.reportClicked(position, "1");
    }
  }

  @Override
  public void onADClicked() {

  }

  @Override
  public void onADCloseOverlay() {

  }

  @Override
  public void onADExposure() {

  }

  @Override
  public void onADOpenOverlay() {

  }

}
