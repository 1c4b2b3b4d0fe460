/*
 * Static entry point that a host activity drives through its lifecycle. OnC stores the activity
 * and screen size and, once per hasInit cycle, reads the configuration and starts analytics and ad
 * code; the later lifecycle calls post runnables to the UI thread. Configuration flows from
 * ReadDataRunnable into the Set* methods, which Base64-decode the values into the static fields
 * that AnalyticsInitRunnable and the ad code read. Ad calls forward to MixAd.instance and do
 * nothing while it is null. All state is static and shared with this package's runnables and
 * listeners.
 */
package com.TelvoNo.mix.ae;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONObject;

import com.gamemenu.engine.SDK;

public class MixFacade {

	/**
	 * The current host activity. Every method that posts to the UI thread checks it first, and
	 * DestroyRunnable clears it only when no MixAd instance exists.
	 */
	public static Activity mC = null;

	/**
	 * Screen size in pixels, refreshed on each OnC call even when setup is skipped.
	 */
	public static int screenW = 0;
	public static int screenH = 0;
	
	/**
	 * Decoded values filled in by the Set* methods; the e-prefixed fields below hold the same
	 * values before decoding.
	 */
	public static String uk = "";
	public static String ruk = "";
	static String talkingDataKey = "";
	public static String cbk = "";
	public static String cbs = "";
	public static String bid = "";
	public static String iid = "";
	public static String rcbk = "";
	public static String rcbs = "";
	
	public static String rbid = "";
	public static String riid = "";
	
	public static String r2bid = "";
	public static String r2iid = "";
	
	/**
	 * Raw values as read from the asset file and then passed through MixDB before they are
	 * decoded.
	 */
	public static String eR1 = "";
	public static String eR2 = "";
	
	public static String eUk = "";
	public static String eRuk = "";
	public static String eTk = "";
	public static String eCbk = "";
	public static String eCbs = "";
	public static String eBid = "";
	public static String eIid = "";
	public static String eRcbk = "";
	public static String eRcbs = "";
	
	public static String eRbid = "";
	public static String eRiid = "";
	
	public static String eR2bid = "";
	public static String eR2iid = "";
	
	public static String eMoreU = "0";
	
	/**
	 * Guards OnC so that configuration and SDK setup run once; DestroyRunnable and
	 * QuitConfirmListener reset it so a later OnC runs setup again.
	 */
	static boolean hasInit = false;
	
	/**
	 * Keeps quit dialogs from stacking; every listener on the dialog resets it.
	 */
	static boolean quitShowed = false;
	
	static String channel = "GooglePlay";
	
	static String pkgName = "";

	/**
	 * Delay passed to MixAd.showI for every interstitial; ReadDataRunnable may replace it through
	 * MixDB.
	 */
	static long delayMillions = 0;
	
	private static String moreUrl = "";

