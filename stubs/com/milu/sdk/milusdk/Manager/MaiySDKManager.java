// Stand-in for the channel SDK (a sign-in service, com.milu.sdk): answers from the account record a caller fills.
package com.milu.sdk.milusdk.Manager;

import android.app.Activity;
import android.content.Context;

import com.milu.sdk.milusdk.bean.ObjectBean;
import com.milu.sdk.milusdk.interfaces.OnUserInfoListener;
import com.milu.sdk.milusdk.interfaces.UserInfoErrorMsg;

import java.util.List;

public class MaiySDKManager {
	private static final MaiySDKManager INSTANCE = new MaiySDKManager();
	/** The channel account's entries; null while the channel has none. */
	public static List<ObjectBean> userInfo;

	public static MaiySDKManager getInstance(Context context) { return INSTANCE; }

	public void getUserinfo(Activity activity, OnUserInfoListener listener) {
		if (userInfo != null) {
			listener.getUserinfoSuccess(userInfo);
			return;
		}
		UserInfoErrorMsg error = new UserInfoErrorMsg();
		error.msg = "no user info";
		listener.getUserInfoError(error);
	}
}
