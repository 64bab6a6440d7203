// Stand-in for the TouTiao ad SDK: render() makes a view of the slot's express size; a click on it
// is the user's click, a long click the user's dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {

  private final Context context;
  private final AdSlot adSlot;
  private ExpressAdInteractionListener interactionListener;
  private TTAdDislike.DislikeInteractionCallback dislikeCallback;

  TTNativeExpressAd(Context context, AdSlot adSlot) {
    this.context = context;
    this.adSlot = adSlot;
  }

  public void setSlideIntervalTime(int intervalTime) {
  }

  public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
    interactionListener = listener;
  }

  public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    dislikeCallback = callback;
  }

  /** Every stand-in ad is a download ad. */
  public int getInteractionType() {
    return TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
  }

  public void setDownloadListener(TTAppDownloadListener listener) {
  }

  public void destroy() {
  }

  /**
   * This stub builds the view and calls onRenderSuccess before render returns; the TouTiao SDK
   * renders the express ad asynchronously.
   */
  public void render() {
    View view = new View(context);
    view.setLayoutParams(new ViewGroup.LayoutParams((int) adSlot.expressWidth, (int) adSlot.expressHeight));
    view.setOnClickListener(v -> interactionListener.onAdClicked(v, getInteractionType()));
    view.setOnLongClickListener(v -> {
      dislikeCallback.onSelected(0, "not interested");
      return true;
    });
    interactionListener.onRenderSuccess(view, adSlot.expressWidth, adSlot.expressHeight);
  }

  public interface ExpressAdInteractionListener {

    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height);
  }
}
