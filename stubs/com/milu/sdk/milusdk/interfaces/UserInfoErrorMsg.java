// Stand-in for the channel SDK's error message.
package com.milu.sdk.milusdk.interfaces;

public class UserInfoErrorMsg {
	public String msg;
}
