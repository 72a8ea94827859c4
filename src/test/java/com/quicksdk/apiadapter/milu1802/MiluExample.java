/*
 * Runs the channel adapters as a printed walkthrough rather than with assertions. One Game object
 * serves as init notifier, exit notifier and callback, so each outcome appears as a "game:" line
 * among the log output. The steps keep the order the adapters need: notifiers are set before init,
 * and the user is logged in before function 105 is requested.
 */
package com.quicksdk.apiadapter.milu1802;

import android.app.Activity;

import com.milu.sdk.milusdk.Manager.MaiySDKManager;
import com.milu.sdk.milusdk.bean.ObjectBean;
import com.quicksdk.BaseCallBack;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MiluExample {

	static class Game implements InitNotifier, ExitNotifier, BaseCallBack {
		public void onSuccess() { System.out.println("game: success"); }
		public void onFailed(String message, String trace) { System.out.println("game: failed " + message); }
		public void onSuccess(JSONObject result) { System.out.println("game: " + result); }
		public void onFailed(String error) { System.out.println("game: failed " + error); }
	}

	@Test
	public void run() {
		// Sends Robolectric's captured Log calls to standard output so they mix with the game's
		// prints.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Game game = new Game();
		QuickSDK.getInstance().setInitNotifier(game);
		QuickSDK.getInstance().setExitNotifier(game);
		SdkAdapter.getInstance().init(activity);
		UserInfo user = new UserInfo();
		user.setUID("10001");
		UserAdapter.getInstance().setUserInfo(user);
		// With isAuth true and age 20, the game should print uid 10001, age 20 and realName true.
		MaiySDKManager.userInfo = List.of(new ObjectBean("isAuth", "true"), new ObjectBean("age", "20"));
		ExtendAdapter.getInstance().callFunctionWithParamsCallBack(activity, 105, game);
		SdkAdapter.getInstance().exit(activity);
	}
}
