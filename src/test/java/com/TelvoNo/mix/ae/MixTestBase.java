/*
 * Fixture for the library's tests: resets the library's static fields before each test, and gives
 * helpers to start the game, run posted work, preset and encode stored preferences and read stub
 * logs by tag.
 */
package com.TelvoNo.mix.ae;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the library as a game does, through ExampleActivity, with the shipped asset and manifest.
 * The library's state is static, so each test starts from the values a fresh process has.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MixTestBase {
	@Before
	public void freshProcess() {
		MixFacade.mC = null;
		MixFacade.hasInit = false;
		MixFacade.quitShowed = false;
		MixFacade.delayMillions = 0;
		MixAd.instance = null;
		MixAd.useRid = -1;
		MixAd.useR2id = -1;
		MixAd.usecb = false;
		MixDB.saved = false;
		MixDB.delaySaveTimes = 0;
	}

	/**
	 * setup() runs create, start and resume, so OnC, onStart and onResume have all run when it
	 * returns.
	 */
	static ActivityController<ExampleActivity> startGame() {
		return Robolectric.buildActivity(ExampleActivity.class).setup();
	}

	static void idle() {
		shadowOf(getMainLooper()).idle();
	}

	static SharedPreferences stored() {
		// The preferences file the library reads at start-up; tests write it before startGame.
		return RuntimeEnvironment.getApplication().getSharedPreferences("mixinfo", Context.MODE_PRIVATE);
	}

	static String encode(String value) {
		// Base64 without line breaks, the form encoded settings are read in; encode("0") gives
		// "MA==".
		return Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
