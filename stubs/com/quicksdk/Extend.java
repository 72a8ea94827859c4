// Stand-in for the framework's plugin dispatcher: logs each call it would hand on.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class Extend {
	private static final Extend INSTANCE = new Extend();

	public static Extend getInstance() { return INSTANCE; }

	public void callPlugin(Activity activity, int pluginType, Object... params) {
		Log.d("Extend", "callPlugin " + pluginType + " " + Arrays.toString(params));
	}
}
