/*
 * Drives the ad side of the library through MixFacade and reads back MixAd's fields and the stubs'
 * logs. A test presets stored preferences when it needs other settings, starts the game, calls the
 * facade and idles the main looper before asserting. The ad stubs fail a load only on an empty
 * unit id, so a logged failure shows which id was used.
 */
package com.TelvoNo.mix.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

import org.junit.Test;

public class MixAdTest extends MixTestBase {
	@Test
	public void setUpAddsBannerAndInterstitial() {
		Activity game = startGame().get();
		MixAd ad = MixAd.instance;
		ViewGroup content = game.findViewById(android.R.id.content);
		// The ad layout is added as the content view's last child, so it draws above the game.
		assertSame(ad.layout, content.getChildAt(content.getChildCount() - 1));
		assertSame(ad.layout, ad.adView.getParent());
		// The size is 320 by 50 dp scaled by density, as the AdSize.BANNER stub measures it; at
		// density 2 that is 640 by 100 pixels.
		assertEquals(Math.round(320 * game.getResources().getDisplayMetrics().density), ad.bannerWidth);
		assertEquals(Math.round(50 * game.getResources().getDisplayMetrics().density), ad.bannerHeight);
		assertNotNull(ad.interstitial);
		// Setup alone loads no banner: no TCAgent event mentions onAdLoaded before showBanner is
		// called.
		assertFalse(logs("TCAgent").toString().contains("onAdLoaded"));
	}

	@Test
	public void bannerShowsHidesAndShowsAgain() {
		Activity game = startGame().get();
		MixAd ad = MixAd.instance;
		// A view added after setup covers the layout, so the next check shows that showBanner
		// moves the layout back to the last child.
		game.addContentView(new View(game), new ViewGroup.LayoutParams(1, 1));
		MixFacade.showBanner();
		idle();
		ViewGroup content = game.findViewById(android.R.id.content);
		assertSame(ad.layout, content.getChildAt(content.getChildCount() - 1));
		assertTrue(logs("TCAgent").contains("onEvent onAdLoaded_O Banner"));
		assertTrue(logs("SDK").contains("onShowBanner"));
		MixFacade.hideBanner();
		idle();
		assertEquals(View.INVISIBLE, ad.layout.getVisibility());
		assertEquals(View.INVISIBLE, ad.adView.getVisibility());
		MixFacade.showBanner();
		idle();
		assertEquals(View.VISIBLE, ad.layout.getVisibility());
		assertEquals(View.VISIBLE, ad.adView.getVisibility());
	}

	@Test
	public void bannerIsPlaced() {
		startGame();
		MixAd ad = MixAd.instance;
		MixFacade.setBannerRightTop();
		idle();
		// Right-top puts the banner's left edge at screenW minus its width, e.g. 800 - 320 = 480,
		// and its top at 0; middle-middle below gives (800 - 320) * 0.5 = 240.
		assertEquals(MixFacade.screenW - ad.bannerWidth, ad.adView.getX(), 0f);
		assertEquals(0f, ad.adView.getY(), 0f);
		MixFacade.showBanner(MixAd.BannerPos.MIDDLE_MIDDLE);
		idle();
		assertEquals((MixFacade.screenW - ad.bannerWidth) * 0.5f, ad.adView.getX(), 0f);
		assertEquals((MixFacade.screenH - ad.bannerHeight) * 0.5f, ad.adView.getY(), 0f);
	}

	@Test
	public void interstitialLoadsShowsAndSecondLoadSaves() {
		startGame();
		MixFacade.showInterstitial();
		idle();
		assertTrue(logs("TCAgent").contains("onEvent onAdOpened_O \u63d2\u5c4f"));
		// The first show saves nothing; the second saves, storing MixFacade.eUk unchanged and the
		// delay as "0".
		assertFalse(MixDB.saved);
		MixFacade.showInterstitial();
		idle();
		assertTrue(MixDB.saved);
		assertEquals(MixFacade.eUk, stored().getString(MixDB.eUk, null));
		assertEquals("0", stored().getString(MixDB.delayTime, null));
	}

	@Test
	public void emptyR2UnitIdsFailAndInterstitialIsRetriedTwice() {
		// With these blank R2 unit ids both loads fail in the stubs; the interstitial failure is
		// logged three times, one load and two retries, and it never opens.
		stored().edit().putString(MixDB.eR2, encode("0%")).putString(MixDB.eR2bid, "").putString(MixDB.eR2iid, "").commit();
		startGame();
		MixFacade.showBanner();
		MixFacade.showInterstitial();
		idle();
		assertTrue(logs("TCAgent").contains("onEvent onAdFailedToLoad_O Banner"));
		assertEquals(3, Collections.frequency(logs("TCAgent"), "onEvent onAdFailedToLoad_O \u63d2\u5c4f"));
		assertFalse(logs("TCAgent").contains("onEvent onAdOpened_O \u63d2\u5c4f"));
	}

	@Test
	public void ridZeroPicksTheRBanner() {
		// With R1 stored as "0" the banner takes the blank eRbid id, and its events carry the _M
		// suffix instead of _O.
		stored().edit().putString(MixDB.eR1, encode("0")).putString(MixDB.eRbid, "").commit();
		startGame();
		MixFacade.showBanner();
		idle();
		assertTrue(logs("TCAgent").contains("onEvent onAdFailedToLoad_M Banner"));
	}

	@Test
	public void rateZeroShowsNothing() {
		startGame();
		// A rate of 0 shows nothing, so neither SDK nor TCAgent hears of an interstitial.
		MixFacade.showInterstitial(0f);
		idle();
		assertFalse(logs("SDK").contains("onShowInteristitial"));
		assertFalse(logs("TCAgent").contains("onEvent onAdOpened_O \u63d2\u5c4f"));
	}

	@Test
	public void chartboostStartsAndShowsOnStart() {
		// Set before startGame, so start-up starts Chartboost with the shipped id and signature,
		// shows at Default, and builds no AdMob banner view.
		MixFacade.SetUsecb();
		startGame();
		assertTrue(logs("Chartboost").contains("startWithAppId demo-cb-app-id demo-cb-signature"));
		assertTrue(logs("Chartboost").contains("showInterstitial Default"));
		assertNull(MixAd.instance.adView);
	}

	@Test
	public void destroyClearsInstanceAndActivity() {
		startGame().pause().stop().destroy();
		idle();
		assertNull(MixAd.instance);
		assertNull(MixFacade.mC);
		assertFalse(MixFacade.hasInit);
	}

	@Test
	public void adCallsWithoutInstanceDoNothing() {
		// Without a started game MixAd.instance is null, and every ad call stops before reaching
		// the SDK stub.
		MixFacade.showBanner();
		MixFacade.hideBanner();
		MixFacade.bringBannerToFront();
		MixFacade.setBannerMiddleBottom();
		MixFacade.showInterstitial();
		idle();
		assertTrue(logs("SDK").isEmpty());
	}
}
