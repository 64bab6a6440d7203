/*
 * Checks M4399MarketAgent against the 4399 SDK stubs. It tests that init turns manifest meta-data
 * into the SDK config and a recharge listener, and that onDestroy clears them. It also tests that
 * a missing game key logs a failure, and how the store jump behaves with and without the 4399
 * client installed.
 */
package com.ly.plugins.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.ly.child.ActivityRequestCode;
import com.ly.utils.AppInfoUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class M4399MarketAgentTest {

  private final M4399MarketAgent agent = new M4399MarketAgent();
  /**
   * The SDK center is a singleton shared by all tests, so setUp destroys it to drop the previous
   * test's config and listener.
   */
  private final SingleOperateCenter center = SingleOperateCenter.getInstance();
  private Activity activity;

  @Before
  public void setUp() {
    activity = Robolectric.setupActivity(Activity.class);
    // Sets AppInfoUtil's context before any agent call.
    AppInfoUtil.init(activity);
    center.destroy();
  }

  private void initWithNumericGameKey() {
    Bundle metaData = new Bundle();
    // Using an int rather than a string shows that the key is turned into text: config.gameKey
    // becomes 123456.
    metaData.putInt("M4399_gamekey", 123456);
    shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
    agent.init(activity);
  }

  @Test
  public void initWithGameKeyConfiguresTheSdkAndOnDestroyDestroysIt() {
    initWithNumericGameKey();
    OperateCenterConfig config = center.config;
    assertTrue(config.debugEnabled);
    // Without qualifiers the test expects orientation 1; under the land qualifier it expects 0.
    assertEquals(1, config.orientation);
    assertTrue(config.supportExcess);
    assertEquals("123456", config.gameKey);
    // the app has no label: its name is its package
    assertEquals(activity.getPackageName(), config.gameName);
    // The listener confirms delivery exactly when the purchase succeeded.
    assertTrue(center.rechargeListener.notifyDeliverGoods(true, new RechargeOrder()));
    assertFalse(center.rechargeListener.notifyDeliverGoods(false, null));

    agent.onDestroy(activity);
    assertNull(center.rechargeListener);
  }

  @Test
  @Config(qualifiers = "land")
  public void initInLandscapeGivesOrientation0() {
    initWithNumericGameKey();
    assertEquals(0, center.config.orientation);
  }

  @Test
  public void initWithoutGameKeyReportsFailureAndSetsUpNothing() {
    agent.init(activity);
    assertNull(center.rechargeListener);
    assertEquals("4399 market init failed", ShadowLog.getLogsForTag("MarketAgent").get(0).msg);
    // onDestroy after a failed init must not throw.
    agent.onDestroy(activity);
  }

  @Test
  public void jumpOpensTheGamePageInThe4399Client() {
    PackageInfo client = new PackageInfo();
    client.packageName = "com.m4399.gamecenter";
    shadowOf(activity.getPackageManager()).installPackage(client);

    assertTrue(agent.jumpToAppStore(activity, "com.example.game", true));
    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    // The jump opens the game page by deep link in the client, names the game package in an extra,
    // and uses the market request code.
    assertEquals("m4399://gameDetail?", started.intent.getDataString());
    assertEquals("com.m4399.gamecenter", started.intent.getPackage());
    assertEquals("com.example.game", started.intent.getStringExtra("intent.extra.game.package.name"));
    assertEquals(ActivityRequestCode.JumpMarketCenter, started.requestCode);
  }

  @Test
  public void jumpWithoutTheClientShowsAToast() {
    assertFalse(agent.jumpToAppStore(activity, "com.example.game", true));
    // Without the client, no activity starts and a toast is shown instead.
    assertEquals("您的手机没有安装4399", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
  }

  @Test
  public void marketIsNamed4399AndHasNoPay() {
    assertEquals("4399", agent.getMarketName());
    assertNull(agent.getMarketPay());
  }
}
