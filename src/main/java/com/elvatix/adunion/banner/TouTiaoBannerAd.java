/*
 * Loads one TouTiao express banner through TTAdSdk and relays its render, click, dislike and error
 * events to an OnAuBannerAdListener. loadAd checks the activity and two SDK classes, creates a
 * TTAdNative for the activity, and then loadExpressAd requests a single banner for the position.
 * When ads arrive, the first one replaces any earlier ad, gets its interaction and dislike
 * callbacks bound, and is rendered. A load is reported only when rendering succeeds, and at that
 * point the rendered view and a load stat are sent out. adNative and expressAd keep the loader and
 * the current ad between calls.
 */
package com.elvatix.adunion.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elvatix.adunion.error.AdErrors;
import com.elvatix.adunion.core.stats.AdStatReporter;
import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.listener.OnAuBannerAdListener;
import com.elvatix.library.util.ObjectUtil;
import com.elvatix.library.util.ClassUtil;

import java.util.List;

/**
 * 头条banner
 */
public class TouTiaoBannerAd extends BaseBannerAd {

  private OnAuBannerAdListener bannerListener;

  private TTAdNative adNative = null;
  /**
   * The ad currently held; when a later load delivers a replacement, this one is destroyed first.
   */
  private TTNativeExpressAd expressAd;

  @Override
  protected void loadAd(OnAuBannerAdListener bannerListener) {
    this.bannerListener = bannerListener;

    Activity activity = getActivity();
    if (activity == null) {
      bannerListener.onBannerFailed(AdErrors.build("Banner", "Activity is null"));
      return;
    }
    // 检查相关类是否存在
    if (ClassUtil.isClassMissing("com.bytedance.sdk.openadsdk.TTAdManager")) {
      if (ObjectUtil.isNotNull(bannerListener))
        bannerListener.onBannerFailed(AdErrors.build("Banner", AdErrors.notFound("com.bytedance.sdk.openadsdk.TTAdManager")));
      return;
    }
    // Both the manager and the native interface must exist before TTAdSdk is touched below.
    if (ClassUtil.isClassMissing("com.bytedance.sdk.openadsdk.TTAdNative")) {
      if (ObjectUtil.isNotNull(bannerListener))
        bannerListener.onBannerFailed(AdErrors.build("Banner", AdErrors.notFound("com.bytedance.sdk.openadsdk.TTAdNative")));
      return;
    }
    // A new loader is created on each load and bound to the current activity.
    adNative = TTAdSdk.getAdManager().createAdNative(activity);
    loadExpressAd(position, activity);
  }

  private void loadExpressAd(AdPosition adPosition, final Activity activity) {

    // One ad is requested, with deep links allowed, an express size of 320 by 50 and an image size
    // of 640 by 100; both sizes have the same 6.4 to 1 ratio.
    AdSlot adSlot = new AdSlot.Builder()
        .setCodeId(adPosition.positionId)
        .setSupportDeepLink(true)
        .setAdCount(1)
        .setExpressViewAcceptedSize(320, 50)
        .setImageAcceptedSize(640, 100)
        .build();
    adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

      @Override
      public void onError(int code, String message) {
        if (ObjectUtil.isNotNull(bannerListener))
          bannerListener.onBannerFailed(AdErrors.build("Banner", code, message));
      }

      @Override
      public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list is reported as a failure with the message "no ad".
        if (ads == null || ads.size() == 0) {
          if (ObjectUtil.isNotNull(bannerListener))
            bannerListener.onBannerFailed(AdErrors.build("Banner", "no ad"));
          return;
        }
        // The previous ad is destroyed before the new one takes its place, so only one ad is held
        // at a time.
        if (expressAd != null)
          expressAd.destroy();
        // 只显示一个
        expressAd = ads.get(0);
        // banner刷新间隔设置为30秒
        expressAd.setSlideIntervalTime(30 * 1000);

        // Callbacks are bound before render is called, so the outcome of rendering is delivered to
        // them.
        bindInteraction(activity, expressAd);
        // render
        expressAd.render();
      }
    });

  }

  /**
   * 设置展示和点击监听
   *
   */
  private void bindInteraction(final Activity activity, TTNativeExpressAd express) {
    express.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
      @Override
      public void onAdClicked(View view, int type) {
        if (ObjectUtil.isNotNull(bannerListener)) {
          bannerListener.onBannerClicked();
          AdStatReporter.reportClicked(position, "1");
        }
      }

      @Override
      public void onAdShow(View view, int type) {
      }

      @Override
      public void onRenderFail(View view, String msg, int code) {
        if (ObjectUtil.isNotNull(bannerListener))
          bannerListener.onBannerFailed(AdErrors.build("Banner", code, msg));
      }

      @Override
      public void onRenderSuccess(View view, float width, float height) {
        if (ObjectUtil.isNotNull(bannerListener)) {
          // The listener receives the view the SDK rendered, not the ad object, and this is the
          // only place a successful load is reported.
          bannerListener.onBannerLoaded(view);
          AdStatReporter.reportLoaded(position, "1");
        }
      }
    });
    // dislike设置
    bindDislike(activity, express);
    // 仅下载类广告设置下载监听
    if (express.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
      return;
    }
    // Every download callback is left empty, so download progress is never passed to
    // bannerListener.
    express.setDownloadListener(new TTAppDownloadListener() {
      @Override
      public void onIdle() {
      }

      @Override
      public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

      }

      @Override
      public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

      }

      @Override
      public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

      }

      @Override
      public void onDownloadFinished(long totalBytes, String fileName, String appName) {

      }

      @Override
      public void onInstalled(String fileName, String appName) {

      }
    });
  }

  /**
   * 设置广告的不喜欢回调
   * 
   * @param activity 传入Activity对象，需要设置dislike监听的Banner模板广告
   */
  private void bindDislike(Activity activity, TTNativeExpressAd ad) {
    // 此处只对expressAd设置dislike
    ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
      @Override
      public void onSelected(int position, String value) {
        // Any dislike choice closes the banner for the caller, whatever its position and value,
        // while a cancel reports nothing.
        if (ObjectUtil.isNotNull(bannerListener))
          bannerListener.onBannerClosed();
      }

      @Override
      public void onCancel() {
      }
    });
  }
}
