/*
 * Checks ExtendAdapter's function 105, which reads the logged-in user from UserAdapter and the
 * channel entries from MaiySDKManager. It answers with a JSON record and passes the user to
 * Extend.callPlugin as type 10086. Both sources are static, so setUp resets them before each test.
 * Results are read from the callback strings and from ShadowLog's lines for each tag.
 */
package com.quicksdk.apiadapter.milu1802;

import static org.junit.Assert.*;

import android.app.Activity;

import com.milu.sdk.milusdk.Manager.MaiySDKManager;
import com.milu.sdk.milusdk.bean.ObjectBean;
import com.quicksdk.BaseCallBack;
import com.quicksdk.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExtendAdapterTest {

	/**
	 * One instance serves every test, so a value set on it carries into later tests, such as the
	 * channel age in missingEntriesTakeTheDefaults.
	 */
	private final ExtendAdapter adapter = ExtendAdapter.getInstance();
	private final List<String> answers = new ArrayList<>();
	/**
	 * Each outcome is added as a string, with failures prefixed by "failed ", so a test can
	 * compare the whole sequence of answers exactly.
	 */
	private final BaseCallBack back = new BaseCallBack() {
		public void onSuccess(JSONObject result) { answers.add(result.toString()); }
		public void onFailed(String error) { answers.add("failed " + error); }
	};
	private final Activity activity = new Activity();

	@Before
	public void setUp() {
		UserInfo user = new UserInfo();
		user.setUID("u1");
		UserAdapter.getInstance().setUserInfo(user);
		// With null entries the channel reports an error, so a test that never calls record takes
		// the failure path.
		MaiySDKManager.userInfo = null;
	}

	/**
	 * Takes keys and values in turn: record("age", "20") makes one entry from age to "20". An
	 * empty call leaves an empty list, which counts as a success with no entries, unlike setUp's
	 * null.
	 */
	private static void record(String... entries) {
		List<ObjectBean> list = new ArrayList<>();
		for (int i = 0; i < entries.length; i += 2) list.add(new ObjectBean(entries[i], entries[i + 1]));
		MaiySDKManager.userInfo = list;
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/**
	 * Answers are compared as text, so the key order here must match the adapter's output; uid u1
	 * comes from setUp.
	 */
	private static String json(int age, boolean realName) {
		return "{\"uid\":\"u1\",\"age\":" + age + ",\"realName\":" + realName + ",\"resumeGame\":true,\"other\":\"\"}";
	}

	@Test
	public void userInfoAnswersTheCallbackOnceAndCallsThePlugin() {
		record("isAuth", "true", "age", "20", "isAdult", "true");
		adapter.callFunctionWithParamsCallBack(activity, 105, back);
		// realName follows isAuth, and isAdult does not appear in the answer.
		assertEquals(List.of(json(20, true)), answers);
		assertEquals(List.of("callPlugin 10086 [UserInfo{uid=u1}]"), logs("Extend"));
	}

	@Test
	public void missingEntriesTakeTheDefaults() {
		adapter.setAgeChannel(18);
		record();
		adapter.callFunctionWithParamsCallBack(activity, 105, back);
		assertEquals(List.of(json(18, false)), answers);
	}

	@Test
	public void channelErrorAnswersOnFailedAndStillCallsThePlugin() {
		adapter.callFunctionWithParamsCallBack(activity, 105, back);
		assertEquals(List.of("failed {\"error\":\"no user info\"}"), answers);
		assertEquals(1, logs("Extend").size());
	}

	@Test
	public void nobodyLoggedInDoesNothing() {
		UserAdapter.getInstance().setUserInfo(null);
		record("age", "20");
		adapter.callFunctionWithParamsCallBack(activity, 105, back);
		assertEquals(List.of(), answers);
		assertEquals(List.of(), logs("Extend"));
	}

	@Test
	public void withoutCallbackTheResultIsOnlyLogged() {
		record("age", "30");
		assertEquals("", adapter.callFunction(activity, 105));
		adapter.callFunctionWithParams(activity, 105, "x");
		adapter.callFunction(activity, 7);
		adapter.callFunctionWithParams(activity, 7);
		adapter.callFunctionWithParamsCallBack(activity, 7, back);
		// Only the two calls with function 105 log the answer, which has realName false because no
		// isAuth entry was recorded. Function 7 is ignored by all three methods, and the callback
		// method does not call back for it.
		assertEquals(2, logs(ActivityAdapter.LOG_TAG).stream().filter(json(30, false)::equals).count());
		assertEquals(2, logs("Extend").size());
		assertEquals(List.of(), answers);
	}

	@Test
	public void onlyUserInfoIsSupported() {
		assertTrue(adapter.isFunctionSupported(105));
		assertFalse(adapter.isFunctionSupported(106));
	}
}
