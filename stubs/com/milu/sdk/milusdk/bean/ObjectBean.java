// Stand-in for the channel SDK's key/value entry.
package com.milu.sdk.milusdk.bean;

public class ObjectBean {
	private final String key;
	private final Object value;

	public ObjectBean(String key, Object value) { this.key = key; this.value = value; }
	public String getKey() { return key; }
	public Object getValue() { return value; }
}
