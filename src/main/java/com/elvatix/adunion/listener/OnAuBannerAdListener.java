/*
 * Callbacks for a banner: the loaded view, failure text, a click and a close.
 */
package com.elvatix.adunion.listener;

import android.view.View;

/**
 * banner广告回调
 */
public interface OnAuBannerAdListener {

  void onBannerLoaded(View view);

  void onBannerFailed(String error);

  void onBannerClicked();

  void onBannerClosed();
}
