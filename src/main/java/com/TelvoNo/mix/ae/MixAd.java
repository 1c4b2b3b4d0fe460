package com.TelvoNo.mix.ae;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Holds the banner and interstitial state that the runnables and listeners in this package read
 * and write directly.
 */
public class MixAd {
	public static MixAd instance = null;
	/**
	 * A negative useRid makes every listener log the "_O" event names; zero or above selects the
	 * "_M" names.
	 */
	public static int useRid = -1;
	public static int useR2id = -1;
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
	int iAFailedTimes = 0;
	int bannerWidth = 0;
	int bannerHeight = 0;
	/**
	 * Decides whether the banner-position runnable moves the banner with setX/setY or with layout
	 * margins.
	 */
	boolean canUseXY = false;
	RelativeLayout layout = null;
	private RelativeLayout.LayoutParams layoutLP = null;
	RelativeLayout.LayoutParams bannerParams = null;
	public enum BannerPos{
		LEFT_TOP,		MIDDLE_TOP,		RIGHT_TOP,
		LEFT_MIDDLE,	MIDDLE_MIDDLE,	RIGHT_MIDDLE,
		LEFT_BOTTOM,	MIDDLE_BOTTOM,	RIGHT_BOTTOM}
	/**
	 * Returns null until instance is assigned, and again after the destroy runnable clears it.
	 */
	public static MixAd getInstance(){
		return instance;
	}
	public MixAd(){
		
		canUseXY = false;
		/*Banner can be placed with setX/setY only when View provides them*/
		final String checkX = "setX";
		final String checkY = "setY";
		// Inherited public methods count too, and a single setX or setY match is enough to enable
		// coordinate placement.
		for(int n = View.class.getMethods().length - 1;n>=0;n--){
			String temp = View.class.getMethods()[n].getName();
			if(temp.equals(checkX) || temp.equals(checkY)){
				canUseXY = true;
				break;
			}
		}
	}
	public static void init(){
		instance = new MixAd();
		instance.handler.post(new MixAd$1(instance));
	}
	/*
	 * AdMob
	 * */
	final void setupAA(){
		layout = new RelativeLayout(MixFacade.mC);
		layoutLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		MixFacade.mC.addContentView(layout, layoutLP);
		setupAds();
	}
	final void loadI(){
		handler.post(new MixAd$8(this));
	}
	public void destroyAds(){
		handler.post(new MixAd$9(this));
	}
	/*
	 * ChartBoost
	 * */
	final void setupCBA(){
		if(useRid >= 0){
			Chartboost.startWithAppId(MixFacade.mC, MixFacade.rcbk, MixFacade.rcbs);
		}else{
			Chartboost.startWithAppId(MixFacade.mC, MixFacade.cbk, MixFacade.cbs);
		}
		Chartboost.setDelegate(new MixAd$4(this));
		Chartboost.onCreate(MixFacade.mC);
	}
	public void showB(){
        /*Notify*/
		SDK.onShowBanner();
		if(adView != null){
			handler.post(new MixAd$5(this));
		}
	}
	public void hideB(){
        /*Notify*/
		SDK.onHideBanner();
		if(adView != null){
			handler.post(new MixAd$6(this));
		}
	}
	private void setupAds() {
		adView = new AdView(MixFacade.mC);
		adView.setAdSize(AdSize.BANNER);
		bannerWidth = AdSize.BANNER.getWidthInPixels(MixFacade.mC);
		bannerHeight = AdSize.BANNER.getHeightInPixels(MixFacade.mC);
		setBId();
		adView.setAdListener(new MixAd$2(this));
		bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(adView, bannerParams);
		interstitial = new InterstitialAd(MixFacade.mC);
		setIId();
		interstitial.setAdListener(new MixAd$3(this));
	}

	private void setBId() {
		adView.setAdUnitId(pickId(MixFacade.r2bid, MixFacade.rbid, MixFacade.bid));
	}

	private void setIId() {
		interstitial.setAdUnitId(pickId(MixFacade.r2iid, MixFacade.riid, MixFacade.iid));
	}

	/*The r2 unit id while useR2id is set, else the r one while useRid is, else the plain one*/
	private static String pickId(String r2Id, String rId, String id) {
		return useR2id >= 0 ? r2Id : useRid >= 0 ? rId : id;
	}
	public void bringToFront(){
		if(adView != null){
			layout.setVisibility(View.VISIBLE);
			adView.setVisibility(View.VISIBLE);
			layout.bringToFront();
		}
	}
	public void showI(float delay){
        /*Notify*/
		SDK.onShowInteristitial();
		handler.postDelayed(new MixAd$7(this), (long) delay);
	}
	public void setBannerPos(final BannerPos pos){
		if(adView != null){
			handler.post(new MixAd$10(this, pos));
		}
	}
}
