// Stand-in for the Umeng analytics SDK's settings: it logs what it gets.
package com.umeng.analytics;

import android.util.Log;

public final class AnalyticsConfig {
	private static final String TAG = "Umeng";

	public static void setAppkey(String appkey){
		Log.d(TAG, "setAppkey " + appkey);
	}

	public static void setChannel(String channel){
		Log.d(TAG, "setChannel " + channel);
	}

	public static void enableEncrypt(boolean encrypt){
		Log.d(TAG, "enableEncrypt " + encrypt);
	}
}
