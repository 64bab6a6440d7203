/*
 * Tries positions in turn, giving each one to the GDT or TouTiao banner object, and both call back
 * into this rotator. Loads, clicks and closes pass straight to the caller's listener. A failure
 * moves on to the next position, and it is reported only after every position has failed once in
 * this load.
 */
package com.elvatix.adunion.strategy;

import android.app.Activity;
import android.view.View;

import com.elvatix.adunion.banner.GdtBannerAd;
import com.elvatix.adunion.banner.TouTiaoBannerAd;
import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.core.model.AdPositionMeta;
import com.elvatix.adunion.listener.OnAuBannerAdListener;

/**
 * banner广告位轮询：把广告位交给所属平台的banner，失败时换下一个广告位，全部失败一次后回调失败
 */
public class BannerRotator extends PositionRotator implements OnAuBannerAdListener {

  private final Activity activity;
  private final OnAuBannerAdListener bannerListener;
  private final GdtBannerAd gdtBannerAd = new GdtBannerAd();
  private final TouTiaoBannerAd touTiaoBannerAd = new TouTiaoBannerAd();

  public BannerRotator(Activity activity, AdPositionMeta meta, OnAuBannerAdListener bannerListener) {
    super(meta);
    this.activity = activity;
    this.bannerListener = bannerListener;
  }

  public void load() {
    loadPositionAt(currentIndex);
  }

  @Override
  protected void requestAd(AdPosition adPosition) {
    // Any other platform name starts nothing.
    if ("gdt".equals(adPosition.platformName))
      gdtBannerAd.load(activity, adPosition, this);
    else if ("toutiao".equals(adPosition.platformName))
      touTiaoBannerAd.load(activity, adPosition, this);
  }

  @Override
  public void onBannerLoaded(View view) {
    fallbackCount = 0;
    bannerListener.onBannerLoaded(view);
  }

  @Override
  public void onBannerFailed(String error) {
    // With two positions, the first failure gives 1, which is below 2, so the next position is
    // tried; the second gives 2, so the count resets and that error goes out.
    fallbackCount += 1;
    if (fallbackCount < positionCount) {
      next();
      return;
    }
    // 每个广告位都失败过一次：本次加载结束
    fallbackCount = 0;
    bannerListener.onBannerFailed(error);
  }

  @Override
  public void onBannerClicked() {
    bannerListener.onBannerClicked();
  }

  @Override
  public void onBannerClosed() {
    bannerListener.onBannerClosed();
  }
}
