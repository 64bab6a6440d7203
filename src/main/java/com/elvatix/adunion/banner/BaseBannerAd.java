/*
 * Base for one platform's banner: load records the activity and position first, then hands the
 * listener to the subclass's loadAd, which reads them back through getActivity and position.
 */
package com.elvatix.adunion.banner;

import android.app.Activity;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.listener.OnAuBannerAdListener;

/**
 * banner基类
 */
public abstract class BaseBannerAd {

  protected AdPosition position;
  private Activity activity;

  public void load(Activity activity, AdPosition position, OnAuBannerAdListener bannerListener) {
    this.activity = activity;
    this.position = position;
    loadAd(bannerListener);
  }

  protected Activity getActivity() {
    return activity;
  }

  protected abstract void loadAd(OnAuBannerAdListener bannerListener);
}
