/*
 * Holds one platform's app data, which PlatformRegistry looks up by platform name.
 */
package com.elvatix.adunion.core.model;

/**
 * 广告平台的应用信息
 */
public class PlatformData {

  public String appId;
}
