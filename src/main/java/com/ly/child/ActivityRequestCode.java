/*
 * Holds request codes; the 4399 tests expect the store jump to start its activity with
 * JumpMarketCenter.
 */
package com.ly.child;

/**
 * Request codes of the activities that the plug-ins start for a result.
 */
public class ActivityRequestCode
{
	public static final int JumpMarketCenter = 1001;
}
