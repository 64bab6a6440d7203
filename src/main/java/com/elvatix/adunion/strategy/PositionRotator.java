/*
 * Cycles through the ad positions of an AdPositionMeta and hands each one to the subclass's
 * requestAd. next advances currentIndex and wraps back to 0 after the last position, so with three
 * positions the index runs 0, 1, 2, 0. The paused flag is only stored and read here, and neither
 * next nor loadPositionAt checks it.
 */
package com.elvatix.adunion.strategy;

import android.util.Log;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.core.model.AdPositionMeta;

import java.util.List;

/**
 * 广告位轮训基类
 */
public abstract class PositionRotator {

  protected AdPositionMeta meta;
  protected List<AdPosition> positions;
  /**
   * 当前位置
   */
  protected int currentIndex = 0;
  protected int fallbackCount = 0;
  /**
   * 广告位数量
   */
  protected int positionCount = 0;
  protected boolean paused = false;

  /**
   * 构建
   * 
   * @param meta 策略
   */
  public PositionRotator(AdPositionMeta meta) {
    this.meta = meta;
    // A null meta leaves positions null and the count at 0, so hasPositions is false and every
    // load does nothing.
    if (meta != null) {
      positions = meta.adPositionList;
      positionCount = positions.size();
    }
  }

  /**
   * 向平台请求广告
   * 
   * @param adPosition 将要请求的广告位信息
   */
  protected abstract void requestAd(AdPosition adPosition);

  /**
   * 是否有广告位可以用
   * 
   * @return true 有广告位可以轮询
   */
  protected boolean hasPositions() {
    return positions != null && !positions.isEmpty();
  }

  /**
   * 切换到相应的广告位，并自动加载广告
   * 
   * @param index 广告位的Index
   */
  protected void loadPositionAt(int index) {
    if (hasPositions()) {
      // The index must lie inside the list; next keeps it in range by wrapping, but direct callers
      // must check it themselves.
      AdPosition ad = positions.get(index);
      Log.i("strategy", "index className =" + ad + ", index =" + index);
      requestAd(ad);
    }
  }

  /**
   * 直接尝试下一个点位
   */
  protected void next() {
    currentIndex += 1;
    if (currentIndex >= positionCount)
      currentIndex = 0;
    loadPositionAt(currentIndex);
  }

  public boolean isPaused() {
    return paused;
  }

  protected void resume() {
    paused = false;
  }

  protected void pause() {
    paused = true;
  }
}
