/*
 * Contract for an app-store agent: init with the activity, jump to the store, name itself, return
 * a pay agent that may be null, and tear down in onDestroy.
 */
package com.ly.child;

import android.app.Activity;
import android.util.Log;

/**
 * Base of the market agents.
 */
public abstract class BaseMarketAgent
{
	public abstract void init(Activity activity);

	public abstract void onDestroy(Activity activity);

	public abstract boolean checkJumpToAppStore();

	public abstract boolean jumpToAppStore(Activity activity, String appPackageName, boolean isBackToGame);

	public abstract String getMarketName();

	public abstract BasePayAgent getMarketPay();

	protected void onInitFail()
	{
		// Logs, for example, 4399 market init failed under the tag MarketAgent.
		Log.e("MarketAgent", getMarketName() + " market init failed");
	}
}
