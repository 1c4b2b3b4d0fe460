/*
 * Runs one AdMob banner and one AdMob interstitial, or Chartboost interstitials when usecb is set,
 * through the single instance that init() creates. Each public call posts a small runnable that
 * reads and writes the shared fields: adView, interstitial, layout, bannerParams and
 * interstitialFailedTimes. The listener classes report each ad event through TCAgent, with the
 * event suffix _O when useRid is negative and _M otherwise. The context, screen size and key
 * strings come from MixFacade statics, so those must be filled before init(). showB, hideB and
 * setBannerPos do nothing while adView is null, which holds before setup, under Chartboost, and
 * after destroyAds.
 */
package com.TelvoNo.mix.ae;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tendcloud.tenddata.TCAgent;

import java.util.Random;

/**
 * Holds the banner and interstitial state that its runnables and listeners below read
 * and write directly.
 */
public class MixAd {
	/**
	 * Set by init() and cleared by DestroyAdsRunnable, so getInstance() returns null before init
	 * or after destroy.
	 */
	public static MixAd instance = null;
	/**
	 * A value of zero or more selects the r unit ids and r Chartboost keys, and switches every
	 * event suffix to _M.
	 */
	public static int useRid = -1;
	/**
	 * A value of zero or more wins over useRid in pickId, but only for AdMob unit ids.
	 */
	public static int useR2id = -1;
	/**
	 * Read at setup, when showing an interstitial and on destroy, so it should not change between
	 * init and destroyAds.
	 */
	public static boolean usecb = false;
	public static String cbk = "";
	public static String cbs = "";
	public static String bid = "";
	public static String iid = "";
	public static String rcbk		= "";
	public static String rcbs		= "";
	public static String rbid		= "";
	public static String riid		= "";
	public static String r2bid		= "";
	public static String r2iid 		= "";
	/*Tag*/
	public static String tag = "BufferQuaue";
	
	private Random rand = new Random();
	/*Every ad call runs later on the main thread*/
	private final Handler handler = new Handler(Looper.getMainLooper());
	InterstitialAd interstitial;
	AdView adView;
	public String testId = "success";
	/**
	 * Counts consecutive interstitial load failures for the retry limit in InterstitialListener,
	 * and goes back to 0 on a load or on each showI run.
	 */
	int interstitialFailedTimes = 0;
	/**
	 * Banner size in pixels for this device, filled in setupAds and used by BannerPosRunnable for
	 * centring and edge offsets.
	 */
	int bannerWidth = 0;
	int bannerHeight = 0;
	/**
	 * Chooses between the absolute setX/setY path and the margin path in BannerPosRunnable.
	 */
	boolean canUseXY = false;
	/**
	 * Full-screen container that holds the banner; hideB makes it invisible and bringToFront
	 * restores it.
	 */
	RelativeLayout layout = null;
	private RelativeLayout.LayoutParams layoutParams = null;
	/**
	 * The one params object given to the banner, which the margin path edits in place and then
	 * reapplies.
	 */
	RelativeLayout.LayoutParams bannerParams = null;
	/**
	 * Nine anchors, read as horizontal position then vertical position.
	 */
	public enum BannerPos{
		LEFT_TOP,		MIDDLE_TOP,		RIGHT_TOP,
		LEFT_MIDDLE,	MIDDLE_MIDDLE,	RIGHT_MIDDLE,
		LEFT_BOTTOM,	MIDDLE_BOTTOM,	RIGHT_BOTTOM}
	public static MixAd getInstance(){
		return instance;
	}
	/**
	 * View.getMethods() also lists inherited public methods, and the loop stops at the first name
	 * that matches either setX or setY.
	 */
	public MixAd(){
		
		canUseXY = false;
		/*Banner can be placed with setX/setY only when View provides them*/
		final String checkX = "setX";
		final String checkY = "setY";
		for(int n = View.class.getMethods().length - 1;n>=0;n--){
			String temp = View.class.getMethods()[n].getName();
			if(temp.equals(checkX) || temp.equals(checkY)){
				canUseXY = true;
				break;
			}
		}
	}
	/**
	 * Setup is only posted, so adView stays null until the main looper runs SetupRunnable. A
	 * second init() replaces instance with a new object.
	 */
	public static void init(){
		instance = new MixAd();
		instance.handler.post(new SetupRunnable(instance));
	}
	/*
	 * AdMob
	 * */
	final void setupAdMob(){
		// The full-screen overlay is added on top of the existing content, so the banner can sit
		// anywhere within screenW by screenH.
		layout = new RelativeLayout(MixFacade.mC);
		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		MixFacade.mC.addContentView(layout, layoutParams);
		setupAds();
	}
	/**
	 * Used both for retries after a failed load and by showI when nothing is loaded yet; the
	 * request starts on a later handler turn.
	 */
	final void loadInterstitial(){
		handler.post(new LoadInterstitialRunnable(this));
	}
	public void destroyAds(){
		handler.post(new DestroyAdsRunnable(this));
	}
	/*
	 * ChartBoost
	 * */
	final void setupChartboost(){
		// The key pair comes from MixFacade's own fields and not from this class's cbk, cbs, rcbk
		// or rcbs.
		if(useRid >= 0){
			Chartboost.startWithAppId(MixFacade.mC, MixFacade.rcbk, MixFacade.rcbs);
		}else{
			Chartboost.startWithAppId(MixFacade.mC, MixFacade.cbk, MixFacade.cbs);
		}
		Chartboost.setDelegate(new ChartboostListener(this));
		Chartboost.onCreate(MixFacade.mC);
	}
	/**
	 * SDK is told about the banner even when adView is null and nothing is posted.
	 */
	public void showB(){
        /*Notify*/
		SDK.onShowBanner();
		if(adView != null){
			handler.post(new ShowBannerRunnable(this));
		}
	}
	public void hideB(){
        /*Notify*/
		SDK.onHideBanner();
		if(adView != null){
			handler.post(new HideBannerRunnable(this));
		}
	}
	/**
	 * The unit ids are chosen only here, so a later change to useRid or useR2id leaves the ids
	 * alone but still changes the event suffix. The interstitial is created but not loaded; its
	 * first load comes from showI.
	 */
	private void setupAds() {
		adView = new AdView(MixFacade.mC);
		adView.setAdSize(AdSize.BANNER);
		bannerWidth = AdSize.BANNER.getWidthInPixels(MixFacade.mC);
		bannerHeight = AdSize.BANNER.getHeightInPixels(MixFacade.mC);
		setBannerId();
		adView.setAdListener(new BannerListener(this));
		bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(adView, bannerParams);
		interstitial = new InterstitialAd(MixFacade.mC);
		setInterstitialId();
		interstitial.setAdListener(new InterstitialListener(this));
	}

