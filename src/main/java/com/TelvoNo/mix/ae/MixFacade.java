package com.TelvoNo.mix.ae;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.gamemenu.engine.SDK;

/**
 * Static holder of ad and analytics settings. All state is static, so one Activity at a time is
 * served, through mC.
 */
public class MixFacade {

	/**
	 * Used by toast and the runnables. toast does nothing while this is null. DestroyRunnable
	 * clears it only when MixAd.instance is null.
	 */
	public static Activity mC = null;

	public static int screenW = 0;
	public static int screenH = 0;
	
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
	
	public static String eR1 = "";
	public static String eR2 = "";
	
	/**
	 * Raw values read from the asset by ReadDataRunnable, then replaced by the MixDB results. They
	 * stay "" (eMoreU "0") until then.
	 */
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
	 * Cleared by DestroyRunnable and by the quit confirm button.
	 */
	static boolean hasInit = false;
	
	/**
	 * Cleared on Yes, on No and on any dismiss of the quit dialog.
	 */
	static boolean quitShowed = false;
	
	static String channel = "GooglePlay";
	
	static String pkgName = "";

	/**
	 * Besides setDelayMillions, ReadDataRunnable overwrites this from MixDB by parsing a string.
	 */
	static long delayMillions = 0;
	
	private static String moreUrl = "";

	public static void log(String tag, String msg){
	}

	
	/**
	 * Posted to the UI thread because a Toast has to be created on a thread with a Looper.
	 */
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
	 * Base64-decodes content and reads the bytes as UTF-8. Any failure, such as null content,
	 * returns "" and calls forceQuit.
	 */
	private static String getDecodeStr(String content, boolean isR2){
		String msg = "";
		try{
			byte[] r = Base64.decode(content.getBytes("UTF-8"), Base64.DEFAULT);
			String tmpContent = new String(r, "UTF-8");
			// 截掉 % 及其后多余的字符
			if(isR2){
				// Keeps only the text before the first '%', e.g. "abc%xyz" gives "abc". Without a
				// '%', indexOf is -1 and substring throws into the catch.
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
	
	
	static void gen(){
	}
	
	static void killUmeng(){
		SDK.onExit();
	}
	
	public static void forceQuit(){
		SDK.onExit();
	}
	
	public static String getDeviceInfo(Context context) {
		return "";
	}

	public static void SetUk(String s){
	}
	
	public static void SetRuk(String s){
	}
	
	public static void SetTk(String s){
	}
	
	public static void SetPkn(String s){
	}
	
	public static void SetCbi(String key, String signature){
	}
	
	public static void SetRr(String r1, String r2){
	}
	
	public static void SetAi(String bId, String iId){
	}
	
	public static void SetRai(String bId, String iId){
	}
	
	public static void SetR2ai(String bId, String iId){
	}
	
	public static void SetRcbi(String key, String signature){
	}
	
	/**
	 * MixAd.usecb gates every Chartboost call in the start, resume, pause and stop runnables.
	 */
	public static void SetUsecb(){
		MixAd.usecb = true;
	}
	
	public static void SetNotUsecb(){
		MixAd.usecb = false;
	}
	
	public static void SetMoreU(String useMoreUrl){
	}
	
	public static String getMoreUrl() {
		return moreUrl;
	}
	
	public static void setDelayMillions(long time){
		delayMillions = time;
	}
	
	public static void showInterstitial(){
		SDK.onShowInteristitial();
	}
	
	public static void showInterstitial(float rate){
		SDK.onShowInteristitial();
	}
	
	public static void showInterstitial50Rate(){
		showInterstitial(0.5f);
	}
	
	public static void showInterstitial5Rate(){
		showInterstitial(0.05f);
	}
	
	public static void showInterstitial10Rate(){
		SDK.onShowInteristitial();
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
		SDK.onShowInteristitial();
	}
	
	public static void showInterstitial2Rate(){
		showInterstitial(0.02f);
	}
	
	public static void showBanner(){
		SDK.onShowBanner();
	}

	public static void showBanner(int id){
		SDK.onShowBanner();
	}
	
	public static void hideBanner(){
		SDK.onHideBanner();
	}


	public static void bringBannerToFront(){

	}
	
	private void testOpenWeb(){
		SDK.onShowMore();
	};
	
	public static void showQuitDialog(){
		SDK.onExit();
	};
	
	public static void destroyAds(){
	}
	
	public static void setBannerLeftTop(){
	}
	
	public static void setBannerLeftBottom(){
	}
	
	public static void setBannerLeftMiddle(){
	}
	
	public static void setBannerMiddleTop(){
	}
	
	public static void setBannerMiddleBottom(){
	}
	
	public static void setBannerMiddleMiddle(){
	}
	
	public static void setBannerRightTop(){
	}
	
	public static void setBannerRightBottom(){
	}
	
	public static void setBannerRightMiddle(){
	}
	
	public static void showBanner(MixAd.BannerPos pos){
		SDK.onShowBanner();
	}
	
	public void testGetString(){
		MixAd manager = MixAd.getInstance();
		String s = manager.testId;
	}
	
	private void testResetValue(String value){
	}
	
	public static void OnC(Activity context){

	}
	
	public static void onStart(){

	}

	public static void onResume(){

	}

	public static void onPause(){
		
	}

	public static void onStop(){
		
	}

	public static void ReadData(Activity context) {

	}
	
}
