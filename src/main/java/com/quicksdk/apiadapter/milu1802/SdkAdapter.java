/*
 * Reports channel init and exit to the notifiers registered with QuickSDK as immediately
 * successful, because neither step calls into the channel here. If reporting success throws, the
 * exception is sent to ExCollector under the matching node and the same notifier then receives a
 * failure carrying the exception message. The public success and failure helpers each skip
 * notification when no notifier is registered.
 */
package com.quicksdk.apiadapter.milu1802;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {
	private static class AdapterHolder {
		private final static SdkAdapter INSTANCE = new SdkAdapter();
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	private static String logTag = ActivityAdapter.LOG_TAG;

	@Override
	public void exit(final Activity activity) {
		Log.d(logTag, "exit");
		try {
			exitSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}

	@Override
	public boolean isShowExitDialog() {
		// Always false, because nothing in this class assigns exitDialogShown.
		return exitDialogShown;
	}

	private boolean exitDialogShown = false;

	@Override
	public void init(Activity activity) {
		Log.d(logTag, "init");
		try {
			initSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	/**
	 * Writes the full stack trace to the error log between begin and end markers, so the trace
	 * text appears in the log output.
	 */
	public static void printThrowableInfo(Throwable e) {
		Log.e(logTag, "====printThrowableInfo begin====");
		StringWriter writer = new StringWriter();
    	PrintWriter pwriter = new PrintWriter(writer);
    	e.printStackTrace(pwriter);
		Log.e(logTag, writer.toString());
		Log.e(logTag, "====printThrowableInfo end====");
	}

	public void initFailed(String err) {
		Log.e(logTag, "init failed:" + err);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
            // A null message is sent as an empty string; the second argument is always empty.
            QuickSDK.getInstance().getInitNotifier().onFailed((err == null) ? "" : err, "");
		}
	}

	public void initFailed(Throwable e) {
		Log.e(logTag, "init failed");
		printThrowableInfo(e);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
		}
	}

	public void initSuccessed() {
		Log.d(logTag, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	public void exitFailed(String err) {
		Log.e(logTag, "exit failed :" + err);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed((err == null) ? "" : err, "");
		}
	}

	public void exitFailed(Throwable e) {
		Log.e(logTag, "exit failed");
		printThrowableInfo(e);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(), "");
		}
	}

	public void exitSuccessed() {
		Log.d(logTag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	@Override
	public void checkUpdate(Activity activity) {
	}

	@Override
	public String getSdkSubVersion() {
		// Fixed version strings; neither is read from the channel SDK at run time.
		return "13";
	}

	@Override
	public String getChannelSdkVersion() {
		return "4.0.6";
	}
}
