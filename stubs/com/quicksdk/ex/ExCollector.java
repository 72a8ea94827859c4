// Stand-in for the framework's error collector: logs each report.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable e, ExNode node) {
		Log.e("ExCollector", node + ": " + e);
	}
}
