// Stand-in for the framework's notifier.
package com.quicksdk.notifier;

public interface InitNotifier {
	void onSuccess();
	void onFailed(String message, String trace);
}
