package com.ly.child;

/**
 * Base of a market's payment agent.
 */
public abstract class BasePayAgent
{
}
