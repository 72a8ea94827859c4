/*
 * Checks that SdkAdapter.init and exit tell the notifiers held by QuickSDK. When a notifier
 * throws, the adapter reports the exception to ExCollector with stage INIT or EXIT, logs its stack
 * trace under the channel tag, and calls onFailed with the message and an empty trace.
 */
package com.quicksdk.apiadapter.milu1802;

import static org.junit.Assert.*;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {

	private final SdkAdapter adapter = SdkAdapter.getInstance();
	private final Activity activity = new Activity();
	private final List<String> heard = new ArrayList<>();
	/**
	 * Every Notifier reads this, so setting it makes both the init and the exit notifier throw
	 * after recording success.
	 */
	private boolean fail;

	private class Notifier implements InitNotifier, ExitNotifier {
		public void onSuccess() {
			heard.add("success");
			if (fail) throw new IllegalStateException("boom");
		}
		public void onFailed(String message, String trace) { heard.add(message + "|" + trace); }
	}

	@Before
	public void setUp() {
		// Fresh notifiers are set for each test because QuickSDK keeps the last ones across tests.
		QuickSDK.getInstance().setInitNotifier(new Notifier());
		QuickSDK.getInstance().setExitNotifier(new Notifier());
	}

	private static String log() {
		return ShadowLog.getLogs().stream().map(item -> item.tag + ":" + item.msg).collect(Collectors.joining("\n"));
	}

	@Test
	public void initAndExitTellTheNotifiers() {
		adapter.init(activity);
		adapter.exit(activity);
		assertEquals(List.of("success", "success"), heard);
		assertFalse(adapter.isShowExitDialog());
	}

	@Test
	public void aThrowingNotifierIsReportedAndToldOfTheFailure() {
		fail = true;
		adapter.init(activity);
		adapter.exit(activity);
		// Each call records success, throws boom, and is then told onFailed("boom", ""), which the
		// notifier records as "boom|".
		assertEquals(List.of("success", "boom|", "success", "boom|"), heard);
		String log = log();
		assertTrue(log.contains("ExCollector:INIT"));
		assertTrue(log.contains("ExCollector:EXIT"));
		// log() joins tag and message with newlines, so this matches a line ending in begin====
		// followed by a channel-tag entry that holds the trace.
		assertTrue(log.contains("begin====\nchannel.milu1802:java.lang.IllegalStateException: boom\n\tat "));
	}

	@Test
	public void withNoNotifierFailureIsOnlyLogged() {
		QuickSDK.getInstance().setInitNotifier(null);
		// initFailed must still write the trace to its end marker when no notifier is registered.
		adapter.initFailed(new RuntimeException("gone"));
		assertTrue(log().contains("printThrowableInfo end"));
	}

	@Test
	public void versions() {
		adapter.checkUpdate(activity);
		assertEquals("13", adapter.getSdkSubVersion());
		assertEquals("4.0.6", adapter.getChannelSdkVersion());
	}
}
