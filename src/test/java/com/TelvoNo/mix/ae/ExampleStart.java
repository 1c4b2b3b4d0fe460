package com.TelvoNo.mix.ae;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs ExampleActivity as a game would and prints the library's log to stdout. Its name
 * keeps it out of the test run; the README's start command names it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class ExampleStart {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		// The device's id, which a phone has and Robolectric leaves unset.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");
		ActivityController<ExampleActivity> game = Robolectric.buildActivity(ExampleActivity.class).setup();
		MixFacade.showBanner();
		MixFacade.setBannerMiddleBottom();
		MixFacade.showInterstitial();
		MixFacade.toast("Hello from the game");
		shadowOf(getMainLooper()).idle();
		MixAd ad = MixAd.getInstance();
		System.out.println("banner at x=" + ad.adView.getX() + " y=" + ad.adView.getY() + " on a " + MixFacade.screenW + "x" + MixFacade.screenH + " screen");
		game.get().onBackPressed();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog: " + shadowOf(quit).getTitle() + " " + shadowOf(quit).getMessage());
		quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		game.pause().stop().destroy();
	}
}