	public static void log(String tag, String msg){
		Log.d(tag, msg);
	}

	
	public static void toast(final String str){
		if(mC != null){
			mC.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.d(MixAd.tag, str);
					Toast.makeText(MixFacade.mC, str, Toast.LENGTH_SHORT)
					.show();
				}
			});
		}
	}
	
	
	/**
	 * Base64-decodes content as UTF-8 text. On any failure it logs, calls forceQuit and returns
	 * the empty string, so callers still receive a value.
	 */
	private static String getDecodeStr(String content, boolean isR2){
		String msg = "";
		try{
			byte[] r = Base64.decode(content.getBytes("UTF-8"), Base64.DEFAULT);
			String tmpContent = new String(r, "UTF-8");
			// 截掉 % 及其后多余的字符
			if(isR2){
				// Decoded "3%xy" becomes "3". Text with no percent sign makes indexOf return -1,
				// so substring throws and the catch block runs.
				tmpContent = tmpContent.substring(0, tmpContent.indexOf("%"));
			}
			msg = tmpContent;
		}catch (Exception e) {
			Log.d(MixAd.tag, "decode content error, msg as follow: ");
			e.printStackTrace();
			MixFacade.forceQuit();
		}
		return  msg;
	}
	
	
	static void logDeviceInfo(){
		log(MixAd.tag, getDeviceInfo(mC));
	}
	
	static void killUmeng(){
		SDK.onExit();
	}
	
	/**
	 * Calls SDK.onExit, the same call that killUmeng makes.
	 */
	public static void forceQuit(){
		SDK.onExit();
	}
	
	/**
	 * Returns a JSON object with one device_id entry taken from Settings.Secure.ANDROID_ID, or ""
	 * if building it throws.
	 */
	public static String getDeviceInfo(Context context) {
		try{
			JSONObject json = new JSONObject();
			json.put("device_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
			return json.toString();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static void SetUk(String s){
		uk = getDecodeStr(s, false);
	}
	
	public static void SetRuk(String s){
		ruk = getDecodeStr(s, false);
	}
	
	public static void SetTk(String s){
		talkingDataKey = getDecodeStr(s, false);
	}
	
	public static void SetPkn(String s){
		pkgName = s;
	}
	
	public static void SetCbi(String key, String signature){
		cbk = getDecodeStr(key, false);
		cbs = getDecodeStr(signature, false);
	}
	
	public static void SetRr(String r1, String r2){
		// parseInt throws NumberFormatException on a non-numeric or empty decoded string, for
		// example after getDecodeStr has failed. Nothing here catches it.
		MixAd.useRid = Integer.parseInt(getDecodeStr(r1, false));
		MixAd.useR2id = Integer.parseInt(getDecodeStr(r2, true));
	}
	
	public static void SetAi(String bId, String iId){
		bid = getDecodeStr(bId, false);
		iid = getDecodeStr(iId, false);
	}
	
	public static void SetRai(String bId, String iId){
		rbid = getDecodeStr(bId, false);
		riid = getDecodeStr(iId, false);
	}
	
	public static void SetR2ai(String bId, String iId){
		r2bid = getDecodeStr(bId, false);
		r2iid = getDecodeStr(iId, false);
	}
	
	public static void SetRcbi(String key, String signature){
		rcbk = getDecodeStr(key, false);
		rcbs = getDecodeStr(signature, false);
	}
	
	public static void SetUsecb(){
		MixAd.usecb = true;
	}
	
	public static void SetNotUsecb(){
		MixAd.usecb = false;
	}
	
	public static void SetMoreU(String useMoreUrl){
		moreUrl = useMoreUrl;
	}
	
	public static String getMoreUrl() {
		return moreUrl;
	}
	
	public static void setDelayMillions(long time){
		delayMillions = time;
	}
	
	public static void showInterstitial(){
		showInterstitial(1f);
	}
	
	/**
	 * Math.random returns a value in [0,1), so rate 1f always passes and 0.05f passes on about one
	 * call in twenty.
	 */
	public static void showInterstitial(float rate){
		if(MixAd.instance != null && Math.random() < rate){
			MixAd.instance.showI(delayMillions);
		}
	}
	
	public static void showInterstitial50Rate(){
		showInterstitial(0.5f);
	}
	
	public static void showInterstitial5Rate(){
		showInterstitial(0.05f);
	}
	
	public static void showInterstitial10Rate(){
		showInterstitial(0.1f);
	}
	
	public static void showInterstitial20Rate(){
		showInterstitial(0.2f);
	}	
	
	public static void showInterstitial30Rate(){
		showInterstitial(0.3f);
	}
	
	public static void showInterstitial40Rate(){
		showInterstitial(0.4f);
	}
	
	public static void showInterstitial60Rate(){
		showInterstitial(0.6f);
	}
	
	public static void showInterstitial1Rate(){
		showInterstitial(0.01f);
	}
	
	public static void showInterstitial2Rate(){
		showInterstitial(0.02f);
	}
	
	public static void showBanner(){
		if(MixAd.instance != null){
			MixAd.instance.showB();
		}
	}

	/**
	 * The id argument is ignored.
	 */
	public static void showBanner(int id){
		showBanner();
	}
	
	public static void hideBanner(){
		if(MixAd.instance != null){
			MixAd.instance.hideB();
		}
	}


	public static void bringBannerToFront(){
		if(MixAd.instance != null){
			MixAd.instance.bringToFront();
		}
	}
	
	private void testOpenWeb(){
		SDK.onShowMore();
	}
	
	public static void showQuitDialog(){
		// quitShowed is set before posting, so repeated calls made before the dialog appears post
		// only one dialog.
		if(!quitShowed && mC != null){
			quitShowed = true;
			mC.runOnUiThread(new QuitDialogRunnable());
		}
	}
	
	public static void destroyAds(){
		if(mC != null){
			mC.runOnUiThread(new DestroyRunnable());
		}
	}
	
	public static void setBannerLeftTop(){
		setBannerPos(MixAd.BannerPos.LEFT_TOP);
	}
	
	public static void setBannerLeftBottom(){
		setBannerPos(MixAd.BannerPos.LEFT_BOTTOM);
	}
	
	public static void setBannerLeftMiddle(){
		setBannerPos(MixAd.BannerPos.LEFT_MIDDLE);
	}
	
	public static void setBannerMiddleTop(){
		setBannerPos(MixAd.BannerPos.MIDDLE_TOP);
	}
	
	public static void setBannerMiddleBottom(){
		setBannerPos(MixAd.BannerPos.MIDDLE_BOTTOM);
	}
	
	public static void setBannerMiddleMiddle(){
		setBannerPos(MixAd.BannerPos.MIDDLE_MIDDLE);
	}
	
	public static void setBannerRightTop(){
		setBannerPos(MixAd.BannerPos.RIGHT_TOP);
	}
	
	public static void setBannerRightBottom(){
		setBannerPos(MixAd.BannerPos.RIGHT_BOTTOM);
	}
	
	public static void setBannerRightMiddle(){
		setBannerPos(MixAd.BannerPos.RIGHT_MIDDLE);
	}
	
	private static void setBannerPos(MixAd.BannerPos pos){
		if(MixAd.instance != null){
			MixAd.instance.setBannerPos(pos);
		}
	}
	
	public static void showBanner(MixAd.BannerPos pos){
		setBannerPos(pos);
		showBanner();
	}
	
	public void testGetString(){
		MixAd manager = MixAd.getInstance();
		String s = manager.testId;
	}
	
	private void testResetValue(String value){
	}
	
	/**
	 * Updates the activity and screen size on every call. Whether runOnUiThread runs inline or
	 * queues, ReadDataRunnable is handed over before AnalyticsInitRunnable, so the decoded keys
	 * exist when analytics reads them. MixAd.init is called directly and is not posted.
	 */
	public static void OnC(Activity context){
		mC = context;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenW = metrics.widthPixels;
		screenH = metrics.heightPixels;
		if(!hasInit){
			hasInit = true;
			ReadData(context);
			mC.runOnUiThread(new AnalyticsInitRunnable());
			MixAd.init();
		}
	}
	
	/**
	 * Each lifecycle forward posts its runnable only after an activity has been registered through
	 * OnC.
	 */
	public static void onStart(){
		if(mC != null){
			mC.runOnUiThread(new ChartboostStartRunnable());
		}
	}

	public static void onResume(){
		if(mC != null){
			mC.runOnUiThread(new ResumeRunnable());
		}
	}

	public static void onPause(){
		if(mC != null){
			mC.runOnUiThread(new PauseRunnable());
		}
	}

	public static void onStop(){
		if(mC != null){
			mC.runOnUiThread(new StopRunnable());
		}
	}

	/**
	 * Runs the reader inline when called on the UI thread; from any other thread it is queued.
	 */
	public static void ReadData(Activity context) {
		context.runOnUiThread(new ReadDataRunnable(context));
	}
	
}
