/*
 * Checks the facade's start-up and quit paths: OnC keeps the activity, takes settings from stored
 * preferences first and the shipped asset otherwise, checks the package and starts the analytics
 * and ad SDKs, and the quit dialog's yes ends everything. Tests preset preferences before
 * startGame and read MixFacade's static fields and the stubs' logs.
 */
package com.TelvoNo.mix.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MixFacadeTest extends MixTestBase {
	@Test
	public void startUpKeepsTheActivityAndStartsEverything() {
		Activity game = startGame().get();
		assertSame(game, MixFacade.mC);
		assertEquals(game.getResources().getDisplayMetrics().widthPixels, MixFacade.screenW);
		assertEquals(game.getResources().getDisplayMetrics().heightPixels, MixFacade.screenH);
		assertTrue(MixFacade.hasInit);
		assertNotNull(MixAd.instance);
		// TCAgent is started with the decoded TalkingData key and the GooglePlay channel.
		assertTrue(logs("TCAgent").contains("init demo-talkingdata-key GooglePlay"));
	}

	@Test
	public void shippedSettingsAreDecoded() {
		startGame();
		assertEquals("com.TelvoNo.mix.ae", MixFacade.pkgName);
		assertEquals(-1, MixAd.useRid);
		assertEquals(-1, MixAd.useR2id);
		assertEquals("demo-umeng-key", MixFacade.uk);
		assertEquals("demo-umeng-rkey", MixFacade.ruk);
		assertEquals("demo-talkingdata-key", MixFacade.talkingDataKey);
		assertEquals("demo-cb-app-id", MixFacade.cbk);
		assertEquals("demo-cb-signature", MixFacade.cbs);
		assertEquals("demo-cb-r-signature", MixFacade.rcbs);
		assertEquals("demo-banner-unit", MixFacade.bid);
		assertEquals("demo-interstitial-unit", MixFacade.iid);
		assertEquals("demo-r-interstitial-unit", MixFacade.riid);
		assertEquals("demo-r2-banner-unit", MixFacade.r2bid);
		assertEquals(MixFacade.eMoreU, MixFacade.getMoreUrl());
	}

	@Test
	public void storedPreferencesWinOverTheAsset() {
		// Encoded values are stored as base64, but delayTime as plain digits: "1500" becomes
		// delayMillions 1500. The banner id, not stored, still comes from the asset.
		stored().edit().putString(MixDB.eUk, encode("stored-key")).putString(MixDB.delayTime, "1500").commit();
		startGame();
		assertEquals("stored-key", MixFacade.uk);
		assertEquals(1500, MixFacade.delayMillions);
		assertEquals("demo-banner-unit", MixFacade.bid);
	}

	@Test
	public void malformedValueQuits() {
		// A stored value that is not base64 leaves the key empty and makes the library quit
		// through SDK.onExit.
		stored().edit().putString(MixDB.eTk, "not base64!").commit();
		startGame();
		assertEquals("", MixFacade.talkingDataKey);
		assertTrue(logs("SDK").contains("onExit"));
	}

	@Test
	public void analyticsLogDeviceInfo() {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
		startGame();
		assertTrue(logs("Umeng").contains("setAppkey demo-umeng-key"));
		// The device id from Settings.Secure is logged under MixAd.tag as a one-field JSON object.
		assertTrue(logs(MixAd.tag).contains("{\"device_id\":\"dev-1\"}"));
	}

	@Test
	public void otherPackageQuitsWithoutAnalytics() {
		// A stored package name other than the app's own makes start-up quit before either
		// analytics SDK gets its key.
		stored().edit().putString(MixDB.pkn, "com.other.game").commit();
		startGame();
		assertTrue(logs("SDK").contains("onExit"));
		assertFalse(logs("Umeng").contains("setAppkey demo-umeng-key"));
		assertFalse(logs("TCAgent").contains("init demo-talkingdata-key GooglePlay"));
	}

	@Test
	public void ridAboveZeroPicksRuk() {
		// An R1 value above zero switches Umeng to the ruk key instead of uk.
		stored().edit().putString(MixDB.eR1, encode("1")).commit();
		startGame();
		assertTrue(logs("Umeng").contains("setAppkey demo-umeng-rkey"));
	}

	@Test
	public void secondOnCOnlyUpdatesTheActivity() {
		startGame();
		// The key is stored after start-up, so a second OnC that reread the preferences would
		// change uk; it stays the shipped key.
		stored().edit().putString(MixDB.eUk, encode("stored-key")).commit();
		Activity second = Robolectric.buildActivity(Activity.class).get();
		MixFacade.OnC(second);
		assertSame(second, MixFacade.mC);
		assertEquals("demo-umeng-key", MixFacade.uk);
	}

	@Test
	public void lifecycleIsForwarded() {
		// Chartboost gets the lifecycle because SetUsecb came first; the analytics stubs are
		// checked for resume and pause only.
		MixFacade.SetUsecb();
		startGame().pause().stop();
		assertTrue(logs("Chartboost").containsAll(Arrays.asList("onStart", "onResume", "onPause", "onStop")));
		assertTrue(logs("Umeng").containsAll(Arrays.asList("onResume", "onPause")));
		assertTrue(logs("TCAgent").containsAll(Arrays.asList("onResume", "onPause")));
	}

	@Test
	public void callsBeforeOnCDoNothing() {
		// Before OnC mC is null, so each lifecycle call, destroyAds and showQuitDialog return
		// without effect.
		MixFacade.onStart();
		MixFacade.onResume();
		MixFacade.onPause();
		MixFacade.onStop();
		MixFacade.destroyAds();
		MixFacade.showQuitDialog();
		assertFalse(MixFacade.quitShowed);
		assertTrue(logs("Umeng").isEmpty());
	}

	@Test
	public void quitDialogYesDestroysAndQuits() {
		startGame().get().onBackPressed();
		assertTrue(MixFacade.quitShowed);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// quitShowed blocks a second dialog while one is open, so the latest dialog stays the
		// same.
		MixFacade.showQuitDialog();
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
		// Yes tears down the ads and the facade's state and ends with SDK.onExit.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(MixFacade.quitShowed);
		assertFalse(MixFacade.hasInit);
		assertNull(MixAd.instance);
		assertNull(MixFacade.mC);
		assertTrue(logs("SDK").contains("onExit"));
	}

	@Test
	public void quitDialogNoAndDismissKeepTheGame() {
		Activity game = startGame().get();
		game.onBackPressed();
		// No and cancel both clear quitShowed, so back can open the dialog again, and the game
		// keeps running.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(MixFacade.quitShowed);
		game.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		idle();
		assertFalse(MixFacade.quitShowed);
		assertSame(game, MixFacade.mC);
		assertFalse(logs("SDK").contains("onExit"));
	}

	@Test
	public void toastShowsTheText() {
		startGame();
		// The toast's text is there at once, without idling the looper.
		MixFacade.toast("saved!");
		assertEquals("saved!", ShadowToast.getTextOfLatestToast());
	}
}
