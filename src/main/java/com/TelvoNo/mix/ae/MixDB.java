/*
 * Keeps ad and config strings from MixFacade in a private SharedPreferences file named mixinfo,
 * and reads each one back with a default supplied by the caller. init() must run after
 * MixFacade.mC is set. Until it runs, every getter returns its default, and saveUmengData needs
 * init first because it uses prefs unchecked. MixAd's interstitial listener calls saveUmengData on
 * the second successful load, as long as saved is still false.
 */
package com.TelvoNo.mix.ae;

import android.content.Context;
import android.content.SharedPreferences;

public class MixDB {
	/**
	 * Each key pairs with one field written by saveUmengData and one getter, so renaming a key
	 * makes values already stored under the old name unreadable.
	 */
	public static final String eBid = "bid";
	public static final String eIid = "iid";
	public static final String eR2bid = "r2bid";
	public static final String eR2iid = "r2iid";
	public static final String eCbs = "cbs";
	public static final String eCbk = "cbk";
	public static final String eRbid = "rbid";
	public static final String eRiid = "riid";
	public static final String eRcbs = "rcbs";
	public static final String eRcbk = "rcbk";
	public static final String eR1 = "r1";
	public static final String eR2 = "r2";
	public static final String eUk = "uk";
	public static final String eTk = "tk";
	public static final String eRuk = "ruk";
	public static final String pkn = "pkg";
	public static final String eMoreUrl = "moreurl";
	public static final String delayTime = "delayTime";
	private static final String prefsName = "mixinfo";
	
	/**
	 * Lives only for the process, so each launch saves again after two interstitial loads.
	 */
	public static boolean saved = false;
	/**
	 * Raised by MixAd on each interstitial load while saved is false, and never reset here.
	 */
	public static int delaySaveTimes = 0;
	private static SharedPreferences prefs = null;
	/**
	 * commit() writes synchronously and its boolean result is not checked. saved becomes true once
	 * the chain returns.
	 */
	public static void saveUmengData(){
		prefs.edit()
		.putString(eBid, MixFacade.eBid)
		.putString(eIid, MixFacade.eIid)
		.putString(eR2bid, MixFacade.eR2bid)
		.putString(eR2iid, MixFacade.eR2iid)
		.putString(eCbs, MixFacade.eCbs)
		.putString(eCbk, MixFacade.eCbk)
		.putString(eRbid, MixFacade.eRbid)
		.putString(eRiid, MixFacade.eRiid)
		.putString(eRcbs, MixFacade.eRcbs)
		.putString(eRcbk, MixFacade.eRcbk)
		.putString(eR1, MixFacade.eR1)
		.putString(eR2, MixFacade.eR2)
		.putString(eUk, MixFacade.eUk)
		.putString(eTk, MixFacade.eTk)
		.putString(eRuk, MixFacade.eRuk)
		.putString(pkn, MixFacade.pkgName)
		.putString(eMoreUrl, MixFacade.eMoreU)
		.putString(delayTime, String.valueOf(MixFacade.delayMillions))
		.commit();
		saved = true;
	}
	public static String getDelayMillionTime(String defaultValue){
		// Before init this returns defaultValue; after init it returns the stored value, or
		// defaultValue when the key was never written. The same holds for every getter below.
		return prefs != null ? prefs.getString(delayTime, defaultValue) : defaultValue;
	}
	public static String getPkn(String defaultValue){
		return prefs != null ? prefs.getString(pkn, defaultValue) : defaultValue;
	}
	public static String getERuk(String defaultValue){
		return prefs != null ? prefs.getString(eRuk, defaultValue) : defaultValue;
	}
	public static String getETk(String defaultValue){
		return prefs != null ? prefs.getString(eTk, defaultValue) : defaultValue;
	}
	public static String getEUk(String defaultValue){
		return prefs != null ? prefs.getString(eUk, defaultValue) : defaultValue;
	}
	public static String getER2(String defaultValue){
		return prefs != null ? prefs.getString(eR2, defaultValue) : defaultValue;
	}
	public static String getER1(String defaultValue){
		return prefs != null ? prefs.getString(eR1, defaultValue) : defaultValue;
	}
	public static String getERcbs(String defaultValue){
		return prefs != null ? prefs.getString(eRcbs, defaultValue) : defaultValue;
	}
	public static String getERcbk(String defaultValue){
		return prefs != null ? prefs.getString(eRcbk, defaultValue) : defaultValue;
	}
	public static String getERbid(String defaultValue){
		return prefs != null ? prefs.getString(eRbid, defaultValue) : defaultValue;
	}
	public static String getERiid(String defaultValue){
		return prefs != null ? prefs.getString(eRiid, defaultValue) : defaultValue;
	}
	public static String getER2bid(String defaultValue){
		return prefs != null ? prefs.getString(eR2bid, defaultValue) : defaultValue;
	}
	public static String getER2iid(String defaultValue){
		return prefs != null ? prefs.getString(eR2iid, defaultValue) : defaultValue;
	}
	public static String getECbs(String defaultValue){
		return prefs != null ? prefs.getString(eCbs, defaultValue) : defaultValue;
	}
	public static String getECbk(String defaultValue){
		return prefs != null ? prefs.getString(eCbk, defaultValue) : defaultValue;
	}
	public static String getEBid(String defaultValue){
		return prefs != null ? prefs.getString(eBid, defaultValue) : defaultValue;
	}
	public static String getEIid(String defaultValue){
		return prefs != null ? prefs.getString(eIid, defaultValue) : defaultValue;
	}
	/*
	 * Get more url
	 * */
	public static String getEMoreUrl(String defaultValue){
		return prefs != null ? prefs.getString(eMoreUrl, defaultValue) : defaultValue;
	}
	public static void init(){
		// MODE_PRIVATE keeps the file readable only by this app, and calling init again just
		// fetches the same named preferences.
		prefs = MixFacade.mC.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}
}
