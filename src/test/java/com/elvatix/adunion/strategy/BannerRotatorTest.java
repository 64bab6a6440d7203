/*
 * Drives BannerRotator against the GDT and TouTiao stubs and records listener callbacks in events
 * and stats log lines. It checks loading, clicking, closing, failing over, and the single failure
 * after all positions fail. The GDT app data is one shared object, so a test can change its app id
 * after registering it to make GDT fail.
 */
package com.elvatix.adunion.strategy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.core.model.AdPositionMeta;
import com.elvatix.adunion.core.model.PlatformData;
import com.elvatix.adunion.core.platform.PlatformRegistry;
import com.elvatix.adunion.listener.OnAuBannerAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BannerRotatorTest {

  private final List<String> events = new ArrayList<>();
  private final PlatformData gdt = new PlatformData();
  private Activity activity;
  private View banner;

  @Before
  public void setUp() {
    activity = Robolectric.setupActivity(Activity.class);
    gdt.appId = "1101152570";
    // The registry is static and outlives each test; registering this test's object replaces the
    // previous test's object.
    PlatformRegistry.register("gdt", gdt);
  }

  private BannerRotator load(AdPosition... positions) {
    AdPositionMeta meta = new AdPositionMeta();
    meta.adPositionList = Arrays.asList(positions);
    BannerRotator rotator = new BannerRotator(activity, meta, new OnAuBannerAdListener() {
      public void onBannerLoaded(View view) {
        banner = view;
        events.add("loaded");
      }

      public void onBannerFailed(String error) {
        events.add(error);
      }

      public void onBannerClicked() {
        events.add("clicked");
      }

      public void onBannerClosed() {
        events.add("closed");
      }
    });
    rotator.load();
    // Lets callbacks queued on the main looper run before the test asserts.
    shadowOf(Looper.getMainLooper()).idle();
    return rotator;
  }

  private List<String> stats() {
    List<String> stats = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("stats"))
      stats.add(item.msg);
    return stats;
  }

  private void assertLoadedClickedClosed(AdPosition position) {
    load(position);
    // A click reports clicked; in both stubs a long click is a close, as GDT's close or as
    // TouTiao's dislike.
    banner.performClick();
    banner.performLongClick();
    assertEquals(Arrays.asList("loaded", "clicked", "closed"), events);
    String stat = position.platformName + " " + position.positionId + " 1";
    // Closing writes no stat line; the loaded and clicked lines each carry value 1.
    assertEquals(Arrays.asList("loaded " + stat, "clicked " + stat), stats());
  }

  @Test
  public void gdtBannerLoadsIsClickedAndClosed() {
    assertLoadedClickedClosed(new AdPosition("gdt", "2090845"));
  }

  @Test
  public void touTiaoBannerRendersIsClickedAndDislikeCloses() {
    assertLoadedClickedClosed(new AdPosition("toutiao", "901121246"));
  }

  @Test
  public void emptyPositionIdFailsOverToTheNextPosition() {
    load(new AdPosition("gdt", ""), new AdPosition("toutiao", "901121246"));
    // The empty GDT position id fails, the rotator moves on to TouTiao, and no failure reaches the
    // listener.
    assertEquals(Arrays.asList("loaded"), events);
    assertEquals(Arrays.asList("loaded toutiao 901121246 1"), stats());
  }

  @Test
  public void everyPositionFailingGivesOneFailureAndTheNextLoadWrapsRound() {
    gdt.appId = "";
    BannerRotator rotator = load(new AdPosition("gdt", "2090845"), new AdPosition("toutiao", ""));
    // Both positions fail, the count reaches 2 of 2, and only the last error, TouTiao's empty code
    // id, is reported.
    assertEquals(Arrays.asList("Banner: 40006 code id is empty"), events);

    gdt.appId = "1101152570";
    // The next load starts again at GDT, which now succeeds because the app id is back.
    rotator.load();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("Banner: 40006 code id is empty", "loaded"), events);
    assertEquals(Arrays.asList("loaded gdt 2090845 1"), stats());
  }

  @Test
  public void nullActivityFails() {
    activity = null;
    load(new AdPosition("gdt", "2090845"));
    assertEquals(Arrays.asList("Banner: Activity is null"), events);
  }
}
