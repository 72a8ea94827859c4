/*
 * Routes extension-function type 105 to a user-info query on the channel SDK and turns its
 * asynchronous reply into a JSON result. All three call entry points send type 105 to
 * requestUserInfo, but only callFunctionWithParamsCallBack passes a callback, so the other two
 * only start the query and its logging. The query runs only while UserAdapter holds a current
 * user. The reported age falls back to the value stored by setAgeChannel when the reply has no age
 * entry. One shared instance is created lazily through the holder class.
 */
package com.quicksdk.apiadapter.milu1802;

import android.app.Activity;
import android.util.Log;

import com.milu.sdk.milusdk.Manager.MaiySDKManager;
import com.milu.sdk.milusdk.bean.ObjectBean;
import com.milu.sdk.milusdk.interfaces.OnUserInfoListener;
import com.milu.sdk.milusdk.interfaces.UserInfoErrorMsg;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.apiadapter.IExtendAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter {

	String logTag = ActivityAdapter.LOG_TAG;
	
	private boolean adultChannel ;
	
	/**
	 * Default age for the result when the reply lacks an "age" key; 0 until setAgeChannel is
	 * called.
	 */
	int ageChannel ;
	
	private static final boolean DEBUG = false;
	

	/**
	 * The holder class is loaded on the first getInstance call, so the instance is created once
	 * and without locking.
	 */
	private static class AdapterHolder {
		private final static ExtendAdapter INSTANCE = new ExtendAdapter();
	}

	public static ExtendAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	@Override
	public String callFunction(Activity activity, int funcType) {
		Log.d(logTag, "callFunction&&&&&&&&&&&&&&&&you use funcType==="+funcType);
		switch(funcType)	{
		case 105: // user info request
			requestUserInfo(activity, null);
			break;
		default:
			break;
		}
		// The return value is always empty; type 105 results reach a caller only through the
		// callback variant.
		return "";
	}

	@Override
	public void callFunctionWithParams(Activity activity, int funcType,
			final Object... params) {
		Log.d(logTag, "callFunctionWithParams&&&&&&&&&&&&&&&&you use funcType==="+funcType);
		switch (funcType) {
		case 105: // user info request
			requestUserInfo(activity, null);
			break;
		default:
			break;
		}
	}
	
	private void requestUserInfo(final Activity activity, final BaseCallBack back) {
		
		Log.d(logTag, "UserAdapter.getInstance().getUserInfo(activity)========="+ UserAdapter.getInstance().getUserInfo(activity));
		// With no current user the request is skipped entirely and no callback fires, so a caller
		// waiting on back gets no answer.
		if (UserAdapter.getInstance().getUserInfo(activity) != null) {

			MaiySDKManager.getInstance(activity).getUserinfo(activity, new OnUserInfoListener() {
				@Override
				public void getUserInfoError(UserInfoErrorMsg msg) {
					JSONObject json = new JSONObject();
					try {
						json.put("error", msg.msg);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// back is null when the request came from callFunction or
					// callFunctionWithParams, so the error is dropped.
					if(back != null) {
			        	back.onFailed(json.toString());
			        }
				}

				@Override
				public void getUserinfoSuccess(List<ObjectBean> list) {

					JSONObject json = new JSONObject();
					// For example, after setAgeChannel(18) a reply without "age" yields 18, while
					// an "age" entry of "20" replaces it with 20.
					int age = ageChannel;
					boolean auth = false;
					for (int i = 0; i < list.size(); i++) {
						ObjectBean objectBean = list.get(i);
						switch (objectBean.getKey()) {
						case "isOversea":
							break;
						case "isAuth":
							// parseBoolean is true only for "true" in any letter case; any other
							// text leaves realName false.
							auth = Boolean.parseBoolean((String)objectBean.getValue());
							break;
						case "age":
							age = Integer.valueOf((String)objectBean.getValue());
							break;
						case "isAdult":
							break;
						default:
							break;
						}
					}

					try {
						json.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
						json.put("age", age);
						json.put("realName", auth);
						json.put("resumeGame", true);
						json.put("other", "");
					} catch (JSONException e) {
						
					}
					
					Log.d(logTag, json.toString());

					if (back != null) {
						back.onSuccess(json);
					}
				}
			});
			

			// This runs right after the asynchronous request is issued, so it does not wait for
			// either listener method.
			Extend.getInstance().callPlugin(activity, 10086,
					UserAdapter.getInstance().getUserInfo(activity));
		}
	}
	
	public void setAdultChannel(boolean adultChannel) {
		this.adultChannel = adultChannel;
		Log.d(logTag, "adultChannel======="+adultChannel);
	}
	
	public void setAgeChannel(int ageChannel) {
		this.ageChannel = ageChannel;
		Log.d(logTag, "ageChannel======="+ageChannel);
	}

	@Override
	public void callFunctionWithParamsCallBack(Activity activity, int funcType,
			final BaseCallBack back, Object... params) {
		Log.d(logTag, "callFunctionWithParamsCallBack&&&&&&&&&&&&&&&&you use funcType==="+ funcType);
		switch (funcType) {
		case 105: // user info request
			requestUserInfo(activity, back);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean isFunctionSupported(int funcType) {
		return funcType == 105;
	}

}
