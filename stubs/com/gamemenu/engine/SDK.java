// Stand-in for the host game engine's SDK class, which the game supplies: it only logs each call.
package com.gamemenu.engine;

import android.util.Log;

public class SDK {
	private static final String TAG = "SDK";

	public static void onShowBanner(){
		Log.d(TAG, "onShowBanner");
	}

	public static void onHideBanner(){
		Log.d(TAG, "onHideBanner");
	}

	public static void onShowInteristitial(){
		Log.d(TAG, "onShowInteristitial");
	}

	public static void onShowMore(){
		Log.d(TAG, "onShowMore");
	}

	public static void onExit(){
		Log.d(TAG, "onExit");
	}
}
