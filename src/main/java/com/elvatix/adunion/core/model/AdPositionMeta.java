/*
 * Holds the ordered list of positions that a rotator tries in turn.
 */
package com.elvatix.adunion.core.model;

import java.util.List;

/**
 * 广告位策略：轮询的广告位列表
 */
public class AdPositionMeta {

  public List<AdPosition> adPositionList;
}
