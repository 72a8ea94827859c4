/*
 * Keeps one shared record of the logged-in user: setUserInfo stores it, and getUserInfo returns
 * it, ignoring the activity, until it is replaced or set to null.
 */
package com.quicksdk.apiadapter.milu1802;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;

public class UserAdapter {

	private UserInfo userInfo;

	private static class AdapterHolder {
		private final static UserAdapter INSTANCE = new UserAdapter();
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	/** The logged-in user, or null while nobody is logged in. */
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	/** A login hands the user over here. */
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
