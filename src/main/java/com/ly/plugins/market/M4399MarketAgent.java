/*
 * Links the app to the 4399 market. A lazily made singleton sets up the 4399 single-player operate
 * center using the M4399_gamekey property, and can open a game's detail page in the 4399 game
 * center app. If the key is empty, init reports failure and no center is obtained, which leaves
 * onDestroy with nothing to release. Recharge results are only logged, and goods are approved for
 * delivery exactly when the SDK reports success. getMarketPay returns null, so this market
 * supplies no pay agent.
 */
package com.ly.plugins.market;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.ly.child.ActivityRequestCode;
import com.ly.child.BaseMarketAgent;
import com.ly.child.BasePayAgent;
import com.ly.child.PluginUtil;
import com.ly.utils.AppInfoUtil;

public class M4399MarketAgent extends BaseMarketAgent
{
	private static M4399MarketAgent mInstance;
	private static final String	TAG	= "M4399MarketTag";
	private SingleOperateCenter mOpeCenter = null;

	public static M4399MarketAgent getInstance()
	{
		// The instance is created on the first call and reused on every later one.
		if(mInstance == null)
			mInstance = new M4399MarketAgent();

		return mInstance;
	}
	
	@Override
	public void init(Activity activity)
	{
        String APP_KEY = AppInfoUtil.getProperty("M4399_gamekey");
		
		// TextUtils.isEmpty is true for both null and "", so a missing key also ends init through
		// onInitFail before any SDK object is obtained.
		if(TextUtils.isEmpty(APP_KEY))
		{
			onInitFail();
			return;
		}
		
		mOpeCenter = SingleOperateCenter.getInstance();

        // Config is built before mOpeCenter.init; orientation is portrait when the screen is
        // portrait and landscape otherwise.
        new OperateCenterConfig.Builder(activity)
        .setDebugEnabled(true)
        .setOrientation(PluginUtil.isScreenPortrait(activity) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        .setSupportExcess(true)
        .setGameKey(APP_KEY)
        .setGameName(AppInfoUtil.getAppName())
        .build();


        
		/**
		 * 接入单机充值
		 */
		SingleOperateCenter.SingleRechargeListener mSingleRechargeListener = new SingleOperateCenter.SingleRechargeListener() {

			@Override
            public void onRechargeFinished(boolean isConsumed, String msg) {
                Log.d(TAG, "Pay: [" + msg + "]");
            }

	        @Override
	        public synchronized boolean notifyDeliverGoods(boolean succeed, RechargeOrder order) {
	            // The return value is the answer given to the SDK: true when the order succeeded
	            // and false otherwise, with no other check on the order.
	            if (succeed) {
	                Log.d(TAG, "单机充值发放物品, [" + order + "]");
	                return true;
	            } else {
	                // 没有有效的计费信息，不发放物品
	                Log.d(TAG, "单机充值查询到的订单状态不正常，建议不要发放物品");
	                return false;
	            }
	        }
        };

		mOpeCenter.init(activity,mSingleRechargeListener);
	}

	@Override
	public void onDestroy(Activity activity)
	{

		// This covers an onDestroy with no successful init, where the center was never fetched.
		if (mOpeCenter!=null) {
			mOpeCenter.destroy();
		}

	}

	@Override
    public boolean checkJumpToAppStore()
    {
        // A jump is possible only when the 4399 game center package is installed.
        return AppInfoUtil.checkAppInstalled("com.m4399.gamecenter");
    }

	@Override
    public boolean jumpToAppStore(Activity activity, String appPackageName, boolean isBackToGame)
	{
	    if(!checkJumpToAppStore())
        {
            PluginUtil.showToast("您的手机没有安装4399");

            return false;
        }

        try
        {
            // A VIEW intent on the gameDetail URI, limited to the game center package, carries the
            // target package name as an extra, and its result returns to the activity under
            // JumpMarketCenter.
            Uri uri = Uri.parse("m4399://gameDetail?");
            Intent intent = new Intent("android.intent.action.VIEW",uri);
            intent.putExtra("intent.extra.game.package.name",appPackageName);
            intent.setPackage("com.m4399.gamecenter");

            activity.startActivityForResult(intent, ActivityRequestCode.JumpMarketCenter);

            return true;
        }
        catch(ActivityNotFoundException anfe)
        {
            // If no activity handles the intent, false is returned without a toast.
            return false;
        }
    }

	@Override
	public String getMarketName()
	{
		return "4399";
	}

    @Override
    public BasePayAgent getMarketPay()
    {
        return null;
    }
}
