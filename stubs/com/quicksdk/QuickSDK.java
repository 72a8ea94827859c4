// Stand-in for the framework's entry point: holds the notifiers the game registers.
package com.quicksdk;

import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;

public class QuickSDK {
	private static final QuickSDK INSTANCE = new QuickSDK();
	private InitNotifier initNotifier;
	private ExitNotifier exitNotifier;

	public static QuickSDK getInstance() { return INSTANCE; }
	public InitNotifier getInitNotifier() { return initNotifier; }
	public void setInitNotifier(InitNotifier notifier) { initNotifier = notifier; }
	public ExitNotifier getExitNotifier() { return exitNotifier; }
	public void setExitNotifier(ExitNotifier notifier) { exitNotifier = notifier; }
}
