// Stand-in for the Umeng analytics SDK's session agent: it logs each call.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
	private static final String TAG = "Umeng";

	public static void onResume(Context context){
		Log.d(TAG, "onResume");
	}

	public static void onPause(Context context){
		Log.d(TAG, "onPause");
	}
}
