// Stand-in for the framework's notifier.
package com.quicksdk.notifier;

public interface ExitNotifier {
	void onSuccess();
	void onFailed(String message, String trace);
}
