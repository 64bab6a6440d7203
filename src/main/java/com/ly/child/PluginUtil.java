/*
 * Provides an orientation check and a short toast shown through the context AppInfoUtil holds.
 */
package com.ly.child;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.Toast;

import com.ly.utils.AppInfoUtil;

public class PluginUtil
{
	public static boolean isScreenPortrait(Activity activity)
	{
		// Only portrait counts; landscape and undefined orientations give false.
		return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	public static void showToast(String msg)
	{
		// AppInfoUtil.init must have run before this.
		Toast.makeText(AppInfoUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
	}
}
