// Stand-in for the framework's callback to the game.
package com.quicksdk;

import org.json.JSONObject;

public interface BaseCallBack {
	void onSuccess(JSONObject result);
	void onFailed(String error);
}
