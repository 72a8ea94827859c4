/*
 * Holds the log tag the channel adapters write their messages under.
 */
package com.quicksdk.apiadapter.milu1802;

public class ActivityAdapter {

	public static final String LOG_TAG = "channel.milu1802";
}
