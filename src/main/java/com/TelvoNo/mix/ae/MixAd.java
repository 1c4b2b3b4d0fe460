package com.TelvoNo.mix.ae;

import android.view.View;
import android.widget.RelativeLayout;

import com.gamemenu.engine.SDK;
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
	}
	/*
	 * AdMob
	 * */
	final void setupAA(){
	}
	final void loadI(){
	}
	public void destroyAds(){
		
	}
	/*
	 * ChartBoost
	 * */
	final void setupCBA(){
	}
	public void showB(){
        /*Notify*/
		SDK.onShowBanner();
	}
	public void hideB(){
        /*Notify*/
		SDK.onHideBanner();
	}
	private void setupAds() {
	}

	private void setBId() {
	}

	private void setIId() {
	}
	public void bringToFront(){
	}
	public void showI(float delay){
        /*Notify*/
		SDK.onShowInteristitial();
	}
	public void setBannerPos(final BannerPos pos){
	}
}
