// Stand-in for the channel SDK's user-info listener.
package com.milu.sdk.milusdk.interfaces;

import com.milu.sdk.milusdk.bean.ObjectBean;

import java.util.List;

public interface OnUserInfoListener {
	void getUserInfoError(UserInfoErrorMsg msg);
	void getUserinfoSuccess(List<ObjectBean> list);
}