	private void setBannerId() {
		adView.setAdUnitId(pickId(MixFacade.r2bid, MixFacade.rbid, MixFacade.bid));
	}

	private void setInterstitialId() {
		interstitial.setAdUnitId(pickId(MixFacade.r2iid, MixFacade.riid, MixFacade.iid));
	}

	/*The r2 unit id while useR2id is set, else the r one while useRid is, else the plain one*/
	private static String pickId(String r2Id, String rId, String id) {
		// Worked cases: useR2id 0 gives r2Id; useR2id -1 with useRid 2 gives rId; both -1 give id.
		return useR2id >= 0 ? r2Id : useRid >= 0 ? rId : id;
	}
	/**
	 * Both the container and the view are made visible, which undoes a hideB.
	 */
	public void bringToFront(){
		if(adView != null){
			layout.setVisibility(View.VISIBLE);
			adView.setVisibility(View.VISIBLE);
			layout.bringToFront();
		}
	}
	/**
	 * Delay is in milliseconds, cut toward zero by the cast, so 1500.9f waits 1500 ms.
	 */
	public void showI(float delay){
        /*Notify*/
		SDK.onShowInteristitial();
		handler.postDelayed(new ShowInterstitialRunnable(this), (long) delay);
	}
	public void setBannerPos(final BannerPos pos){
		if(adView != null){
			handler.post(new BannerPosRunnable(this, pos));
		}
	}
	static class SetupRunnable implements Runnable {
		final MixAd mixAd;
		SetupRunnable(MixAd mixad){
			mixAd = mixad;
		}
		@Override
		public void run() {
			// An exception is printed and swallowed. If it comes before adView is assigned, the
			// banner calls stay no-ops.
			try {
				if (MixAd.usecb) {
					mixAd.setupChartboost();
				} else {
					mixAd.setupAdMob();
					Log.d(MixAd.tag, "setup admob completed");
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}
	static class BannerListener extends AdListener {
		final MixAd mixAd;
		BannerListener(MixAd mixad){
			mixAd = mixad;
		}
		@Override
		public void onAdClosed() {
			super.onAdClosed();
			// The same negative-useRid test picks the _O or _M event name in every listener below.
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC, "onAdClosed_O", "Banner");
			} else {
				TCAgent.onEvent(MixFacade.mC, "onAdClosed_M", "Banner");
			}
		}
		@Override
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC, "onAdFailedToLoad_O", "Banner");
			} else {
				TCAgent.onEvent(MixFacade.mC, "onAdFailedToLoad_M", "Banner");
			}
		}
		@Override
		public void onAdLeftApplication() {
			super.onAdLeftApplication();
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC, "onAdLeftApplication_O", "Banner");
			} else {
				TCAgent.onEvent(MixFacade.mC, "onAdLeftApplication_M", "Banner");
			}
			}
		@Override
		public void onAdLoaded() {
			super.onAdLoaded();
			// adView is null after destroyAds, which keeps a late load from touching removed
			// views.
			if (mixAd.adView != null) {
				if (MixAd.useRid < 0) {
					TCAgent.onEvent(MixFacade.mC, "onAdLoaded_O", "Banner");
				} else {
					TCAgent.onEvent(MixFacade.mC, "onAdLoaded_M", "Banner");
				}
					// Also makes the banner visible again, so a load that lands after hideB shows
					// it anyway.
					mixAd.bringToFront();
			}
		}
		@Override
		public void onAdOpened() {
			super.onAdOpened();
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC, "onAdOpened_O", "Banner");
			} else {
				TCAgent.onEvent(MixFacade.mC, "onAdOpened_M", "Banner");
			}
		}
	}
	static class InterstitialListener extends AdListener {
		final MixAd mixAd;
		InterstitialListener(MixAd mixad){
			mixAd = mixad;
		}
		@Override
		public void onAdClosed() {
			super.onAdClosed();
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC, "onAdClosed_O",
						"\u63d2\u5c4f");
			} else {
				TCAgent.onEvent(MixFacade.mC, "onAdClosed_M",
						"\u63d2\u5c4f");
			}
		}
		@Override
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC, "onAdFailedToLoad_O",
						"\u63d2\u5c4f");
			} else {
				TCAgent.onEvent(MixFacade.mC, "onAdFailedToLoad_M",
						"\u63d2\u5c4f");
			}
			// Trace without a load in between: the first failure sees 0 and reloads (count becomes
			// 1), the second sees 1 and reloads (2), the third stops (3). Error code 2 never
			// retries.
			if (mixAd.interstitialFailedTimes < 2 && errorCode != 2)
				mixAd.loadInterstitial();
			mixAd.interstitialFailedTimes++;
		}
		@Override
		public void onAdLeftApplication() {
			super.onAdLeftApplication();
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC,
						"onAdLeftApplication_O", "\u63d2\u5c4f");
			} else {
				TCAgent.onEvent(MixFacade.mC,
						"onAdLeftApplication_M", "\u63d2\u5c4f");
			}
		}
		@Override
		public void onAdLoaded() {
			super.onAdLoaded();
				// Not yet saved: the first load only counts to 1, and the second reaches 2 and
				// saves. This needs MixDB.init() to have run, because saveUmengData reads prefs
				// with no null check.
				if(!MixDB.saved){
					MixDB.delaySaveTimes++;
					if(MixDB.delaySaveTimes > 1){
						MixDB.saveUmengData();
					}
				}
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC, "onAdLoaded_O", "\u63d2\u5c4f");
			} else {
				TCAgent.onEvent(MixFacade.mC, "onAdLoaded_M", "\u63d2\u5c4f");
			}
			mixAd.interstitialFailedTimes = 0;
			// Each successful load shows at once, so showI's load-then-wait path ends in a display
			// here.
			if (mixAd.interstitial != null)
				mixAd.interstitial.show();
		}
		@Override
		public void onAdOpened() {
			super.onAdOpened();
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC, "onAdOpened_O", "\u63d2\u5c4f");
			} else {
				TCAgent.onEvent(MixFacade.mC, "onAdOpened_M", "\u63d2\u5c4f");
			}
		}
	}
	static class ChartboostListener extends ChartboostDelegate {
		final MixAd mixAd;
		ChartboostListener(MixAd mixad){
			mixAd = mixad;
		}
		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
			// Only logs; a failed Chartboost request is not retried.
			Log.d(MixAd.tag, "INTERSTITIAL '" + location + "' REQUEST FAILED - " + error.name());
		}
	}
	static class ShowBannerRunnable implements Runnable {
		final MixAd mixAd;
		ShowBannerRunnable(MixAd mixad){
			mixAd = mixad;
		}
		@Override
		public void run() {
			mixAd.bringToFront();
			// Each showB sends a new banner request, so showing the banner again also refreshes
			// it.
			mixAd.adView.loadAd(new AdRequest.Builder().build());
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC, "\u4e3b\u52a8\u8bf7\u6c42\u5e7f\u544a_O", "Banner");
			} else {
				TCAgent.onEvent(MixFacade.mC, "\u4e3b\u52a8\u8bf7\u6c42\u5e7f\u544a_M", "Banner");
			}
		}
	}
	static class HideBannerRunnable implements Runnable {
		final MixAd mixAd;
		HideBannerRunnable(MixAd mixad){
			mixAd = mixad;
		}
		@Override
		public void run() {
			// Only visibility changes; the view and its ad stay in place for the next
			// bringToFront.
			mixAd.layout.setVisibility(View.INVISIBLE);
			mixAd.adView.setVisibility(View.INVISIBLE);
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC, "\u9690\u85cf\u5e7f\u544a_O", "Banner");
			} else {
				TCAgent.onEvent(MixFacade.mC, "\u9690\u85cf\u5e7f\u544a_M", "Banner");
			}
		}
	}
	static class ShowInterstitialRunnable implements Runnable {
		final MixAd mixAd;
		ShowInterstitialRunnable(MixAd mixad){
			mixAd = mixad;
		}
		@Override
		public void run() {
			if (MixAd.usecb) {
				// Under Chartboost the fixed location "Default" is shown without checking whether
				// anything is cached.
				Chartboost.showInterstitial("Default");
			} else if (mixAd.interstitial != null) {
				// Each show attempt resets the failure count, so the retry limit starts over for
				// it.
				mixAd.interstitialFailedTimes = 0;
				if (mixAd.interstitial.isLoaded()) {
					mixAd.interstitial.show();
					if (MixAd.useRid < 0) {
						TCAgent.onEvent(
								MixFacade.mC,
								"\u5c55\u793a\u63d2\u5c4f_O",
								"\u63d2\u5c4f");
					} else {
						TCAgent.onEvent(
								MixFacade.mC,
								"\u5c55\u793a\u63d2\u5c4f_M",
								"\u63d2\u5c4f");
					}
				} else {
					// Loading here leads to InterstitialListener.onAdLoaded, which shows the ad.
					mixAd.loadInterstitial();
				}
			}
		}
	}
	static class LoadInterstitialRunnable implements Runnable {
		final MixAd mixAd;
		LoadInterstitialRunnable(MixAd mixad){
			mixAd = mixad;
		}
		@Override
		public void run() {
			// Reads interstitial without a null check; it is null under Chartboost and after
			// destroyAds.
			mixAd.interstitial.loadAd(new AdRequest.Builder().build());
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC,
						"\u4e3b\u52a8\u8bf7\u6c42\u5e7f\u544a_O", "\u63d2\u5c4f");
			} else {
				TCAgent.onEvent(MixFacade.mC,
						"\u4e3b\u52a8\u8bf7\u6c42\u5e7f\u544a_M", "\u63d2\u5c4f");
			}
		}
	}
	static class DestroyAdsRunnable implements Runnable {
		final MixAd mixAd;
		DestroyAdsRunnable(MixAd mixad){
			mixAd = mixad;
		}
		@Override
		public void run() {
			if (mixAd.adView != null) {
				// The banner is destroyed before its reference is dropped, while the interstitial
				// is only dropped.
				mixAd.adView.destroy();
				mixAd.adView = null;
			}
			if (mixAd.interstitial != null) {
				mixAd.interstitial = null;
			}
			if (MixAd.usecb) {
				Chartboost.onDestroy(MixFacade.mC);
			}
			// Clearing instance and MixFacade.mC means init() needs a fresh context before ads can
			// be used again.
			MixAd.instance = null;
			MixFacade.mC = null;
		}
	}
	static class BannerPosRunnable implements Runnable {
		final MixAd mixAd;
		private final BannerPos pos;
		BannerPosRunnable(MixAd mixad, BannerPos bannerpos){
			mixAd = mixad;
			pos = bannerpos;
		}
		@Override
		public void run() {
			// Absolute path example: with screenW 1080 and bannerWidth 960, MIDDLE_* gives x = 120
			// * 0.5 = 60.
			if(mixAd.canUseXY){
				switch (pos) {
					case LEFT_TOP:
						mixAd.adView.setX(0.0F);
						mixAd.adView.setY(0.0F);
						break;
					case MIDDLE_TOP:
						mixAd.adView.setX((MixFacade.screenW - mixAd.bannerWidth) * 0.5F);
						mixAd.adView.setY(0.0F);
						break;
					case RIGHT_TOP:
						mixAd.adView.setX(MixFacade.screenW - mixAd.bannerWidth);
						mixAd.adView.setY(0.0F);
						break;
					case LEFT_MIDDLE:
						mixAd.adView.setX(0.0F);
						mixAd.adView.setY((MixFacade.screenH - mixAd.bannerHeight) * 0.5F);
						break;
					case MIDDLE_MIDDLE:
						mixAd.adView.setX((MixFacade.screenW - mixAd.bannerWidth) * 0.5F);
						mixAd.adView.setY((MixFacade.screenH - mixAd.bannerHeight) * 0.5F);
						break;
					case RIGHT_MIDDLE:
						mixAd.adView.setX(MixFacade.screenW - mixAd.bannerWidth);
						mixAd.adView.setY((MixFacade.screenH - mixAd.bannerHeight) * 0.5F);
						break;
					case LEFT_BOTTOM:
						mixAd.adView.setX(0.0F);
						mixAd.adView.setY(MixFacade.screenH - mixAd.bannerHeight);
						break;
					case MIDDLE_BOTTOM:
						mixAd.adView.setX((MixFacade.screenW - mixAd.bannerWidth) * 0.5F);
						mixAd.adView.setY(MixFacade.screenH - mixAd.bannerHeight);
						break;
					case RIGHT_BOTTOM:
						mixAd.adView.setX(MixFacade.screenW - mixAd.bannerWidth);
						mixAd.adView.setY(MixFacade.screenH - mixAd.bannerHeight);
						break;
					default:
						break;
				}
			}else{
				switch (pos) {
					case LEFT_TOP:
						// Margins squeeze the free space so the banner lands at the anchor.
						// Halving uses integer division, so a difference of 121 becomes 60 on each
						// side.
						mixAd.bannerParams.setMargins(0, 0, MixFacade.screenW - mixAd.bannerWidth, MixFacade.screenH - mixAd.bannerHeight);
						break;
					case MIDDLE_TOP:
						mixAd.bannerParams.setMargins((MixFacade.screenW - mixAd.bannerWidth)/2, 0, (MixFacade.screenW - mixAd.bannerWidth)/2, MixFacade.screenH - mixAd.bannerHeight);
						break;
					case RIGHT_TOP:
						mixAd.bannerParams.setMargins(MixFacade.screenW - mixAd.bannerWidth, 0, 0, MixFacade.screenH - mixAd.bannerHeight);
						break;
					case LEFT_MIDDLE:
						mixAd.bannerParams.setMargins(0, (MixFacade.screenH - mixAd.bannerHeight)/2, MixFacade.screenW - mixAd.bannerWidth, (MixFacade.screenH - mixAd.bannerHeight)/2);
						break;
					case MIDDLE_MIDDLE:
						mixAd.bannerParams.setMargins((MixFacade.screenW - mixAd.bannerWidth)/2, (MixFacade.screenH - mixAd.bannerHeight)/2, (MixFacade.screenW - mixAd.bannerWidth)/2, (MixFacade.screenH - mixAd.bannerHeight)/2);
						break;
					case RIGHT_MIDDLE:
						mixAd.bannerParams.setMargins(MixFacade.screenW - mixAd.bannerWidth, (MixFacade.screenH - mixAd.bannerHeight)/2, 0, (MixFacade.screenH - mixAd.bannerHeight)/2);
						break;
					case LEFT_BOTTOM:
						mixAd.bannerParams.setMargins(0, (MixFacade.screenH - mixAd.bannerHeight), (MixFacade.screenW - mixAd.bannerWidth), 0);
						break;
					case MIDDLE_BOTTOM:
						mixAd.bannerParams.setMargins((MixFacade.screenW - mixAd.bannerWidth)/2, (MixFacade.screenH - mixAd.bannerHeight), (MixFacade.screenW - mixAd.bannerWidth)/2, 0);
						break;
					case RIGHT_BOTTOM:
						mixAd.bannerParams.setMargins(MixFacade.screenW - mixAd.bannerWidth, (MixFacade.screenH - mixAd.bannerHeight), 0, 0);
						break;
					default:
						break;
				}
				// The edited margins only take effect once the params are set again.
				mixAd.adView.setLayoutParams(mixAd.bannerParams);
			}
			// Every position change also makes the banner visible, even after hideB.
			mixAd.bringToFront();
		}
	}
}
