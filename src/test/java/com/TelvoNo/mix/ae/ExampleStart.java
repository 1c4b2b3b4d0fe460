package com.TelvoNo.mix.ae;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs ExampleActivity as a game would and prints the library's log to stdout. Its name
 * keeps it out of the test run; the README's start command names it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleStart {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		ActivityController<ExampleActivity> game = Robolectric.buildActivity(ExampleActivity.class).setup();
		MixFacade.showBanner();
		MixFacade.setBannerMiddleBottom();
		MixFacade.showInterstitial();
		MixFacade.toast("Hello from the game");
		shadowOf(getMainLooper()).idle();
		game.get().onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		game.pause().stop().destroy();
	}
}
