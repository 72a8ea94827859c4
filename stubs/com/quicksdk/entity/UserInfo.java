// Stand-in for the framework's user record.
package com.quicksdk.entity;

public class UserInfo {
	private String uid;

	public String getUID() { return uid; }
	public void setUID(String uid) { this.uid = uid; }
	@Override public String toString() { return "UserInfo{uid=" + uid + "}"; }
}
