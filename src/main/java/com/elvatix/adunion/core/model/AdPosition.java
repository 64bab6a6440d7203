/*
 * Pairs an ad platform's name with a position id on that platform, and prints the pair as
 * platform/id.
 */
package com.elvatix.adunion.core.model;

/**
 * 广告位：所属平台与平台上的广告位id
 */
public class AdPosition {

  public String platformName;
  public String positionId;

  public AdPosition(String platformName, String positionId) {
    this.platformName = platformName;
    this.positionId = positionId;
  }

  @Override
  public String toString() {
    // Gives, for example, gdt/2090845.
    return platformName + "/" + positionId;
  }
}
