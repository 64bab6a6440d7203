/*
 * Registers GDT app data, rotates a banner over a GDT position and a TouTiao position, and clicks
 * the loaded view. It then fakes the 4399 meta-data and the 4399 client, and asks the 4399 agent
 * to jump to the store. It prints each callback, the agent's answer and the activity it started.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.core.model.AdPositionMeta;
import com.elvatix.adunion.core.model.PlatformData;
import com.elvatix.adunion.core.platform.PlatformRegistry;
import com.elvatix.adunion.listener.OnAuBannerAdListener;
import com.elvatix.adunion.strategy.BannerRotator;
import com.ly.plugins.market.M4399MarketAgent;
import com.ly.utils.AppInfoUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The README's example: Robolectric is the host app; this does its part and prints each job's result. */
@RunWith(RobolectricTestRunner.class)
public class Example {

  private View banner;

  @Test
  public void run() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    ShadowLog.stream = System.out; // the library's log lines, the stats among them

    // Banner: the GDT app id registered at start-up, then a rotator over one GDT and one TouTiao position.
    PlatformData gdt = new PlatformData();
    gdt.appId = "1101152570";
    // Registered before the rotator loads; the GDT position is first in the list, so it is tried
    // first.
    PlatformRegistry.register("gdt", gdt);
    AdPositionMeta meta = new AdPositionMeta();
    meta.adPositionList = Arrays.asList(new AdPosition("gdt", "2090845242931421"), new AdPosition("toutiao", "901121246"));
    new BannerRotator(activity, meta, new OnAuBannerAdListener() {
      public void onBannerLoaded(View view) {
        banner = view;
        System.out.println("banner loaded: " + view);
      }

      public void onBannerFailed(String error) {
        System.out.println("banner failed: " + error);
      }

      public void onBannerClicked() {
        System.out.println("banner clicked");
      }

      public void onBannerClosed() {
        System.out.println("banner closed");
      }
    }).load();
    // Runs whatever the load queued on the main looper, before the banner is used.
    shadowOf(Looper.getMainLooper()).idle();
    // The tests expect this click to reach onBannerClicked and to write a clicked stats line.
    banner.performClick();

    // Market: the game key in the app's meta-data and the 4399 client installed, as the host would have them.
    PackageManager pm = activity.getPackageManager();
    Bundle metaData = new Bundle();
    metaData.putString("M4399_gamekey", "123456");
    // The meta-data goes into the app's package info before AppInfoUtil.init and agent.init run.
    shadowOf(pm).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
    PackageInfo client = new PackageInfo();
    client.packageName = "com.m4399.gamecenter";
    // Installing the client package makes the jump succeed and start an activity, as the 4399
    // tests expect.
    shadowOf(pm).installPackage(client);
    AppInfoUtil.init(activity);
    M4399MarketAgent agent = M4399MarketAgent.getInstance();
    agent.init(activity);
    System.out.println("market " + agent.getMarketName() + " jumps: " + agent.jumpToAppStore(activity, "com.example.game", true));
    // The jump is started for a result, so it is read from the activity's started-for-result
    // queue.
    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    System.out.println("started " + started.intent + " " + started.intent.getExtras() + " for " + started.requestCode);
  }
}
