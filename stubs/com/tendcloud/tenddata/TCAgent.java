// Stand-in for the TalkingData analytics SDK: it logs what it gets.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public final class TCAgent {
	private static final String TAG = "TCAgent";
	/**
	 * Nothing reads LOG_ON here, so setting it changes nothing, unlike the real agent.
	 */
	public static boolean LOG_ON = true;

	public static void init(Context context, String appId, String channel){
		Log.d(TAG, "init " + appId + " " + channel);
	}

	public static void setReportUncaughtExceptions(boolean report){
		Log.d(TAG, "setReportUncaughtExceptions " + report);
	}

	public static void onEvent(Context context, String eventId, String label){
		Log.d(TAG, "onEvent " + eventId + " " + label);
	}

	public static void onResume(Context context){
		Log.d(TAG, "onResume");
	}

	public static void onPause(Context context){
		Log.d(TAG, "onPause");
	}
}
