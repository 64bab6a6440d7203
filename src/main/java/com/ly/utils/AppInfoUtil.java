/*
 * Keeps the application context set by init and answers meta-data, label and install questions
 * through its package manager; every method except init and getContext needs init to have run.
 */
package com.ly.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The application's information. The host calls init at start-up.
 */
public class AppInfoUtil
{
	private static Context mContext;

	public static void init(Context context)
	{
		// Storing the application context rather than the activity keeps no activity alive after
		// it closes.
		mContext = context.getApplicationContext();
	}

	public static Context getContext()
	{
		return mContext;
	}

	// a meta-data value of the application's manifest, or null
	public static String getProperty(String key)
	{
		try
		{
			Bundle metaData = mContext.getPackageManager()
					.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
			Object value = metaData == null ? null : metaData.get(key);
			// A value that isn't a string is turned into text, so an int 123456 gives 123456; a
			// missing key gives null.
			return value == null ? null : String.valueOf(value);
		}
		catch(PackageManager.NameNotFoundException e)
		{
			return null;
		}
	}

	public static String getAppName()
	{
		return mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
	}

	public static boolean checkAppInstalled(String packageName)
	{
		try
		{
			mContext.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		}
		catch(PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}
}
