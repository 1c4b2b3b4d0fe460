// Stand-in for the Chartboost SDK: it logs each call; an interstitial asked for before an app id
// is started fails through the delegate.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

public final class Chartboost {
	private static final String TAG = "Chartboost";
	private static String appId = "";
	private static ChartboostDelegate delegate = new ChartboostDelegate() {};

	public static void startWithAppId(Activity activity, String id, String signature){
		appId = id;
		Log.d(TAG, "startWithAppId " + id + " " + signature);
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate){
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity){
		Log.d(TAG, "onCreate");
	}

	public static void onStart(Activity activity){
		Log.d(TAG, "onStart");
	}

	public static void onResume(Activity activity){
		Log.d(TAG, "onResume");
	}

	public static void onPause(Activity activity){
		Log.d(TAG, "onPause");
	}

	public static void onStop(Activity activity){
		Log.d(TAG, "onStop");
	}

	public static void onDestroy(Activity activity){
		Log.d(TAG, "onDestroy");
	}

	/**
	 * Unlike the real SDK, once an app id is started this only logs: no ad is shown and no
	 * delegate callback follows.
	 */
	public static void showInterstitial(String location){
		Log.d(TAG, "showInterstitial " + location);
		if(appId.isEmpty()){
			delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NOT_STARTED);
		}
	}
}
